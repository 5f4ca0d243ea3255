// Stand-in for the Inceptium framework's INPanel and form cards: components in a grid of panels; a card also
// holds a data source and the record its boxes show.
package com.inceptium.gui.desktop.panel;

import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.sf.json.JSONObject;

public class INPanel extends INComponent {

    private final List<INComponent> components = new ArrayList<>();
    private final Map<Integer, INPanel> grid = new TreeMap<>();
    private INDataSource dataSource;
    private INDBList feeder;
    private JSONObject record = new JSONObject();

    public INPanel() {
    }

    public INPanel(INComponentLayout layout) {
    }

    public void setComponentLayout(INComponentLayout layout) {
    }

    public void AddComponents(INComponent... added) {
        components.addAll(Arrays.asList(added));
    }

    public INDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(INDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public INPanel _getPanelFromPosition(int x, int y) {
        return grid.computeIfAbsent(y * 1000 + x, k -> new INPanel());
    }

    public <T extends INComponent> T AddNewComponentInGrid(Class<T> type, String alias, int x, int y) {
        try {
            T component = type.getDeclaredConstructor().newInstance();
            component.setAliasName(alias);
            _getPanelFromPosition(x, y).AddComponents(component);
            return component;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public <T extends INDataEntryBox> T AddNewDataBox(Class<T> type, String label, String field, int x, int y) {
        T box = AddNewComponentInGrid(type, field, x, y);
        box.bind(label, field);
        return box;
    }

    public INDataEntryBox AddNewDataEntryBox(String label, String field, int x, int y) {
        return AddNewDataBox(INDataEntryBox.class, label, field, x, y);
    }

    /** Every component of that type here and in the panels inside, in grid order. */
    public <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (INComponent c : components) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof INPanel) {
                found.addAll(((INPanel) c).all(type));
            }
        }
        grid.values().forEach(p -> found.addAll(p.all(type)));
        return found;
    }

    public void setFeeder(INDBList feeder) {
        this.feeder = feeder;
    }

    public JSONObject getRecord() {
        return record;
    }

    /** Shows a record: overlaid by the data source's record of that id, which the list feeding the card selects. */
    public void show(JSONObject shown, INDesktop desktop) {
        record = shown;
        if (dataSource != null) {
            String id = INDesktop.text(record, dataSource.getIdField());
            if (!id.isEmpty() && INBaseRecord.class.isAssignableFrom(dataSource.getDataSourceClass())) {
                Object loaded = INFactoryRecords.getNewIstance(desktop.getSession()).getSingleRecordObject(
                        desktop.getSession().getCnn_sql(), dataSource.getDataSourceClass(), dataSource.getIdField(), id);
                if (loaded != null) {
                    record.putAll(((INBaseRecord) loaded).toJson());
                }
            }
        }
        if (feeder != null) {
            feeder.setSelectedId(INDesktop.text(record, feeder.getDataSource().getIdField()));
        }
        all(INDataEntryBox.class).forEach(box -> box.setValue(INDesktop.text(record, box.getField())));
        softUpdate(desktop);
    }

    /** A typed or chosen value: into the record and every box of that field. */
    public void put(String field, String value, INDesktop desktop) {
        record.put(field, value);
        all(INDataEntryBox.class).stream().filter(b -> b.getField().equals(field)).forEach(b -> b.setValue(value));
        softUpdate(desktop);
    }

    @SuppressWarnings("unchecked")
    private void softUpdate(INDesktop desktop) {
        if (dataSource != null && INBaseRecord.class.isAssignableFrom(dataSource.getDataSourceClass())) {
            desktop.getSession().setLastSoftUpdateRecord(INBaseRecord.fromMap(
                    (Class<? extends INBaseRecord>) dataSource.getDataSourceClass(), record));
        }
    }
}
