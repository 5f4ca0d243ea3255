// Stand-in for the incalendar module's CardPanelNotification: a reminder's data source, boxes and save button on a card.
package com.incalendar.data.form;

import com.inceptium.core.scheduler.INNotification;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.panel.INPanel;

public class CardPanelNotification {

    public CardPanelNotification(INPanel card, INDBList list) {
        card.setDataSource(new INDataSource(INNotification.class));
        card.AddNewDataEntryBox("Riferimento", "record_ref_detail", 0, 0).setEditableBox(false);
        card.AddNewDataEntryBox("Oggetto", "object", 0, 1);
        card.AddNewDataEntryBox("Data inizio", "start_Date", 0, 2);
        card.AddNewDataEntryBox("Stato", "status", 0, 3);
        INButton save = card.AddNewComponentInGrid(INButton.class, "bt_salva", 0, 4);
        save.setText("Salva");
        save.setActionEvent(new INActionEvt_UpdateDB(INNotification.class));
    }
}
