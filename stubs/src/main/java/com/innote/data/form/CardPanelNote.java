// Stand-in for the innote module's CardPanelNote: a note's boxes and save button on a card.
package com.innote.data.form;

import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INTextEdit;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.panel.INPanel;
import com.innote.data.Inc_Note;

public class CardPanelNote {

    private final INPanel card;

    public CardPanelNote(INPanel card, INDBList list) {
        this.card = card;
    }

    public void init() {
        card.AddNewDataEntryBox("Titolo", "title", 0, 0);
        card.AddNewDataBox(INTextEdit.class, "Nota", "note", 0, 1);
        card.AddNewDataEntryBox("Scritta da", "userWhoWrites", 0, 2).setEditableBox(false);
        INButton save = card.AddNewComponentInGrid(INButton.class, "bt_salva", 0, 3);
        save.setText("Salva");
        save.setActionEvent(new INActionEvt_UpdateDB(Inc_Note.class));
    }
}
