/*
 * Exposes a web call that inserts a blank travel price list detail for a given registry id and
 * list code. On success it returns the new detail as JSON with its generated id. On failure it
 * returns the insert status name.
 */
package com.evlelin.pricelists;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;

import java.io.UnsupportedEncodingException;

public class PriceListsUtility {

    @INAnnClass(exposeOnWeb = true)
    public String _getNewTravelPriceListsDetails(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        String str_id_PriceListsRegistry = param.getNoNullParamValue("id_PriceListsRegistry");
        String str_priceListsCode = param.getNoNullParamValue("priceListsCode");

        TravelPriceListsDetails detail = new TravelPriceListsDetails();
        // Quotes are removed from the registry id, but the list code is stored exactly as sent.
        detail.setId_PriceListsRegistry(str_id_PriceListsRegistry.replaceAll("'", ""));
        detail.setPriceListsCode(str_priceListsCode);
        detail.setSql_connection(session.getCnn_sql());
        detail.setWeb_Session(session);
        SQL_EXECUTE_STATUS status = detail.addToDB();

        if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            // A failed insert returns plain status text and not JSON, so the caller has to tell
            // the two kinds of answer apart by their content.
            return status.toString();
        }
        // The generated id is only known after the insert, so it is set here so that the JSON
        // carries the new row's id.
        detail.setId_TravelPriceListsDetails(detail._getLastInsertIDInConnection());
        return detail.toJsonString();
    }

}
