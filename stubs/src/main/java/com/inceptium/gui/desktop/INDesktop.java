// Stand-in for the Inceptium web desktop: a text desktop that starts the host (database, session, tables and
// views, the app) and takes typed commands, one a line, printing the top form after each.
package com.inceptium.gui.desktop;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.app.INAppInitClass;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.classtodb.mysql.INQueryView;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.inceptium.gui.menu.INMenu;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfoList;
import io.github.classgraph.ScanResult;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.sf.json.JSONNull;

public class INDesktop {

    private static final List<String> HOST_MODULES = List.of("com.inceptium.core.scheduler", "com.eterea", "com.indoc",
            "com.innote", "com.incalendar");

    private final INWebSession session;
    private final PrintStream out;
    private final Deque<INStandardDataForm> forms = new ArrayDeque<>();
    private InceptiumApp app;

    public static void main(String[] args) throws Exception {
        Connection cnn = DriverManager.getConnection(setting("INC_DB_URL", "jdbc:mariadb://localhost:3306/inctransport"),
                setting("INC_DB_USER", "inctransport"), setting("INC_DB_PASSWORD", "inctransport"));
        INDesktop desktop = new INDesktop(cnn, setting("INC_USER", "admin"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && desktop.execute(line.trim()); line = in.readLine()) {
        }
    }

    private static String setting(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** Makes the session, the tables and views of every record and view found, loads the app and shows its dock. */
    public INDesktop(Connection cnn, String user, PrintStream out) throws Exception {
        this.out = out;
        session = new INWebSession(UUID.randomUUID().toString(), cnn, user);
        INBridge.controllerWebSession.add(session);
        List<String> packages = new ArrayList<>(HOST_MODULES);
        try (ScanResult scan = new ClassGraph().enableClassInfo().acceptPackages("com").scan()) {
            for (Class<?> c : scan.getClassesImplementing(INAppInitClass.class).loadClasses()) {
                INAppInitClass init = (INAppInitClass) c.getDeclaredConstructor().newInstance();
                init.init();
                packages.addAll(Arrays.asList(init.getPackagePrefixToFindNewClass()));
            }
            ClassInfoList.ClassInfoFilter found = ci -> !ci.isAbstract()
                    && packages.stream().anyMatch(p -> ci.getName().startsWith(p + "."));
            try (Statement st = cnn.createStatement()) {
                for (Class<?> c : scan.getSubclasses(INBaseRecord.class).filter(found).loadClasses()) {
                    st.execute(INBaseRecord.createTableSql(c));
                }
                createViews(st, new ArrayList<>(scan.getSubclasses(INQueryView.class).filter(found).loadClasses()));
            }
            for (Class<?> c : scan.getSubclasses(InceptiumApp.class).filter(found).loadClasses()) {
                app = (InceptiumApp) c.getDeclaredConstructor().newInstance();
                session.setCurrentApp(app);
                app.load(new INTask(new INHttpRequestParams(), session.getId()), session);
            }
        }
        out.println("Inceptium desktop (stand-in), user " + user + ", app " + app.getClass().getSimpleName());
        printMenus(app.getWebIncDock(session).getMenus(), "");
    }

    /** Creates or replaces each view, a view after the views that its query names. */
    private static void createViews(Statement st, List<Class<?>> views) throws Exception {
        while (!views.isEmpty()) {
            Class<?> next = views.stream().filter(v -> views.stream().noneMatch(o -> o != v && query(v).contains(o.getSimpleName())))
                    .findFirst().orElse(views.get(0));
            st.execute("CREATE OR REPLACE VIEW " + next.getSimpleName() + " AS " + query(next));
            views.remove(next);
        }
    }

    private static String query(Class<?> view) {
        try {
            return ((INQueryView) view.getDeclaredConstructor().newInstance()).getPersonalSQLQuery();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public INWebSession getSession() {
        return session;
    }

    public static String text(Map<?, ?> record, String field) {
        Object value = record.get(field);
        return value == null || JSONNull.getInstance().equals(value) ? "" : String.valueOf(value);
    }

    public void message(String text) {
        out.println("> " + text);
    }

    public void open(Class<?> formClass) throws Exception {
        INStandardDataForm form = (INStandardDataForm) formClass.getDeclaredConstructor().newInstance();
        form.initComponent(new INHttpRequestParams(), session);
        forms.push(form);
    }

    public INStandardDataForm top() {
        return forms.peek();
    }

    /** Replaces each @alias by the selected id of the list, or the value of the box, with that alias. */
    public String resolve(String text) {
        return Pattern.compile("@(\\w+)").matcher(text).replaceAll(m -> Matcher.quoteReplacement(lookup(m.group(1))));
    }

    private String lookup(String alias) {
        for (INStandardDataForm form : forms) {
            for (INDBList list : form.all(INDBList.class)) {
                if (list.getAliasName().equals(alias)) {
                    return list.getSelectedId();
                }
            }
            for (INDataEntryBox box : form.all(INDataEntryBox.class)) {
                if (box.getAliasName().equals(alias)) {
                    return box.getValue();
                }
            }
        }
        return "";
    }

    /** Runs one typed command; false after quit. */
    public boolean execute(String line) {
        String[] words = line.split("\\s+", 3);
        String argument = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        INStandardDataForm form = top();
        try {
            switch (words[0]) {
                case "menu":
                    printMenus(app.getWebIncDock(session).getMenus(), "");
                    return true;
                case "quit":
                    app.close(new INTask(new INHttpRequestParams(), session.getId()));
                    out.println("bye");
                    return false;
                case "open":
                    menu(app.getWebIncDock(session).getMenus(), argument.split("/"), 0).getActionEvent().execute(this, null);
                    break;
                case "close":
                    forms.pop();
                    break;
                case "select":
                    find(form.all(INDBList.class), words[1]).select(Integer.parseInt(words[2]), this);
                    break;
                case "new":
                    find(form.all(INDBList.class), words[1]).newRecord(this);
                    break;
                case "set":
                    INDataEntryBox box = find(form.getCard_detail().all(INDataEntryBox.class), words[1]);
                    if (!box.isEditableBox()) {
                        throw new IllegalArgumentException(words[1] + " is read-only");
                    }
                    form.getCard_detail().put(box.getField(), words.length > 2 ? words[2] : "", this);
                    break;
                case "choose":
                    INActionEvt_DataChoice choice = (INActionEvt_DataChoice)
                            find(form.getCard_detail().all(INDataEntryBox.class), words[1]).getActionEvent();
                    if (words.length > 2) {
                        choice.choose(this, form, Integer.parseInt(words[2]));
                    } else {
                        choice.execute(this, form);
                        return true;
                    }
                    break;
                case "click":
                    INButton button = form.all(INButton.class).stream()
                            .filter(b -> b.getAliasName().equals(argument) || b.getText().equals(argument))
                            .findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + argument));
                    button.getActionEvent().execute(this, form);
                    break;
                default:
                    message("commands: menu, open <Menu/Path>, select <list> <n>, new <list>, set <box> <value>, "
                            + "choose <box> [<n>], click <button>, close, quit");
                    return true;
            }
            refresh();
        } catch (Exception ex) {
            message("error: " + ex);
        }
        printTop();
        return true;
    }

    private static <T extends INComponent> T find(List<T> components, String alias) {
        return components.stream().filter(c -> c.getAliasName().equals(alias)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no " + alias + " on this form"));
    }

    private static INMenu menu(List<INMenu> menus, String[] path, int depth) {
        INMenu found = menus.stream().filter(m -> m.getText().equals(path[depth])).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no menu " + path[depth]));
        return depth == path.length - 1 ? found : menu(found.getChildren(), path, depth + 1);
    }

    /** Reloads every list of the open forms, the lowest form first. */
    public void refresh() throws Exception {
        for (var it = forms.descendingIterator(); it.hasNext(); ) {
            for (INDBList list : it.next().all(INDBList.class)) {
                list.load(this);
            }
        }
    }

    private void printMenus(List<INMenu> menus, String indent) {
        for (INMenu menu : menus) {
            out.println(indent + menu.getText() + (menu.getActionEvent() == null ? "" : " -> " + menu.getActionEvent()));
            printMenus(menu.getChildren(), indent + "  ");
        }
    }

    private void printTop() {
        INStandardDataForm form = top();
        if (form == null) {
            out.println("(no form open)");
            return;
        }
        out.println("== " + form.getTitle() + " ==");
        form.all(INDBList.class).forEach(list -> list.print(out));
        for (INDataEntryBox box : form.getCard_detail().all(INDataEntryBox.class)) {
            out.println("  " + box.getText() + " [" + box.getAliasName() + "] = " + box.getValue() + box.getSuffix()
                    + (box.isEditableBox() ? "" : " (read-only)"));
        }
        StringBuilder buttons = new StringBuilder("buttons:");
        form.all(INButton.class).forEach(b -> buttons.append(" [").append(b.getAliasName()).append("] ").append(b.getText()));
        out.println(buttons);
    }
}
