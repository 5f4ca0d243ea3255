// Stand-in for the Inceptium framework's INDBListColumnType: how a list shows a column.
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType {
    TEXT, NUMERIC, CURRENCY, BOOLEAN, DATE
}
