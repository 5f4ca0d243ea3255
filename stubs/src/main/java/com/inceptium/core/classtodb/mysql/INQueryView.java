// Stand-in for the Inceptium framework's INQueryView: a class that becomes a database view named after it.
package com.inceptium.core.classtodb.mysql;

import com.inceptium.core.websession.INWebSession;
import java.sql.ResultSet;
import net.sf.json.JSONObject;

public abstract class INQueryView {

    public abstract String getPersonalSQLQuery();

    /** Called for each row that a list loads from the view. */
    public void setOtherValueForRecord(JSONObject recordToPut, ResultSet rs, INWebSession web_session) {
    }
}
