/*
 * Stores one line of a price list: the owning registry id, the list code, and the travel type and
 * vehicle type codes with their descriptions. Each line is the parent of PriceListRange rows,
 * which point back to it through id_TravelPriceListsDetails. The line exposes a web call that
 * appends a new default range to a given detail. The duplication task copies these rows to a new
 * registry and re-points their ranges.
 */
package com.evlelin.pricelists;

import com.eterea.data.registry.pricelists.PriceListsRegistry;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class TravelPriceListsDetails extends INBaseRecord {

    /**
     * This id is not indexed. It is filled from the last insert id after each insert, both when
     * the row is created on the web and when it is duplicated.
     */
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_TravelPriceListsDetails = "";

    /**
     * This column is indexed; the duplication task selects details with "where
     * id_PriceListsRegistry = ...".
     */
    @INAnnClass(save = "1", type = 2, json_Include = "1", createIndex = true)
    private String id_PriceListsRegistry = "";

    /**
     * The text columns are limited to 254 characters.
     */
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String priceListsCode = "";

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String typeTravelCode = "";

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String typeTravelDescription = "";

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String vehiclesTypeCode = "";

    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String vehiclesTypeDescription = "";

    public String getId_TravelPriceListsDetails() {
        return id_TravelPriceListsDetails;
    }

    public void setId_TravelPriceListsDetails(String id_TravelPriceListsDetails) {
        this.id_TravelPriceListsDetails = id_TravelPriceListsDetails;
    }

    public String getId_PriceListsRegistry() {
        return id_PriceListsRegistry;
    }

    public void setId_PriceListsRegistry(String id_PriceListsRegistry) {
        this.id_PriceListsRegistry = id_PriceListsRegistry;
    }

    public String getPriceListsCode() {
        return priceListsCode;
    }

    public void setPriceListsCode(String priceListsCode) {
        this.priceListsCode = priceListsCode;
    }

    public String getTypeTravelCode() {
        return typeTravelCode;
    }

    public void setTypeTravelCode(String typeTravelCode) {
        this.typeTravelCode = typeTravelCode;
    }

    public String getVehiclesTypeCode() {
        return vehiclesTypeCode;
    }

    public void setVehiclesTypeCode(String vehiclesTypeCode) {
        this.vehiclesTypeCode = vehiclesTypeCode;
    }

    public String getTypeTravelDescription() {
        return typeTravelDescription;
    }

    public void setTypeTravelDescription(String typeTravelDescription) {
        this.typeTravelDescription = typeTravelDescription;
    }

    public String getVehiclesTypeDescription() {
        return vehiclesTypeDescription;
    }

    public void setVehiclesTypeDescription(String vehiclesTypeDescription) {
        this.vehiclesTypeDescription = vehiclesTypeDescription;
    }

    @INAnnClass(exposeOnWeb = true)
    public String _getNewPriceListsRange(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        String str_id_TravelPriceListsDetails = param.getNoNullParamValue("id_TravelPriceListsDetails");

        PriceListRange plRange = new PriceListRange();
        // Quotes are removed from the parent id, so an id of 7'1 is stored as 71.
        plRange.setId_TravelPriceListsDetails(str_id_TravelPriceListsDetails.replaceAll("'", ""));
        plRange.setSql_connection(session.getCnn_sql());
        plRange.setWeb_Session(session);
        // The connection and session must be set before addToDB, because the insert runs through
        // them.
        SQL_EXECUTE_STATUS status = plRange.addToDB();

        if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            return status.toString();
        }
        // The id is set after the insert, so the returned JSON includes the generated range id.
        plRange.setId_PriceListRange(plRange._getLastInsertIDInConnection());
        return plRange.toJsonString();
    }

    /**
     * The registry table is declared as this table's dependency.
     */
    @Override
    public List<Class> _getClassDependentTable() {
        List<Class> lista = new ArrayList<>();
        lista.add(PriceListsRegistry.class);

        return lista;
    }
}
