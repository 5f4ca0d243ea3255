// Stand-in for the indoc module's view QDocumentary: the documents not deleted.
package com.indoc.data.documentary;

import com.inceptium.core.classtodb.mysql.INQueryView;

public class QDocumentary extends INQueryView {

    @Override
    public String getPersonalSQLQuery() {
        return "SELECT d.* FROM Documentary d WHERE d.record_deleted = FALSE";
    }
}
