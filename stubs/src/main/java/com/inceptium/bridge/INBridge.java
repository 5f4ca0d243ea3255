// Stand-in for the Inceptium framework's INBridge: the host's registries of running tasks and open sessions.
package com.inceptium.bridge;

import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class INBridge {

    public static final TaskContainer containerINWebTask = new TaskContainer();
    public static final SessionController controllerWebSession = new SessionController();

    public static class TaskContainer {

        private final List<INTask> running = new CopyOnWriteArrayList<>();

        public void add(INTask task) {
            running.add(task);
        }

        public void remove(INTask task) {
            running.remove(task);
        }

        public INTask getTaskFromName(String name) {
            return running.stream().filter(t -> name.equals(t.getName())).findFirst().orElse(null);
        }
    }

    public static class SessionController {

        private final Map<String, INWebSession> sessions = new ConcurrentHashMap<>();

        public void add(INWebSession session) {
            sessions.put(session.getId(), session);
        }

        public INWebSession getSession(String id) {
            return sessions.get(id);
        }
    }
}
