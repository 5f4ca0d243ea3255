// Stand-in for the Inceptium framework's INButton: a button that runs its action when clicked.
package com.inceptium.gui.desktop.button;

import com.inceptium.gui.desktop.base.INComponent;

public class INButton extends INComponent {

    public INButton() {
    }

    public INButton(String text) {
        setText(text);
    }
}
