// Stand-in for the Inceptium framework's INDataSource: the table or view a list or card reads, its id, its
// parent list and its new-record and select-record commands.
package com.inceptium.gui.desktop.db;

import com.inceptium.core.classtodb.mysql.INQueryView;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.desktop.INDesktop;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import net.sf.json.JSONObject;

public class INDataSource {

    private final Class<?> dataSourceClass;
    private final String idField;
    private final String parentField;
    private final String parentListAlias;
    private Class<?> dataSourceClassNameForUpdate;
    private Class<?> newRecordClass;
    private String newRecordMethod;
    private String newRecordParameters = "";
    private String selectRecordCommand;

    public INDataSource(Class<?> dataSourceClass) {
        this(dataSourceClass, INBaseRecord._getIdField(dataSourceClass));
    }

    public INDataSource(Class<?> dataSourceClass, String idField) {
        this(dataSourceClass, idField, null, null);
    }

    public INDataSource(Class<?> dataSourceClass, String idField, String parentField, String parentListAlias) {
        this.dataSourceClass = dataSourceClass;
        this.idField = idField;
        this.parentField = parentField;
        this.parentListAlias = parentListAlias;
    }

    public Class<?> getDataSourceClass() {
        return dataSourceClass;
    }

    public String getIdField() {
        return idField;
    }

    public String getParentField() {
        return parentField;
    }

    public String getParentListAlias() {
        return parentListAlias;
    }

    public void setDataSourceClassNameForUpdate(Class<?> dataSourceClassNameForUpdate) {
        this.dataSourceClassNameForUpdate = dataSourceClassNameForUpdate;
    }

    public void setNewRecordCommand(Class<?> newRecordClass, String newRecordMethod, String newRecordParameters) {
        this.newRecordClass = newRecordClass;
        this.newRecordMethod = newRecordMethod;
        this.newRecordParameters = newRecordParameters;
    }

    public Class<?> getNewRecordClass() {
        return newRecordClass;
    }

    public String getNewRecordMethod() {
        return newRecordMethod;
    }

    public String getNewRecordParameters() {
        return newRecordParameters;
    }

    public String getSelectRecordCommand() {
        return selectRecordCommand;
    }

    public void setSelectRecordCommand(String selectRecordCommand) {
        this.selectRecordCommand = selectRecordCommand;
    }

    /** The rows not deleted that pass the filter (SQL), each of a view passed through setOtherValueForRecord. */
    public List<JSONObject> loadRows(INDesktop desktop, String filter) throws Exception {
        INQueryView view = INQueryView.class.isAssignableFrom(dataSourceClass)
                ? (INQueryView) dataSourceClass.getDeclaredConstructor().newInstance() : null;
        List<JSONObject> rows = new ArrayList<>();
        try (Statement st = desktop.getSession().getCnn_sql().createStatement()) {
            ResultSet rs = st.executeQuery("SELECT * FROM " + dataSourceClass.getSimpleName() + " WHERE record_deleted = FALSE"
                    + (filter.isEmpty() ? "" : " AND " + filter) + " ORDER BY 1");
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                JSONObject row = new JSONObject();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), rs.getString(i) == null ? "" : rs.getString(i));
                }
                if (view != null) {
                    view.setOtherValueForRecord(row, rs, desktop.getSession());
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
