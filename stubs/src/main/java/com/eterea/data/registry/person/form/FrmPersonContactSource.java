// Stand-in for the eterea ERP's form FrmPersonContactSource: a plain form with its title.
package com.eterea.data.registry.person.form;

import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmPersonContactSource extends INStandardDataForm {

    public FrmPersonContactSource() {
        setTitle("Tipologia fonti contatti");
    }
}
