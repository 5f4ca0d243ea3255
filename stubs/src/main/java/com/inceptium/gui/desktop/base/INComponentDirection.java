// Stand-in for the Inceptium framework's INComponentDirection: where a component lines up.
package com.inceptium.gui.desktop.base;

public enum INComponentDirection {
    LEFT, CENTER, RIGHT
}
