// Stand-in for the Inceptium framework's INDock: the menus an app shows on the desktop.
package com.inceptium.gui.menu;

import java.util.ArrayList;
import java.util.List;

public class INDock {

    private final List<INMenu> menus = new ArrayList<>();

    public void addDockMenu(INMenu menu) {
        menus.add(menu);
    }

    public List<INMenu> getMenus() {
        return menus;
    }
}
