// Stand-in for the Inceptium framework's INCheckBox: a box for a true/false field.
package com.inceptium.gui.desktop.dataentry;

public class INCheckBox extends INDataEntryBox {
}
