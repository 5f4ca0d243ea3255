// Stand-in for the Inceptium framework's INFactoryRecords: loads records of a class from its table.
package com.inceptium.core.classtodb;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class INFactoryRecords {

    private final INWebSession session;

    private INFactoryRecords(INWebSession session) {
        this.session = session;
    }

    public static INFactoryRecords getNewIstance(INWebSession session) {
        return new INFactoryRecords(session);
    }

    public static INFactoryRecords getNewIstance(INWebSession session, boolean readOnly) {
        return new INFactoryRecords(session);
    }

    public <T> T getSingleRecordObject(Connection cnn, Class<T> recordClass, String field, String value) {
        List<INAbstractRecordObject> found = getRecords(cnn, "WHERE record_deleted = FALSE AND " + field + " = ?",
                "LIMIT 1", recordClass, value);
        return found.isEmpty() ? null : recordClass.cast(found.get(0));
    }

    public <T> T getSingleRecordObject(Connection cnn, Class<T> recordClass, String field, String value, boolean readOnly) {
        return getSingleRecordObject(cnn, recordClass, field, value);
    }

    public List<INAbstractRecordObject> getRecordsObjects(Connection cnn, String where, String order, String limit, Class recordClass) {
        return getRecords(cnn, where + " " + order, limit, recordClass);
    }

    private List<INAbstractRecordObject> getRecords(Connection cnn, String where, String limit, Class<?> recordClass, String... values) {
        List<INAbstractRecordObject> list = new ArrayList<>();
        try (PreparedStatement st = cnn.prepareStatement("SELECT * FROM " + recordClass.getSimpleName() + " " + where + " " + limit)) {
            for (int i = 0; i < values.length; i++) {
                st.setString(i + 1, values[i]);
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                INBaseRecord record = (INBaseRecord) recordClass.getDeclaredConstructor().newInstance();
                record.setSql_connection(cnn);
                record.setWeb_Session(session);
                record._loadFrom(rs);
                list.add(record);
            }
            return list;
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
