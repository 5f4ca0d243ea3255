/*
 * Vehicle master record whose stored codes tie each vehicle to a type, a power supply and a
 * person, while three description fields are companions refreshed from the QVehiclesRegistry query
 * every time the record loads. A blank base code is generated on insert through the lock-table
 * controller. Three web-exposed methods read an id_VehiclesRegistry request parameter and create
 * linked Documentary, INNotification or Inc_Note rows pointing back to this class and id. Each
 * returns either the new row as JSON or an SQL_EXECUTE_STATUS name on failure.
 */
package com.evlelin.vehicles;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.scheduler.INNotification;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;
import com.indoc.data.documentary.Documentary;
import com.innote.data.Inc_Note;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VehiclesRegistry extends INBaseRecord {

    @INAnnClass(type = 2, json_Include = "1", save = "1")
    private String id_VehiclesRegistry = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "1")
    private String vehiclesBaseCode = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "1")
    private String vehiclesTypeCode = "";

    /**
     * The three description fields are marked save = "0", unlike the codes beside them, and are
     * filled by uppdateVirtualField from a query rather than from this record's own column values.
     */
    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "0")
    private String vehiclesTypeDescription = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "1")
    private String vehiclesPowerSupplyCode = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "0")
    private String vehiclesPowerSupplyDescription = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "1")
    private String personCode = "";

    /**
     * Filled from the query column personFullDescription, whose name differs from this field's.
     */
    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "0")
    private String personDescription = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "1")
    private String vehiclesDescription = "";

    @INAnnClass(type = 2, size = 254, json_Include = "1", save = "1")
    private String vehiclesNumberPlate = "";

    @INAnnClass(type = 6, json_Include = "1", save = "1")
    private String orderNote_64 = "";

    public String getId_VehiclesRegistry() {
        return id_VehiclesRegistry;
    }

    public void setId_VehiclesRegistry(String id_VehiclesRegistry) {
        this.id_VehiclesRegistry = id_VehiclesRegistry;
    }

    public String getVehiclesBaseCode() {
        return vehiclesBaseCode;
    }

    public void setVehiclesBaseCode(String vehiclesBaseCode) {
        this.vehiclesBaseCode = vehiclesBaseCode;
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

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getPersonDescription() {
        return personDescription;
    }

    public void setPersonDescription(String personDescription) {
        this.personDescription = personDescription;
    }

    
    
    public String getVehiclesDescription() {
        return vehiclesDescription;
    }

    public void setVehiclesDescription(String vehiclesDescription) {
        this.vehiclesDescription = vehiclesDescription;
    }

    public String getVehiclesNumberPlate() {
        return vehiclesNumberPlate;
    }

    public void setVehiclesNumberPlate(String vehiclesNumberPlate) {
        this.vehiclesNumberPlate = vehiclesNumberPlate;
    }

    public String getOrderNote_64() {
        return orderNote_64;
    }

    public void setOrderNote_64(String orderNote_64) {
        this.orderNote_64 = orderNote_64;
    }

    /**
     * Reads the three descriptions for this record's id from QVehiclesRegistry, skipping rows
     * where record_deleted is true, and copies them into the unsaved fields; the id and the
     * connection from getSql_connection must already be set.
     */
    private void uppdateVirtualField() {
        try (PreparedStatement st = this.getSql_connection().prepareStatement("select vehiclesPowerSupplyDescription,\n"
                    + "vehiclesTypeDescription,\n"
                    + "personFullDescription\n"
                    + "from QVehiclesRegistry qvr \n"
                    + "where record_deleted = false and id_VehiclesRegistry = ?"
            )) {
            st.setString(1, this.getId_VehiclesRegistry());
            ResultSet rs = st.executeQuery();

            // Only the first matching row is used; with no match the three fields keep whatever
            // they held, which for a new object is the empty string.
            if (rs.next()) {
                this.setVehiclesPowerSupplyDescription(rs.getString("vehiclesPowerSupplyDescription"));
                this.setVehiclesTypeDescription(rs.getString("vehiclesTypeDescription"));
                this.setPersonDescription(rs.getString("personFullDescription"));
            }
            rs.close();
        } catch (SQLException ex) {
            // A failed query is logged at SEVERE and swallowed, so loading still completes with
            // the descriptions left as they were.
            Logger.getLogger(VehiclesRegistry.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void afterRecordLoad() {
        // Runs after each load, so the descriptions reflect what the QVehiclesRegistry query
        // returns now rather than anything stored with this record.
        this.uppdateVirtualField();
    }

    @Override
    public void beforeRecordInsert() {
        // Only an empty base code triggers generation; a code supplied by the caller is kept as
        // is.
        if (this.vehiclesBaseCode.isEmpty()) {
            // Built on this record's connection with generator settings that differ from those
            // used in VehiclesPowerSupply and VehiclesType.
            INLockTableController controller_lock = new INLockTableController(getSql_connection(), new INCodeGeneration("AAAAA", false));
            // The code is requested for this class and the field named vehiclesBaseCode, then
            // stored through the setter before insertion proceeds.
            this.setVehiclesBaseCode(
                    controller_lock.getNewUniqueCodeForTable(this.getClass(), "vehiclesBaseCode")
            );

        }
    }

    @Override
    public List<Class> _getClassDependentTable() {
        return null;
    }

    @INAnnClass(exposeOnWeb = true)
    public String _getNewDocumentary(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        // Unlike the notification and note methods, this one creates the Documentary without first
        // checking that a vehicle with this id exists.
        String str_id_VehiclesRegistry = param.getNoNullParamValue("id_VehiclesRegistry");
        Documentary newlink = new Documentary();
        // Single quotes are stripped before the id is stored as the reference, so a parameter of
        // 12'3 is saved as 123.
        newlink.setId_record_Ref(str_id_VehiclesRegistry.replaceAll("'", ""));
        // The canonical class name together with the id is the pair that points the document back
        // at this vehicle table.
        newlink.setClass_TableRef(VehiclesRegistry.class.getCanonicalName());
        newlink.setDocumentary_Date(System.currentTimeMillis());
        // Connection and session are set before addToDB is called on this object.
        newlink.setSql_connection(session.getCnn_sql());
        newlink.setWeb_Session(session);
        SQL_EXECUTE_STATUS status = newlink.addToDB();
        // Any status other than SQL_UPDATE_SUCCESS is returned as its name, so callers receive
        // either that text or JSON from this method.
        if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            return status.toString();
        }
        // The new id is read from the connection right after the insert and copied in before
        // toJsonString, so the reply carries the generated id.
        newlink.setId_Documentary(newlink._getLastInsertIDInConnection());
        return newlink.toJsonString();
    }

    @INAnnClass(exposeOnWeb = true)
    public String _getNewNotification(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        String str_id_VehiclesRegistry = param.getNoNullParamValue("id_VehiclesRegistry");

        // The vehicle is loaded from the database by id_VehiclesRegistry using the raw parameter,
        // before quotes are stripped for the stored reference.
        VehiclesRegistry vehicles = INFactoryRecords.getNewIstance(session).getSingleRecordObject(
                session.getCnn_sql(), VehiclesRegistry.class, "id_VehiclesRegistry", str_id_VehiclesRegistry
        );

        if (vehicles != null) {

            INNotification vehicles_notification = new INNotification();
            vehicles_notification.setWeb_Session(session);
            // The owning application is recorded as the canonical class name of the session's
            // current app.
            vehicles_notification.setClass_AppRef(session.getCurrentApp().getClass().getCanonicalName());
            vehicles_notification.setId_record_Ref(str_id_VehiclesRegistry.replaceAll("'", ""));
            vehicles_notification.setClass_TableRef(VehiclesRegistry.class.getCanonicalName());
            // Detail text joins base code, description and plate, e.g. 00012, Van and AB123CD give
            // "00012 - Van AB123CD".
            vehicles_notification.setRecord_ref_detail(
                    vehicles.getVehiclesBaseCode() + " - " + vehicles.getVehiclesDescription() + " " + vehicles.getVehiclesNumberPlate()
            );
            vehicles_notification.setSql_connection(session.getCnn_sql());
            SQL_EXECUTE_STATUS status = vehicles_notification.addToDB();

            if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
                return status.toString();
            }

            // As with the document, the id is read straight after the insert so the returned JSON
            // includes it.
            vehicles_notification.setId_INNotification(vehicles_notification._getLastInsertIDInConnection());
            return vehicles_notification.toJsonString();

        } else {
            // A missing vehicle yields the SQL_RECORD_NOT_FOUND name, and no notification row is
            // written.
            return SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND.toString();
        }

    }

    @INAnnClass(exposeOnWeb = true)
    public String _getNewNote(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        String str_id_VehiclesRegistry = param.getNoNullParamValue("id_VehiclesRegistry");

        // The vehicle comes from the session's last soft-updated record for this class and id
        // rather than from a fresh query, so the note succeeds only when the session returns that
        // record.
        VehiclesRegistry vehicles = (VehiclesRegistry) session.getLastSoftUpdateRecord(VehiclesRegistry.class, str_id_VehiclesRegistry);

        if (vehicles != null) {

            Inc_Note newlink = new Inc_Note();
            newlink.setId_record_Ref(str_id_VehiclesRegistry.replaceAll("'", ""));
            newlink.setClass_TableRef(VehiclesRegistry.class.getCanonicalName());
            // The description uses the fixed prefix shown and wraps the base code in parentheses,
            // e.g. 00012, Van and AB123CD give "RifVeicolo -> (00012) Van AB123CD".
            newlink.setDescription_record_Ref(
                    "RifVeicolo -> (" + vehicles.getVehiclesBaseCode() + ") " + vehicles.getVehiclesDescription() + " " + vehicles.getVehiclesNumberPlate()
            );
            // The note date is stored as epoch milliseconds taken from the system clock.
            newlink.setNote_Date(System.currentTimeMillis());
            newlink.setSql_connection(session.getCnn_sql());
            newlink.setWeb_Session(session);
            SQL_EXECUTE_STATUS status = newlink.addToDB();
            if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
                return status.toString();
            }
            // The generated id is copied in before serialising, matching the other two methods.
            newlink.setId_Inc_Note(newlink._getLastInsertIDInConnection());
            return newlink.toJsonString();
        } else {
            return SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND.toString();
        }

    }

}
