// Stand-in for the Inceptium framework's action event: what a menu, button or box does on the desktop.
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public abstract class INActionEvent {

    /** Runs the action for the form whose component started it (none for a menu). */
    public abstract void execute(INDesktop desktop, INStandardDataForm form) throws Exception;
}
