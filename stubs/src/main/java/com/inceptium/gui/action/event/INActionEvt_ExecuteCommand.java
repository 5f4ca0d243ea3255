// Stand-in for the Inceptium framework's INActionEvt_ExecuteCommand: runs an INAction as a task, with the
// parameters resolved from the desktop, registered by name in INBridge while it runs.
package com.inceptium.gui.action.event;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTask;
import com.inceptium.core.task.INTaskInterface;
import com.inceptium.gui.action.INAction;
import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import java.util.LinkedHashMap;
import java.util.Map;

public class INActionEvt_ExecuteCommand extends INActionEvent {

    private final Class<? extends INAction> actionClass;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private boolean confirmAction;
    private String confirmDescription = "";
    private boolean waitForEnd;

    public INActionEvt_ExecuteCommand(Class<? extends INAction> actionClass) {
        this.actionClass = actionClass;
    }

    public void addNewRequestParameter(String name, String label, INActionParameterType type, String value) {
        parameters.put(name, value);
    }

    public void setConfirmAction(boolean confirmAction) {
        this.confirmAction = confirmAction;
    }

    public void setConfirmDescription(String confirmDescription) {
        this.confirmDescription = confirmDescription;
    }

    public void setWaitForEnd(boolean waitForEnd) {
        this.waitForEnd = waitForEnd;
    }

    @Override
    public void execute(INDesktop desktop, INStandardDataForm form) throws Exception {
        if (confirmAction) {
            desktop.message(confirmDescription + " si");
        }
        INHttpRequestParams params = new INHttpRequestParams();
        parameters.forEach((name, value) -> params.put(name, desktop.resolve(value)));
        INTask task = new INTask(params, desktop.getSession().getId());
        INTaskInterface work = actionClass.getDeclaredConstructor().newInstance().getPersonalAction();
        INBridge.containerINWebTask.add(task);
        Thread thread = new Thread(() -> {
            try {
                work.Run(task);
            } finally {
                INBridge.containerINWebTask.remove(task);
            }
        });
        thread.start();
        if (waitForEnd) {
            thread.join(work.getMaxTimeToRunInSecond() * 1000L);
        }
        desktop.message(actionClass.getSimpleName() + ": " + task.getCurrentStatus());
    }
}
