// Stand-in for the Inceptium framework's desktop component: alias, text, action and look of a component.
package com.inceptium.gui.desktop.base;

import com.inceptium.gui.action.event.INActionEvent;

public abstract class INComponent {

    private String aliasName = "";
    private String text = "";
    private INActionEvent actionEvent;
    private String backgroundColor = "";
    private INComponentDirection componentDirection = INComponentDirection.LEFT;

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public INActionEvent getActionEvent() {
        return actionEvent;
    }

    public void setActionEvent(INActionEvent actionEvent) {
        this.actionEvent = actionEvent;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setComponentDirection(INComponentDirection componentDirection) {
        this.componentDirection = componentDirection;
    }
}
