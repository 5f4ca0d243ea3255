// Stand-in for the Inceptium framework's INActionEvt_ShowComponent: opens a form.
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class INActionEvt_ShowComponent extends INActionEvent {

    private final Class<?> componentClass;

    public INActionEvt_ShowComponent(Class<?> componentClass) {
        this.componentClass = componentClass;
    }

    @Override
    public void execute(INDesktop desktop, INStandardDataForm form) throws Exception {
        desktop.open(componentClass);
    }

    @Override
    public String toString() {
        return componentClass.getSimpleName();
    }
}
