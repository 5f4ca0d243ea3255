// Stand-in for the eterea ERP's form FrmWarehousesRegistry: a plain form with its title.
package com.eterea.data.warehouses.form;

import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmWarehousesRegistry extends INStandardDataForm {

    public FrmWarehousesRegistry() {
        setTitle("Anagrafica depositi");
    }
}
