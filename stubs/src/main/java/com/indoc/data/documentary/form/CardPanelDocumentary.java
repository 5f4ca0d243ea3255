// Stand-in for the indoc module's CardPanelDocumentary: a document's boxes and save button on a card.
package com.indoc.data.documentary.form;

import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.panel.INPanel;
import com.indoc.data.documentary.Documentary;

public class CardPanelDocumentary {

    private final INPanel card;

    public CardPanelDocumentary(INPanel card, INDBList list, INWebSession session) {
        this.card = card;
    }

    public void init() {
        card.AddNewDataEntryBox("Tipo registrazione", "type_Registration", 0, 0);
        card.AddNewDataEntryBox("Titolo", "title", 0, 1);
        INButton save = card.AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
        save.setText("Salva");
        save.setActionEvent(new INActionEvt_UpdateDB(Documentary.class));
    }
}
