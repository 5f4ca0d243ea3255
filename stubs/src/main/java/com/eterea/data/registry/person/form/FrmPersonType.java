// Stand-in for the eterea ERP's form FrmPersonType: a plain form with its title.
package com.eterea.data.registry.person.form;

import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmPersonType extends INStandardDataForm {

    public FrmPersonType() {
        setTitle("Tipologia contatti");
    }
}
