// Stand-in for the Inceptium framework's INStandardDataForm: a form with a consultation, a detail and a
// functions card.
package com.inceptium.gui.desktop.form.data;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.panel.INPanel;
import java.util.ArrayList;
import java.util.List;

public class INStandardDataForm {

    private final INPanel card_consultation = new INPanel();
    private final INPanel card_detail = new INPanel();
    private final INPanel card_functions = new INPanel();
    private String title = "";

    public void initComponent(INHttpRequestParams param, INWebSession session) {
    }

    public String getTitle() {
        return title.isEmpty() ? getClass().getSimpleName() : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDimension(int width, int height) {
    }

    public void setPosition(int x, int y) {
    }

    public void setDialogFrame(boolean dialogFrame) {
    }

    public INPanel getCard_consultation() {
        return card_consultation;
    }

    public INPanel getCard_detail() {
        return card_detail;
    }

    public INPanel getCard_functions() {
        return card_functions;
    }

    /** Every component of that type on the form's cards. */
    public <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>(card_consultation.all(type));
        found.addAll(card_detail.all(type));
        found.addAll(card_functions.all(type));
        return found;
    }
}
