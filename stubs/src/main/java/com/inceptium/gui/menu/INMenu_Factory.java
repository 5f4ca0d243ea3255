// Stand-in for the Inceptium framework's INMenu_Factory: makes an app's top menus for a session.
package com.inceptium.gui.menu;

import com.inceptium.core.websession.INWebSession;

public class INMenu_Factory {

    private INWebSession web_session;

    public void setWeb_session(INWebSession web_session) {
        this.web_session = web_session;
    }

    public INMenu createNewMenu(String text, int width) {
        return new INMenu(text);
    }
}
