// Stand-in for the indoc module's form FrmDocumentry: a plain form with its title.
package com.indoc.data.documentary.form;

import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmDocumentry extends INStandardDataForm {

    public FrmDocumentry() {
        setTitle("Registrazione documenti");
    }
}
