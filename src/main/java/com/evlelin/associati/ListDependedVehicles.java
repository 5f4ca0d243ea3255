/*
 * Persisted record linking a customer or supplier to one vehicle. It holds four string fields,
 * each marked by INAnnClass for saving and JSON output. The person is referenced by id and company
 * code, and the vehicle by vehiclesBaseCode. PersonUtility fills the person fields when the record
 * is created, and the form fills the vehicle code. _getClassDependentTable names
 * CustomersAndSuppliers as the table this record depends on.
 */
package com.evlelin.associati;

import com.eterea.data.registry.person.CustomersAndSuppliers;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

import java.util.ArrayList;
import java.util.List;

public class ListDependedVehicles extends INBaseRecord {

	/**
	 * Every field starts as an empty string rather than null; the id is filled after insert from
	 * the connection's last insert id.
	 */
	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String id_ListDependedVehicles = "";
	@INAnnClass(save = "1", type = 2, json_Include = "1")
	private String id_CustomersAndSuppliers = "";
	@INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
	private String companyCode = "";
	@INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
	private String vehiclesBaseCode = "";

	
	// <ID>
	public String getId_ListDependedVehicles() {
		return id_ListDependedVehicles;
	}
	public void setId_ListDependedVehicles(String id_ListDependedVehicles) {
		this.id_ListDependedVehicles = id_ListDependedVehicles;
	}
	// </ID>


	// <REFERENCE="CustomersAndSuppliers.id_CustomersAndSuppliers">
	public String getId_CustomersAndSuppliers() {
		return id_CustomersAndSuppliers;
	}
	public void setId_CustomersAndSuppliers(String id_CustomersAndSuppliers) {
		this.id_CustomersAndSuppliers = id_CustomersAndSuppliers;
	}
	//</REFERENCE>
	


	// <String>
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	// </String>



	// <String>
	public String getVehiclesBaseCode() {
		return vehiclesBaseCode;
	}
	public void setVehiclesBaseCode(String vehiclesBaseCode) {
		this.vehiclesBaseCode = vehiclesBaseCode;
	}
	// </String>


	@Override
	public List<Class> _getClassDependentTable() {
		// The single entry ties this record to CustomersAndSuppliers, matching the reference held
		// in id_CustomersAndSuppliers.
		List<Class> list = new ArrayList<>();
		list.add(CustomersAndSuppliers.class);
		return list;
	}


}
