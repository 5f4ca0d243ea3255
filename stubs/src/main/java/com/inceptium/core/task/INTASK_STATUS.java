// Stand-in for the Inceptium framework's INTASK_STATUS: where a task stands.
package com.inceptium.core.task;

public enum INTASK_STATUS {
    TASK_WAIT, TASK_RUNNING, TASK_END
}
