/*
 * Web-exposed helper that creates a vehicle link record for a customer or supplier. It looks the
 * person up by id, inserts a ListDependedVehicles row carrying the person's id and code, and
 * returns the new record as JSON or a status name.
 */
package com.evlelin.associati;

import com.eterea.data.registry.person.CustomersAndSuppliers;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;

import java.io.UnsupportedEncodingException;

public class PersonUtility {

	@INAnnClass(exposeOnWeb = true)
	public String _getNewDependedVehicles(
			INHttpRequestParams param,
			INWebSession session) throws UnsupportedEncodingException {

		String str_id_Customers = param.getNoNullParamValue("id_CustomersAndSuppliers");
		CustomersAndSuppliers person = INFactoryRecords
				.getNewIstance(session)
				.getSingleRecordObject(session.getCnn_sql(), CustomersAndSuppliers.class,
						"id_CustomersAndSuppliers", str_id_Customers);
		// When no person matches the id, person is null and the caller gets the
		// SQL_RECORD_NOT_FOUND name instead of JSON.
		if (person != null) {
			
			ListDependedVehicles ldv = new ListDependedVehicles();
			// Single quotes are stripped from the stored id, so a'b is saved as ab, while the
			// lookup above used the raw value.
			ldv.setId_CustomersAndSuppliers(str_id_Customers.replaceAll("'", ""));
			ldv.setCompanyCode(person.getPersonCode());
			ldv.setSql_connection(session.getCnn_sql());
			SQL_EXECUTE_STATUS status = ldv.addToDB();
			// Any other status is returned as its name, and no id is read.
			if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)
				return status.toString();

			// Must follow addToDB on the connection set above, because the id is read from that
			// connection's last insert.
			ldv.setId_ListDependedVehicles(ldv._getLastInsertIDInConnection());
			return ldv.toJsonString();
			
		} else
			return SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND.toString();

	}
}
