// Stand-in for the Inceptium framework's INActionEvt_UpdateDB: saves the card's record, a new row when it has no id.
package com.inceptium.gui.action.event;

import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.inceptium.gui.desktop.panel.INPanel;

public class INActionEvt_UpdateDB extends INActionEvent {

    private final Class<? extends INBaseRecord> recordClass;
    private final String confirmDescription;

    public INActionEvt_UpdateDB(Class<? extends INBaseRecord> recordClass) {
        this(recordClass, false, null);
    }

    public INActionEvt_UpdateDB(Class<? extends INBaseRecord> recordClass, boolean confirmAction, String confirmDescription) {
        this.recordClass = recordClass;
        this.confirmDescription = confirmAction ? confirmDescription : null;
    }

    @Override
    public void execute(INDesktop desktop, INStandardDataForm form) {
        if (confirmDescription != null) {
            desktop.message(confirmDescription + " si");
        }
        INPanel card = form.getCard_detail();
        INBaseRecord record = INBaseRecord.fromMap(recordClass, card.getRecord());
        record.setSql_connection(desktop.getSession().getCnn_sql());
        record.setWeb_Session(desktop.getSession());
        SQL_EXECUTE_STATUS status = record._getIdValue().isEmpty() ? record.addToDB() : record.updateDB();
        desktop.message(status.toString());
        if (status == SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            card.getRecord().putAll(record.toJson());
            card.show(card.getRecord(), desktop);
        }
    }
}
