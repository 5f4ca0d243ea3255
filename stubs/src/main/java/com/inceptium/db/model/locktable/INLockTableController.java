// Stand-in for the Inceptium framework's INLockTableController: hands out a table's next unique code.
package com.inceptium.db.model.locktable;

import com.inceptium.util.code.INCodeGeneration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class INLockTableController {

    private final Connection cnn;
    private final INCodeGeneration generation;

    public INLockTableController(Connection cnn, INCodeGeneration generation) {
        this.cnn = cnn;
        this.generation = generation;
    }

    /** The code after the greatest one of the pattern's length, counting A..Z; the pattern when there is none. */
    public synchronized String getNewUniqueCodeForTable(Class<?> table, String field) {
        String pattern = generation.getPattern();
        try (PreparedStatement st = cnn.prepareStatement("SELECT MAX(" + field + ") FROM " + table.getSimpleName()
                + " WHERE CHAR_LENGTH(" + field + ") = ?")) {
            st.setInt(1, pattern.length());
            ResultSet rs = st.executeQuery();
            String last = rs.next() ? rs.getString(1) : null;
            if (last == null) {
                return pattern;
            }
            char[] code = last.toCharArray();
            int i = code.length - 1;
            while (i >= 0 && code[i] == 'Z') {
                code[i--] = 'A';
            }
            if (i >= 0) {
                code[i]++;
            }
            return new String(code);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
