// Stand-in for the Inceptium framework's INDataEntryBox: a labelled box that shows and edits one field of its card.
package com.inceptium.gui.desktop.dataentry;

import com.inceptium.gui.desktop.base.INComponent;

public class INDataEntryBox extends INComponent {

    private String field = "";
    private String value = "";
    private String suffix = "";
    private boolean editableBox = true;

    /** Binds the box to its field; its alias defaults to the field. */
    public void bind(String label, String field) {
        setText(label);
        setAliasName(field);
        this.field = field;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isEditableBox() {
        return editableBox;
    }

    public void setEditableBox(boolean editableBox) {
        this.editableBox = editableBox;
    }

    public void setDataCalculateOnLostFocus(boolean calculate) {
    }

    public void setGrow(int grow) {
    }
}
