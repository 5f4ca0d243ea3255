// Stand-in for the eterea ERP's person archive FrmPerson: the list dblPerson of CustomersAndSuppliers and a
// card with code, name and save; grid row 8 of the card is left free for the apps.
package com.eterea.data.registry.person.form;

import com.eterea.data.registry.person.CustomersAndSuppliers;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmPerson extends INStandardDataForm {

    /** The host's panel of other person data, which this stand-in does not have. */
    private boolean panelOtherFromVisible = true;

    public void setPanelOtherFromVisible(boolean panelOtherFromVisible) {
        this.panelOtherFromVisible = panelOtherFromVisible;
    }

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        setTitle("Archivio contatti");
        INDataSource dataSource = new INDataSource(CustomersAndSuppliers.class);
        INDBList list = new INDBList("dblPerson", dataSource, getCard_detail());
        list.AddDBListColumn("Codice", "personCode", INDBListColumnType.TEXT);
        list.AddDBListColumn("Nominativo", "personFullDescription", INDBListColumnType.TEXT);
        getCard_consultation().AddComponents(list);
        getCard_detail().setDataSource(dataSource);
        getCard_detail().AddNewDataEntryBox("Codice", "personCode", 0, 0).setEditableBox(false);
        getCard_detail().AddNewDataEntryBox("Nominativo", "personFullDescription", 0, 1);
        INButton save = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 9);
        save.setText("Salva");
        save.setActionEvent(new INActionEvt_UpdateDB(CustomersAndSuppliers.class));
    }
}
