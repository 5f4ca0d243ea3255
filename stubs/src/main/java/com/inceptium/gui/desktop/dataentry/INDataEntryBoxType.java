// Stand-in for the Inceptium framework's INDataEntryBoxType: the kind of value a box takes.
package com.inceptium.gui.desktop.dataentry;

public enum INDataEntryBoxType {
    TEXT
}
