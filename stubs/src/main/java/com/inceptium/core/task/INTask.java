// Stand-in for the Inceptium framework's INTask: a named piece of work with its request parameters and session.
package com.inceptium.core.task;

import com.inceptium.core.httpparameter.INHttpRequestParams;

public class INTask {

    private final INHttpRequestParams inhttpparam;
    private final String webSessioID;
    private volatile String name = "";
    private volatile INTASK_STATUS currentStatus = INTASK_STATUS.TASK_WAIT;

    public INTask(INHttpRequestParams inhttpparam, String webSessioID) {
        this.inhttpparam = inhttpparam;
        this.webSessioID = webSessioID;
    }

    public INHttpRequestParams getInhttpparam() {
        return inhttpparam;
    }

    public String getWebSessioID() {
        return webSessioID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public INTASK_STATUS getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(INTASK_STATUS currentStatus) {
        this.currentStatus = currentStatus;
    }
}
