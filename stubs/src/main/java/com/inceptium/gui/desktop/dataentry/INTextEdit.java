// Stand-in for the Inceptium framework's INTextEdit: a box for a long text.
package com.inceptium.gui.desktop.dataentry;

public class INTextEdit extends INDataEntryBox {
}
