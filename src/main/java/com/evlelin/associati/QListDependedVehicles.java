/*
 * Supplies the SQL behind the vehicle-link list: every non-deleted ListDependedVehicles row,
 * joined with its vehicle's description, plate, power supply and type.
 */
package com.evlelin.associati;

import com.inceptium.core.classtodb.mysql.INQueryView;

public class QListDependedVehicles extends INQueryView {
	@Override
	public String getPersonalSQLQuery() {
		// The deleted-vehicle filter sits in the join condition, so links to missing or deleted
		// vehicles still appear with empty vehicle columns.
		return "SELECT ldv.*,\n" + 
				"qr.vehiclesDescription,\n" + 
				"qr.vehiclesNumberPlate,\n" + 
				"qr.vehiclesPowerSupplyDescription,\n" + 
				"qr.vehiclesTypeDescription\n" +
				"from ListDependedVehicles ldv \n" + 
				"left join QVehiclesRegistry qr on ((ldv.vehiclesBaseCode = qr.vehiclesBaseCode) \n"+
				"and qr.record_deleted =false)\n" +
				"where ldv.record_deleted = false\n"; 
	}
}
