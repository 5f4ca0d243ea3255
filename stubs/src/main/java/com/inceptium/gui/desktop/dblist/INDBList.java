// Stand-in for the Inceptium framework's INDBList: a list of its data source's rows that feeds a card.
package com.inceptium.gui.desktop.dblist;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.panel.INPanel;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.sf.json.JSONObject;

public class INDBList extends INComponent {

    private INDataSource dataSource;
    private final INPanel card;
    private final List<String[]> columns = new ArrayList<>();
    private List<JSONObject> rows = new ArrayList<>();
    private String selectedId = "";

    public INDBList(String alias, INDataSource dataSource, INPanel card) {
        setAliasName(alias);
        this.dataSource = dataSource;
        this.card = card;
        card.setFeeder(this);
    }

    public INDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(INDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void AddDBListColumn(String label, String field, INDBListColumnType type) {
        columns.add(new String[]{label, field, type.name()});
    }

    public void setHeight(int height) {
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /** Reloads the rows: filtered by the parent list's selected id or by the select-record command. */
    public void load(INDesktop desktop) throws Exception {
        String filter = "";
        if (dataSource.getParentField() != null) {
            filter = dataSource.getParentField() + " = '"
                    + desktop.resolve("@" + dataSource.getParentListAlias()).replace("'", "''") + "'";
        }
        if (dataSource.getSelectRecordCommand() != null) {
            String command = desktop.resolve(dataSource.getSelectRecordCommand());
            filter = command.substring(command.indexOf("incfilter=") + 10).trim().replace("<eq>", " = ").replace("<and>", " AND ");
        }
        rows = dataSource.loadRows(desktop, filter);
        if (rows.stream().noneMatch(r -> INDesktop.text(r, dataSource.getIdField()).equals(selectedId))) {
            selectedId = "";
        }
    }

    /** Fills the card with the n-th row (from 1). */
    public void select(int n, INDesktop desktop) {
        card.show(JSONObject.fromObject(rows.get(n - 1)), desktop);
    }

    /** Runs the new-record command (only a method exposed on web); with none, the card gets a blank record. */
    public void newRecord(INDesktop desktop) throws Exception {
        if (dataSource.getNewRecordMethod() == null) {
            card.show(new JSONObject(), desktop);
            return;
        }
        Method method = dataSource.getNewRecordClass().getMethod(dataSource.getNewRecordMethod(),
                INHttpRequestParams.class, INWebSession.class);
        INAnnClass ann = method.getAnnotation(INAnnClass.class);
        if (ann == null || !ann.exposeOnWeb()) {
            desktop.message("refused: " + method.getName() + " is not exposed on web");
            return;
        }
        INHttpRequestParams params = new INHttpRequestParams();
        for (String pair : dataSource.getNewRecordParameters().split("::")) {
            String[] nameValue = pair.split("=", 2);
            params.put(nameValue[0], desktop.resolve(nameValue[1]));
        }
        String answer = (String) method.invoke(dataSource.getNewRecordClass().getDeclaredConstructor().newInstance(),
                params, desktop.getSession());
        if (answer.startsWith("{")) {
            card.show(JSONObject.fromObject(answer), desktop);
        } else {
            desktop.message(answer);
        }
    }

    public void print(PrintStream out) {
        out.println("list " + getAliasName() + ": " + columns.stream().map(c -> c[0]).collect(Collectors.joining(" | ")));
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.get(i);
            String color = INDesktop.text(row, "distinctiveColor");
            out.println("  " + (i + 1) + (INDesktop.text(row, dataSource.getIdField()).equals(selectedId) ? " * " : "   ")
                    + columns.stream().map(c -> format(INDesktop.text(row, c[1]), c[2])).collect(Collectors.joining(" | "))
                    + (color.isEmpty() ? "" : "  (colore " + color + ")"));
        }
    }

    private static String format(String value, String type) {
        return type.equals("DATE") && value.matches("\\d+")
                ? Instant.ofEpochMilli(Long.parseLong(value)).atZone(ZoneId.systemDefault()).toLocalDate().toString() : value;
    }
}
