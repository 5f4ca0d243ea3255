// Stand-in for the Inceptium framework's INActionParameterType: the kind of a command's parameter.
package com.inceptium.gui.action.event;

public enum INActionParameterType {
    TEXT
}
