/*
 * Gives each test a freshly created database and a desktop built on it, whose output goes to an
 * in-memory buffer. Tests then type commands through run, seed data with sql and read results back
 * with rows, all on the one connection the desktop also uses.
 */
package com.evlelin;

import com.inceptium.gui.desktop.INDesktop;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the desktop as its main does, on an empty test database, and types commands into it. */
public abstract class DesktopTestBase {

    /**
     * INC_TEST_DB_URL can point at another server, but the start step always recreates
     * inctransport_test by that name.
     */
    static final String URL = System.getenv().getOrDefault("INC_TEST_DB_URL", "jdbc:mariadb://localhost:3306/inctransport_test");

    protected Connection cnn;
    protected INDesktop desktop;
    protected String started;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        try (Connection admin = DriverManager.getConnection(URL, "inctransport", "inctransport")) {
            admin.createStatement().execute("DROP DATABASE IF EXISTS inctransport_test");
            admin.createStatement().execute("CREATE DATABASE inctransport_test");
        }
        cnn = DriverManager.getConnection(URL, "inctransport", "inctransport");
        // Autoflush sends every print straight to the buffer; the desktop shares cnn, so rows sees
        // what it writes.
        desktop = new INDesktop(cnn, "tester", new PrintStream(printed, true, StandardCharsets.UTF_8));
        started = printed.toString(StandardCharsets.UTF_8);
    }

    @AfterEach
    void stop() throws SQLException {
        cnn.close();
    }

    /** Types the commands, one a line; returns what the last one printed. */
    protected String run(String commands) {
        for (String line : commands.split("\n")) {
            // Reset before each line, so only the last command's output is returned; everything
            // printed earlier is discarded.
            printed.reset();
            desktop.execute(line.trim());
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    protected void sql(String... statements) throws SQLException {
        for (String statement : statements) {
            cnn.createStatement().execute(statement);
        }
    }

    /** The rows of a query, their columns joined by '|'. */
    protected List<String> rows(String sql) throws SQLException {
        List<String> rows = new ArrayList<>();
        ResultSet rs = cnn.createStatement().executeQuery(sql);
        while (rs.next()) {
            // A null first column makes the StringBuilder constructor throw; later null columns
            // are appended as the text null.
            StringBuilder row = new StringBuilder(rs.getString(1));
            for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                row.append('|').append(rs.getString(i));
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
