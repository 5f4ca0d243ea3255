// Stand-in for the Inceptium framework's INWebSession: a user's session with its connection, app and
// the last record of each class that a card showed or edited (the "soft update").
package com.inceptium.core.websession;

import com.inceptium.core.app.InceptiumApp;
import com.inceptium.db.model.INBaseRecord;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class INWebSession {

    private final String id;
    private final Connection cnn_sql;
    private final String currentWebUserStr;
    private InceptiumApp currentApp;
    private final Map<Class<?>, INBaseRecord> lastSoftUpdate = new HashMap<>();

    public INWebSession(String id, Connection cnn_sql, String currentWebUserStr) {
        this.id = id;
        this.cnn_sql = cnn_sql;
        this.currentWebUserStr = currentWebUserStr;
    }

    public String getId() {
        return id;
    }

    public Connection getCnn_sql() {
        return cnn_sql;
    }

    public String getCurrentWebUserStr() {
        return currentWebUserStr;
    }

    public InceptiumApp getCurrentApp() {
        return currentApp;
    }

    public void setCurrentApp(InceptiumApp currentApp) {
        this.currentApp = currentApp;
    }

    public void setLastSoftUpdateRecord(INBaseRecord record) {
        lastSoftUpdate.put(record.getClass(), record);
    }

    /** The last record of that class that this session's cards held, if it has that (saved) id; else null. */
    public Object getLastSoftUpdateRecord(Class<?> recordClass, String id) {
        INBaseRecord record = lastSoftUpdate.get(recordClass);
        String wanted = id.replace("'", "");
        return record != null && !wanted.isEmpty() && record._getIdValue().equals(wanted) ? record : null;
    }
}
