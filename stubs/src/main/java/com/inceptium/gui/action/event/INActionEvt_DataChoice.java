// Stand-in for the Inceptium framework's INActionEvt_DataChoice: lists a class's rows; the chosen row's
// fields go into the boxes named for them.
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.INDesktop;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.sf.json.JSONObject;

public class INActionEvt_DataChoice extends INActionEvent {

    private final Class<?> choiceClass;
    private final String title;
    private final Map<INDataEntryBox, String> aliasesToPut = new LinkedHashMap<>();

    public INActionEvt_DataChoice(Class<?> choiceClass, String title) {
        this.choiceClass = choiceClass;
        this.title = title;
    }

    public void addNewAliasToPut(INDataEntryBox box, String field, INDataEntryBoxType type) {
        aliasesToPut.put(box, field);
    }

    @Override
    public void execute(INDesktop desktop, INStandardDataForm form) throws Exception {
        desktop.message(title);
        List<JSONObject> rows = new INDataSource(choiceClass).loadRows(desktop, "");
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.get(i);
            desktop.message("  " + (i + 1) + " " + aliasesToPut.values().stream().map(f -> INDesktop.text(row, f))
                    .collect(Collectors.joining(" | ")));
        }
    }

    /** Puts the fields of the n-th row (from 1) into their boxes. */
    public void choose(INDesktop desktop, INStandardDataForm form, int n) throws Exception {
        JSONObject row = new INDataSource(choiceClass).loadRows(desktop, "").get(n - 1);
        aliasesToPut.forEach((box, field) -> form.getCard_detail().put(box.getField(), INDesktop.text(row, field), desktop));
    }
}
