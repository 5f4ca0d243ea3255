/*
 * Stores a travel type as a code and a description. When a record is inserted with a blank code, a
 * unique code is generated for it first, so that every stored travel type has a code.
 */
package com.evlelin.pricelists;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

import java.util.List;

public class TypeTravel extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String id_TypeTravel = "";

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String typeTravelCode = "";

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String typeTravelDescription = "";

    public String getId_TypeTravel() {
        return id_TypeTravel;
    }

    public void setId_TypeTravel(String id_TypeTravel) {
        this.id_TypeTravel = id_TypeTravel;
    }

    public String getTypeTravelCode() {
        return typeTravelCode;
    }

    public void setTypeTravelCode(String typeTravelCode) {
        this.typeTravelCode = typeTravelCode;
    }

    public String getTypeTravelDescription() {
        return typeTravelDescription;
    }

    public void setTypeTravelDescription(String typeTravelDescription) {
        this.typeTravelDescription = typeTravelDescription;
    }
    
    /**
     * The code is filled only when typeTravelCode is empty, so a code that was entered is kept
     * unchanged.
     */
    @Override
    public void beforeRecordInsert() {
        // generate a unique code when none was given
        if (typeTravelCode.isEmpty()) {
            // The lock controller uses the record's own SQL connection, so the connection must be
            // set before the insert.
            INLockTableController controller_lock = new INLockTableController(getSql_connection(), new INCodeGeneration("AAA", false));
            // The code is made unique within the typeTravelCode column of this class's table.
            setTypeTravelCode(controller_lock.getNewUniqueCodeForTable(this.getClass(), "typeTravelCode"));
        }
    }

    @Override
    public List<Class> _getClassDependentTable() {
        // This returns null rather than an empty list, so callers receive no dependency list for
        // this table.
        return null;
    }
}
