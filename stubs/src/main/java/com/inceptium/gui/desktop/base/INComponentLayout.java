// Stand-in for the Inceptium framework's INComponentLayout: how a panel lays out its components.
package com.inceptium.gui.desktop.base;

public enum INComponentLayout {
    VERTICAL_GRID, HORIZONTAL_GRID
}
