/*
 * Dialog form that lists the vehicles linked to one person and edits a single link. The list reads
 * QListDependedVehicles keyed by id_ListDependedVehicles and tied to id_CustomersAndSuppliers and
 * the dblPerson component, while updates go to the ListDependedVehicles table. A new record is
 * created on the server by PersonUtility._getNewDependedVehicles, using the same person id. In the
 * detail card, the vehicle code box opens a vehicle picker that fills the code and four read-only
 * description boxes. A save button writes the record after a confirmation prompt.
 */
package com.evlelin.associati.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.associati.ListDependedVehicles;
import com.evlelin.associati.PersonUtility;
import com.evlelin.associati.QListDependedVehicles;
import com.evlelin.vehicles.QVehiclesRegistry;

public class FrmListDependedVehicles extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {

		setDimension(1000, 750);
		setDialogFrame(true);

		// -------------------------------------------DATA SOURCE----------------------------------
		INDataSource dataSource = new INDataSource(QListDependedVehicles.class, "id_ListDependedVehicles",
				"id_CustomersAndSuppliers", "dblPerson");
		// Reads come from the query view with its joined vehicle columns, but writes must go to
		// the plain table, which has only the four stored fields.
		dataSource.setDataSourceClassNameForUpdate(ListDependedVehicles.class);
		// Passes the dblPerson value as id_CustomersAndSuppliers, the parameter name PersonUtility
		// reads; renaming either side breaks record creation.
		dataSource.setNewRecordCommand(PersonUtility.class, "_getNewDependedVehicles",
				"id_CustomersAndSuppliers=@dblPerson");


		// ------------------------------------------consultazione-----------------------------------
		INDBList db_list = new INDBList("db_ListDependedVehicles", dataSource, this.getCard_detail());
		// Every column after the code comes only from the query view's join, so it has no value
		// for links whose vehicle is missing or deleted.
		db_list.AddDBListColumn("Cod", "vehiclesBaseCode", INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Descrizione", "vehiclesDescription", INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Targa", "vehiclesNumberPlate", INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Tipologia", "vehiclesTypeDescription", INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Tipo di alimentazione", "vehiclesPowerSupplyDescription", INDBListColumnType.TEXT);
		getCard_consultation().AddComponents(db_list);

		// ------------------------------------------- scheda----------------------------------------
		INDataSource dataScheda = new INDataSource(ListDependedVehicles.class);
		// The detail card binds to the plain table class, unlike the list, so vehiclesBaseCode is
		// the only stored field among its boxes; the other four are for display.
		this.getCard_detail().setDataSource(dataScheda);

		INDataEntryBox vehicleCode = getCard_detail().AddNewDataEntryBox("Codice Veicolo", "vehiclesBaseCode", 0, 0);
		INDataEntryBox vehicleDescription = getCard_detail().AddNewDataEntryBox("Descrizione", "vehiclesDescription",
				0, 0);
		// The description boxes are locked so they change only through the picker below, which
		// keeps them consistent with the chosen code.
		vehicleDescription.setEditableBox(false);
		INDataEntryBox vehicleNumberPlate = getCard_detail().AddNewDataEntryBox("Targa", "vehiclesNumberPlate", 0, 0);
		vehicleNumberPlate.setEditableBox(false);
		INDataEntryBox vehiclesTypeDescription = getCard_detail().AddNewDataEntryBox("Tipologia",
				"vehiclesTypeDescription", 0, 0);
		vehiclesTypeDescription.setEditableBox(false);
		INDataEntryBox vehiclesPowerSupplyDescription = getCard_detail().AddNewDataEntryBox("Tipo di alimentazione",
				"vehiclesPowerSupplyDescription", 0, 0);
		vehiclesPowerSupplyDescription.setEditableBox(false);

		// Picker over QVehiclesRegistry; each addNewAliasToPut copies one column of the chosen row
		// into the box given, using the same field name on both sides.
		INActionEvt_DataChoice action_dependedvehicles = new INActionEvt_DataChoice(QVehiclesRegistry.class,
				"Selezionare il veicolo");
		action_dependedvehicles.addNewAliasToPut(vehicleCode, "vehiclesBaseCode", INDataEntryBoxType.TEXT);
		action_dependedvehicles.addNewAliasToPut(vehicleDescription, "vehiclesDescription", INDataEntryBoxType.TEXT);
		action_dependedvehicles.addNewAliasToPut(vehicleNumberPlate, "vehiclesNumberPlate", INDataEntryBoxType.TEXT);
		action_dependedvehicles.addNewAliasToPut(vehiclesTypeDescription, "vehiclesTypeDescription",
				INDataEntryBoxType.TEXT);
		action_dependedvehicles.addNewAliasToPut(vehiclesPowerSupplyDescription, "vehiclesPowerSupplyDescription",
				INDataEntryBoxType.TEXT);

		// Attached to the code box, the only editable box, which makes it the entry point for
		// choosing a vehicle.
		vehicleCode.setActionEvent(action_dependedvehicles);
		// Placed at grid cell 0,2, the same panel that is later set to right direction.
		INButton button_Salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
		button_Salva.setText("Salva");
		// The save targets ListDependedVehicles, the same class as the detail data source, and
		// asks for confirmation first.
		button_Salva.setActionEvent(
				new INActionEvt_UpdateDB(ListDependedVehicles.class, true, "Salvo i dati della scheda?"));
		// Only the panel holding the save button is set to right direction.
		getCard_detail()._getPanelFromPosition(0, 2).setComponentDirection(INComponentDirection.RIGHT);



	}

}
