/*
 * Builds the dialog form for the detail rows of one price list, each row pairing a travel type
 * with a vehicle type. It is opened from FrmTravelPriceListsRegistry, whose list
 * "dbtravel_list_listini" supplies the parent key id_PriceListsRegistry. In turn it declares
 * "dbtravel_list_dettagli_listini", which FrmPriceListRange uses as its own parent. Code and
 * description of both types are filled by picking a TypeTravel or VehiclesType record, and a
 * button opens the range form for the selected row.
 */
package com.evlelin.pricelists.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.pricelists.PriceListsUtility;
import com.evlelin.pricelists.TravelPriceListsDetails;
import com.evlelin.pricelists.TypeTravel;
import com.evlelin.vehicles.VehiclesType;

public class FrmTravelPriceListsDetails extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		
		setTitle("Gestione Listino");
		setDimension(1000, 750);
		setDialogFrame(true);
		
		// Rows are keyed by id_TravelPriceListsDetails and bound through id_PriceListsRegistry to
		// the row selected in the registry list.
		INDataSource dataSource = new INDataSource(TravelPriceListsDetails.class, "id_TravelPriceListsDetails", "id_PriceListsRegistry", "dbtravel_list_listini");
		// The command string carries two parameters separated by "::". The registry id comes from
		// the selected row of "dbtravel_list_listini". The second value is read from the box that
		// FrmTravelPriceListsRegistry aliases as
		// "fromtravelpricelist_detail_priceListsDescription", so renaming that alias there breaks
		// this reference.
		dataSource.setNewRecordCommand(PriceListsUtility.class,"_getNewTravelPriceListsDetails","id_PriceListsRegistry=@dbtravel_list_listini::priceListsCode=@fromtravelpricelist_detail_priceListsDescription");
		INDBList dBList = new INDBList("dbtravel_list_dettagli_listini", dataSource, getCard_detail());
		dBList.AddDBListColumn("Cod tipologia Viaggio", "typeTravelCode", INDBListColumnType.TEXT);
		dBList.AddDBListColumn("Des tipologia Viaggio", "typeTravelDescription", INDBListColumnType.TEXT);
		dBList.AddDBListColumn("Cod tipologia Veicolo", "vehiclesTypeCode", INDBListColumnType.TEXT);
		dBList.AddDBListColumn("Des tipologia Veicolo", "vehiclesTypeDescription", INDBListColumnType.TEXT);
		dBList.setHeight(450);
		
		getCard_consultation().AddComponents(dBList);
		getCard_detail().setDataSource(dataSource);
		
		// Code and description share grid row 0; vehicle fields below use row 1.
		INDataEntryBox typeTravelCode = getCard_detail().AddNewDataEntryBox("Codice tipologia Viaggio", "typeTravelCode", 0, 0);
		INDataEntryBox typeTravelDescription = getCard_detail().AddNewDataEntryBox("Descrizione tipologia Viaggio", "typeTravelDescription", 0, 0);
		
		// The choice action writes the picked TypeTravel record's code and description into the
		// two boxes together, so they cannot drift apart. It is attached only to the code box.
		INActionEvt_DataChoice action_dependedtravel = new INActionEvt_DataChoice(TypeTravel.class, "Selezionare il tipo di Viaggio");
		action_dependedtravel.addNewAliasToPut(typeTravelCode, "typeTravelCode", INDataEntryBoxType.TEXT);
		action_dependedtravel.addNewAliasToPut(typeTravelDescription, "typeTravelDescription", INDataEntryBoxType.TEXT);
		typeTravelCode.setActionEvent(action_dependedtravel);
		
		INDataEntryBox vehiclesTypeCode = getCard_detail().AddNewDataEntryBox("Codice tipologia Veicolo", "vehiclesTypeCode", 0, 1);
		INDataEntryBox vehiclesTypeDescription = getCard_detail().AddNewDataEntryBox("Descrizione tipologia Veicolo", "vehiclesTypeDescription", 0, 1);
		
		// Same pattern for vehicle types, filling vehiclesTypeCode and vehiclesTypeDescription
		// from the chosen VehiclesType record.
		INActionEvt_DataChoice action_dependedvehicles = new INActionEvt_DataChoice(VehiclesType.class, "Selezionare il tipo di Veicolo");
		action_dependedvehicles.addNewAliasToPut(vehiclesTypeCode, "vehiclesTypeCode", INDataEntryBoxType.TEXT);
		action_dependedvehicles.addNewAliasToPut(vehiclesTypeDescription, "vehiclesTypeDescription", INDataEntryBoxType.TEXT);
		vehiclesTypeCode.setActionEvent(action_dependedvehicles);
		
		INButton bt_getsione_Range = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_getsione_Range", 0, 2);
		bt_getsione_Range.setText("Gestione Range");
		bt_getsione_Range.setBackgroundColor("#85c997");
		// Opens FrmPriceListRange, whose data source ties its ranges to the row selected in this
		// form's list.
		bt_getsione_Range.setActionEvent(new INActionEvt_ShowComponent(FrmPriceListRange.class));
		
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 3);
		bt_salva.setText("Salva");
		// Saving goes through TravelPriceListsDetails, the class the data source reads.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(TravelPriceListsDetails.class));
		
		
	}

}
