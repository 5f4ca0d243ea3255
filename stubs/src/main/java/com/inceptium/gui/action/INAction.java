// Stand-in for the Inceptium framework's INAction: an action whose work runs as a task.
package com.inceptium.gui.action;

import com.inceptium.core.task.INTaskInterface;

public abstract class INAction {

    public abstract INTaskInterface getPersonalAction();
}
