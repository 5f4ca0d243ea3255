package com.evlelin.vehicles;

import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INQueryView;
import com.inceptium.core.websession.INWebSession;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONObject;

/**
 * Row view of vehicles joined to their power supply, type and owner descriptions. Each result row
 * gets an extra distinctiveColor value taken from the vehicle's type.
 */
public class QVehiclesRegistry extends INQueryView {

    /**
     * Adds distinctiveColor only when the type exists and its colorRow is non-empty; otherwise the
     * row has no such key. On SQL errors the row is logged and returned without it.
     */
    @Override
    public void setOtherValueForRecord(JSONObject recordToPut, ResultSet rs, INWebSession web_session) {
        try {

            VehiclesType tp = INFactoryRecords.getNewIstance(web_session, true).
                    getSingleRecordObject(web_session.getCnn_sql(), VehiclesType.class, "vehiclesTypeCode", rs.getString("vehiclesTypeCode"), true);
            if (tp != null) {
                if (tp.getColorRow() != null && !tp.getColorRow().isEmpty()) {
                    recordToPut.put("distinctiveColor", tp.getColorRow());
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(QVehiclesRegistry.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public String getPersonalSQLQuery() {
        // Left joins keep every vehicle row even when a lookup code has no live match; those
        // description columns are then null. vr.record_deleted sits in the ON clauses, so a
        // deleted vehicle still appears, with null descriptions. Filter on the record_deleted
        // column to drop it.
        return "select\n"
                + " vr.id_VehiclesRegistry AS id_VehiclesRegistry,\n"
                + "    vr.vehiclesBaseCode AS vehiclesBaseCode,\n"
                + "    vr.vehiclesDescription AS vehiclesDescription,\n"
                + "    vr.vehiclesTypeCode AS vehiclesTypeCode,"
                + "    vr.vehiclesNumberPlate AS vehiclesNumberPlate,\n"
                + "    vps.vehiclesPowerSupplyDescription AS vehiclesPowerSupplyDescription,\n"
                + "    vt.vehiclesTypeDescription AS vehiclesTypeDescription,\n"
                + "    cas.personFullDescription AS personFullDescription,\n"
                + "     vr.record_deleted AS record_deleted\n"
                + "from\n"
                + "    (VehiclesRegistry vr \n"
                + "left join VehiclesPowerSupply vps on\n"
                + "    ((vps.vehiclesPowerSupplyCode = vr.vehiclesPowerSupplyCode) and vps.record_deleted =FALSE and vr.record_deleted =FALSE )\n"
                + "left join VehiclesType vt on \n"
                + "\t((vt.vehiclesTypeCode = vr.vehiclesTypeCode) and vt.record_deleted =FALSE and vr.record_deleted =FALSE )\n"
                + "left join CustomersAndSuppliers cas on \n"
                + "\t((cas.personCode = vr.personCode ) and cas.record_deleted = FALSE and vr.record_deleted =FALSE ))";
    }

}
