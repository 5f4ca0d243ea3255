// Stand-in for the Inceptium framework's SQL_EXECUTE_STATUS: the outcome of a record's write or look-up.
package com.inceptium.core.classtodb;

public enum SQL_EXECUTE_STATUS {
    SQL_UPDATE_SUCCESS, SQL_UPDATE_ERROR, SQL_RECORD_NOT_FOUND
}
