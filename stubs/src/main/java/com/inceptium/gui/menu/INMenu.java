// Stand-in for the Inceptium framework's INMenu: a menu entry with its children and action.
package com.inceptium.gui.menu;

import com.inceptium.gui.desktop.base.INComponent;
import java.util.ArrayList;
import java.util.List;

public class INMenu extends INComponent {

    private final List<INMenu> children = new ArrayList<>();

    public INMenu(String text) {
        setText(text);
    }

    public INMenu addNewChildren(String text, int width) {
        INMenu child = new INMenu(text);
        children.add(child);
        return child;
    }

    public void addChildren(INMenu child) {
        children.add(child);
    }

    public List<INMenu> getChildren() {
        return children;
    }
}
