// Stand-in for the Inceptium framework's INTaskInterface: the work that a task runs.
package com.inceptium.core.task;

public interface INTaskInterface {

    void Run(INTask task);

    int getMaxTimeToRunInSecond();
}
