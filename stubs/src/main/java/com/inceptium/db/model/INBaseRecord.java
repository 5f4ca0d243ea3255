// Stand-in for the Inceptium framework's INBaseRecord: a record class mapped to the table named after it,
// one column per field saved by @INAnnClass, the field id_<SimpleName> as its AUTO_INCREMENT key.
package com.inceptium.db.model;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.websession.INWebSession;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import net.sf.json.JSONObject;

public abstract class INBaseRecord extends INAbstractRecordObject {

    private Connection sql_connection;
    private INWebSession web_Session;

    public Connection getSql_connection() {
        return sql_connection;
    }

    public void setSql_connection(Connection sql_connection) {
        this.sql_connection = sql_connection;
    }

    public INWebSession getWeb_Session() {
        return web_Session;
    }

    public void setWeb_Session(INWebSession web_Session) {
        this.web_Session = web_Session;
    }

    public List<Class> _getClassDependentTable() {
        return null;
    }

    public void beforeRecordInsert() {
    }

    public void afterRecordLoad() {
    }

    public static String _getIdField(Class<?> recordClass) {
        return "id_" + recordClass.getSimpleName();
    }

    public String _getIdValue() {
        return String.valueOf(valueOf(this, _getIdField(getClass())));
    }

    /** Inserts a new row (the database gives the id) and sets the record's id to it. */
    public SQL_EXECUTE_STATUS addToDB() {
        beforeRecordInsert();
        List<Field> fields = savedFields(getClass(), false);
        String sql = "INSERT INTO " + getClass().getSimpleName() + " ("
                + fields.stream().map(Field::getName).collect(Collectors.joining(", ")) + ") VALUES ("
                + fields.stream().map(f -> "?").collect(Collectors.joining(", ")) + ")";
        try (PreparedStatement st = sql_connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(st, fields);
            st.executeUpdate();
            ResultSet keys = st.getGeneratedKeys();
            keys.next();
            setValue(this, getClass().getDeclaredField(_getIdField(getClass())), keys.getString(1));
            return SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS;
        } catch (SQLException | ReflectiveOperationException ex) {
            Logger.getLogger(INBaseRecord.class.getName()).log(Level.SEVERE, sql, ex);
            return SQL_EXECUTE_STATUS.SQL_UPDATE_ERROR;
        }
    }

    /** Writes the record's saved fields over its row. */
    public SQL_EXECUTE_STATUS updateDB() {
        List<Field> fields = savedFields(getClass(), false);
        String sql = "UPDATE " + getClass().getSimpleName() + " SET "
                + fields.stream().map(f -> f.getName() + " = ?").collect(Collectors.joining(", "))
                + " WHERE " + _getIdField(getClass()) + " = ?";
        try (PreparedStatement st = sql_connection.prepareStatement(sql)) {
            bind(st, fields);
            st.setString(fields.size() + 1, _getIdValue());
            return st.executeUpdate() == 1 ? SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS : SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND;
        } catch (SQLException ex) {
            Logger.getLogger(INBaseRecord.class.getName()).log(Level.SEVERE, sql, ex);
            return SQL_EXECUTE_STATUS.SQL_UPDATE_ERROR;
        }
    }

    private void bind(PreparedStatement st, List<Field> fields) throws SQLException {
        for (int i = 0; i < fields.size(); i++) {
            st.setObject(i + 1, valueOf(this, fields.get(i).getName()));
        }
    }

    public String _getLastInsertIDInConnection() {
        try (ResultSet rs = sql_connection.createStatement().executeQuery("SELECT LAST_INSERT_ID()")) {
            rs.next();
            return rs.getString(1);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Field f : fields(getClass())) {
            if ("1".equals(f.getAnnotation(INAnnClass.class).json_Include())) {
                json.put(f.getName(), valueOf(this, f.getName()));
            }
        }
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    /** A record of that class whose annotated fields take the values that the map has for them. */
    public static <T extends INBaseRecord> T fromMap(Class<T> recordClass, Map<?, ?> values) {
        try {
            T record = recordClass.getDeclaredConstructor().newInstance();
            for (Field f : fields(recordClass)) {
                if (values.containsKey(f.getName())) {
                    setValue(record, f, String.valueOf(values.get(f.getName())));
                }
            }
            return record;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static List<Field> fields(Class<?> recordClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = recordClass; c != INBaseRecord.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(INAnnClass.class)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    public static List<Field> savedFields(Class<?> recordClass, boolean withId) {
        return fields(recordClass).stream().filter(f -> "1".equals(f.getAnnotation(INAnnClass.class).save()))
                .filter(f -> withId || !f.getName().equals(_getIdField(recordClass))).collect(Collectors.toList());
    }

    /** The table's definition: a column per saved field, typed from the annotation or the Java type. */
    public static String createTableSql(Class<?> recordClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + recordClass.getSimpleName() + " (");
        for (Field f : savedFields(recordClass, true)) {
            INAnnClass ann = f.getAnnotation(INAnnClass.class);
            String type = f.getType() == boolean.class ? "BOOLEAN" : f.getType() == long.class ? "BIGINT"
                    : f.getType() == int.class ? "INT" : ann.type() == 6 ? "LONGTEXT" : ann.type() == 9 ? "DOUBLE"
                    : ann.type() == 10 ? "DECIMAL(18,4)" : "VARCHAR(" + (ann.size() > 0 ? ann.size() : 255) + ")";
            if (f.getName().equals(_getIdField(recordClass))) {
                type = "BIGINT AUTO_INCREMENT PRIMARY KEY";
            }
            sql.append(f.getName()).append(' ').append(type).append(", ");
            if (ann.createIndex()) {
                sql.append("INDEX (").append(f.getName()).append("), ");
            }
        }
        return sql.append("record_deleted BOOLEAN NOT NULL DEFAULT FALSE)").toString();
    }

    private static Object valueOf(Object record, String name) {
        try {
            for (Field f : fields(record.getClass())) {
                if (f.getName().equals(name)) {
                    return f.get(record);
                }
            }
            return "";
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Sets a field from its text; an empty text leaves a number as it is, a date (yyyy-MM-dd) gives a long its time. */
    public static void setValue(Object record, Field f, String text) throws IllegalAccessException {
        f.setAccessible(true);
        Class<?> t = f.getType();
        String v = text == null || text.equals("null") ? "" : text.trim();
        if (t == String.class) {
            f.set(record, v.isEmpty() ? "" : text);
        } else if (t == boolean.class) {
            f.set(record, v.equals("1") || v.equalsIgnoreCase("true"));
        } else if (v.isEmpty()) {
            return;
        } else if (t == long.class) {
            f.set(record, v.matches("\\d{4}-\\d\\d-\\d\\d")
                    ? LocalDate.parse(v).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() : Long.parseLong(v));
        } else if (t == int.class) {
            f.set(record, Integer.parseInt(v));
        } else if (t == double.class) {
            f.set(record, Double.parseDouble(v));
        } else if (t == BigDecimal.class) {
            f.set(record, new BigDecimal(v));
        }
    }

    /** Fills the record's saved fields from the current row, then runs afterRecordLoad. */
    public void _loadFrom(ResultSet rs) throws SQLException, IllegalAccessException {
        for (Field f : savedFields(getClass(), true)) {
            setValue(this, f, rs.getString(f.getName()));
        }
        afterRecordLoad();
    }
}
