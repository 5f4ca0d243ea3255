// Stand-in for the eterea ERP's DataFormSingleList: a form that is one editable list; each column gets a box
// on the card that the list feeds, and the card a save button for the list's records.
package com.eterea.forms;

import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class DataFormSingleList extends INStandardDataForm {

    private final INDBList dblist = new INDBList("dblist", null, getCard_detail()) {
        @Override
        public void setDataSource(INDataSource dataSource) {
            super.setDataSource(dataSource);
            getCard_detail().setDataSource(dataSource);
            INButton save = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 1);
            save.setText("Salva");
            save.setActionEvent(new INActionEvt_UpdateDB(dataSource.getDataSourceClass().asSubclass(INBaseRecord.class)));
        }

        @Override
        public void AddDBListColumn(String label, String field, INDBListColumnType type) {
            super.AddDBListColumn(label, field, type);
            getCard_detail().AddNewDataEntryBox(label, field, 0, 0);
        }
    };

    public DataFormSingleList() {
        getCard_consultation().AddComponents(dblist);
    }

    public INDBList getDblist() {
        return dblist;
    }
}
