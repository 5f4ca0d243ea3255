/*
 * Lookup record for vehicle types, holding an id, a code, a description and a colorRow value, each
 * annotated for storage and JSON output. Before insertion, an empty type code is filled from the
 * lock-table controller so new rows need no caller-chosen code. VehiclesRegistry stores a
 * vehiclesTypeCode field and shows a vehiclesTypeDescription read back from its query.
 */
package com.evlelin.vehicles;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

import java.util.List;

public class VehiclesType extends INBaseRecord {

    @INAnnClass(type = 2, save = "1", json_Include = "1")
    private String id_VehiclesType = "";

    @INAnnClass(type = 2, size = 254, save = "1", json_Include = "1")
    private String vehiclesTypeCode = "";

    @INAnnClass(type = 2, size = 254, save = "1", json_Include = "1")
    private String vehiclesTypeDescription = "";

    /**
     * Stored and sent in JSON like the other fields; nothing in this class reads the value.
     */
    @INAnnClass(type = 2, size = 254, save = "1", json_Include = "1")
    private String colorRow = "";

    public String getId_VehiclesType() {
        return id_VehiclesType;
    }

    public void setId_VehiclesType(String id_VehiclesType) {
        this.id_VehiclesType = id_VehiclesType;
    }

    public String getVehiclesTypeCode() {
        return vehiclesTypeCode;
    }

    public void setVehiclesTypeCode(String vehiclesTypeCode) {
        this.vehiclesTypeCode = vehiclesTypeCode;
    }

    public String getVehiclesTypeDescription() {
        return vehiclesTypeDescription;
    }

    public void setVehiclesTypeDescription(String vehiclesTypeDescription) {
        this.vehiclesTypeDescription = vehiclesTypeDescription;
    }

    public String getColorRow() {
        return colorRow;
    }

    public void setColorRow(String colorRow) {
        this.colorRow = colorRow;
    }

    @Override
    public void beforeRecordInsert() {
        // Only an empty code triggers generation; a code set beforehand is inserted unchanged.
        if (this.vehiclesTypeCode.isEmpty()) {
            // The controller uses this record's own SQL connection, which must therefore be set
            // before insertion; the generator settings match those in VehiclesPowerSupply.
            INLockTableController controller_lock = new INLockTableController(getSql_connection(), new INCodeGeneration("AAA", false));
            // The new code is requested for this class and the field named vehiclesTypeCode, and
            // is stored through the setter so it is present when the hook returns.
            this.setVehiclesTypeCode(
                    controller_lock.getNewUniqueCodeForTable(this.getClass(), "vehiclesTypeCode")
            );

        }
    }

    @Override
    public List<Class> _getClassDependentTable() {
        return null;
    }

}
