/*
 * Lookup record for vehicle power supply kinds, holding an id, a code and a description, each
 * annotated for storage and JSON output. A blank code is filled in before insertion through the
 * lock-table controller, so callers can create rows without choosing a code. VehiclesRegistry
 * keeps a field of the same name, vehiclesPowerSupplyCode, alongside a description read back from
 * a query.
 */
package com.evlelin.vehicles;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

import java.util.List;

public class VehiclesPowerSupply extends INBaseRecord {

    @INAnnClass(type = 2, size = 254, save = "1", json_Include = "1")
    private String id_VehiclesPowerSupply = "";

    @INAnnClass(type = 2, size = 254, save = "1", json_Include = "1")
    private String vehiclesPowerSupplyCode = "";

    @INAnnClass(type = 2, size = 254, save = "1", json_Include = "1")
    private String vehiclesPowerSupplyDescription = "";

    public String getId_VehiclesPowerSupply() {
        return id_VehiclesPowerSupply;
    }

    public void setId_VehiclesPowerSupply(String id_VehiclesPowerSupply) {
        this.id_VehiclesPowerSupply = id_VehiclesPowerSupply;
    }

    public String getVehiclesPowerSupplyCode() {
        return vehiclesPowerSupplyCode;
    }

    public void setVehiclesPowerSupplyCode(String vehiclesPowerSupplyCode) {
        this.vehiclesPowerSupplyCode = vehiclesPowerSupplyCode;
    }

    public String getVehiclesPowerSupplyDescription() {
        return vehiclesPowerSupplyDescription;
    }

    public void setVehiclesPowerSupplyDescription(String vehiclesPowerSupplyDescription) {
        this.vehiclesPowerSupplyDescription = vehiclesPowerSupplyDescription;
    }

    @Override
    public List<Class> _getClassDependentTable() {
        return null;
    }

    @Override
    public void beforeRecordInsert() {
        // Only an empty code triggers generation; a code set by the caller beforehand is inserted
        // unchanged.
        if (this.vehiclesPowerSupplyCode.isEmpty()) {
            // The controller is built on this record's own SQL connection, so that connection must
            // be set before insertion; the generator settings match those used in VehiclesType.
            INLockTableController controller_lock = new INLockTableController(getSql_connection(), new INCodeGeneration("AAA", false));
            // The new code is requested for this class and the field named
            // vehiclesPowerSupplyCode, and is written back through the setter so it is in place
            // when the hook returns.
            this.setVehiclesPowerSupplyCode(
                    controller_lock.getNewUniqueCodeForTable(this.getClass(), "vehiclesPowerSupplyCode")
            );

        }
    }

}
