/*
 * Builds the top-level form for price-list registry records: code, description and a web exposure
 * flag. Unlike the other forms here, it builds its components in the constructor through init()
 * rather than in initComponent. It keeps the id, code and description boxes in fields exposed by
 * getters. Its list "dbtravel_list_listini" and the description alias are what
 * FrmTravelPriceListsDetails reads for its parent key and new-record parameters. A
 * consultation-card button runs Action_TravelPricelistDuplicate on the selected list after
 * confirmation.
 */
package com.evlelin.pricelists.form;

import com.eterea.data.registry.pricelists.PriceListsRegistry;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.action.event.INActionParameterType;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INCheckBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.inceptium.gui.desktop.panel.INPanel;
import com.evlelin.pricelists.Action_TravelPricelistDuplicate;

public class FrmTravelPriceListsRegistry extends INStandardDataForm {

	/**
	 * These three fields are assigned once in init(), which the constructor always calls, so the
	 * getters return the detail-card boxes on any constructed instance.
	 */
	private INDataEntryBox id_PriceListsRegistry = null;
	private INDataEntryBox priceListsCode = null;
	private INDataEntryBox priceListsDescription = null;

	/**
	 * Returns a fully built form, since the constructor runs init().
	 */
	public static FrmTravelPriceListsRegistry getNewInstance() {
		return new FrmTravelPriceListsRegistry();
	}

	public INDataEntryBox getId_PriceListsRegistry() {
		return id_PriceListsRegistry;
	}

	public INDataEntryBox getPriceListsCode() {
		return priceListsCode;
	}

	public INDataEntryBox getPriceListsDescription() {
		return priceListsDescription;
	}

	public FrmTravelPriceListsRegistry() {
		init();
	}

	private void init() {
		getCard_consultation().setText("Consultazione");
		getCard_detail().setText("Scheda");
		getCard_functions().setText("Funzioni");

		setDimension(1000, 650);
		setTitle("Gestione Listini");
		// Only the key field is given, with no parent key or parent list, because this list is the
		// root that the details and range forms hang from.
		INDataSource datasource = new INDataSource(PriceListsRegistry.class, "id_PriceListsRegistry");

		INDBList lista = new INDBList("dbtravel_list_listini", datasource, getCard_detail());
		lista.AddDBListColumn("Codice Listino", "priceListsCode", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Descrizione", "priceListsDescription", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Esponi Web", "exposeOnWeb", INDBListColumnType.BOOLEAN);

		getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
		getCard_consultation().AddComponents(lista);

		getCard_detail().setDataSource(datasource);

		// Id and code are shown read-only, so on this card only the description and the web flag
		// can be changed.
		id_PriceListsRegistry = getCard_detail().AddNewDataEntryBox("id", "id_PriceListsRegistry", 0, 0);
		id_PriceListsRegistry.setEditableBox(false);

		priceListsCode = getCard_detail().AddNewDataEntryBox("Codice", "priceListsCode", 0, 0);
		priceListsCode.setEditableBox(false);

		priceListsDescription = getCard_detail().AddNewDataEntryBox("Descrizione", "priceListsDescription", 0, 1);
		// FrmTravelPriceListsDetails refers to this box by this alias in its new-record command.
		// Renaming the alias breaks that lookup.
		priceListsDescription.setAliasName("fromtravelpricelist_detail_priceListsDescription");

		INCheckBox esponiWeb = getCard_detail().AddNewDataBox(INCheckBox.class, "Esponi su web", "exposeOnWeb",
				0, 2);

		INButton bt_getsione_listino = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_getsione_listino", 0, 2);
		bt_getsione_listino.setText("Gestione listino");
		bt_getsione_listino.setBackgroundColor("#85c997");
		// Opens the details form, whose data source is bound to the row selected in
		// "dbtravel_list_listini".
		bt_getsione_listino.setActionEvent(new INActionEvt_ShowComponent(FrmTravelPriceListsDetails.class));

		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 3);
		bt_salva.setText("Salva");
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(PriceListsRegistry.class));
		
		
		// In CONSULTAZIONE creo un pulsante per duplicare il listino selezionato
		INPanel panel_automatismi = new INPanel(INComponentLayout.HORIZONTAL_GRID);
		INButton bt_duplica = new INButton("Duplica listino");
		bt_duplica.setBackgroundColor("#85c997");
		
		panel_automatismi.AddComponents(bt_duplica);

		getCard_consultation().AddComponents(panel_automatismi);

		// il pulsante bt_duplica lancia la duplicazione del listino selezionato, previa conferma
		INActionEvt_ExecuteCommand duplicateevt = new INActionEvt_ExecuteCommand(Action_TravelPricelistDuplicate.class);
		// The @ reference reads the id from the row selected in "dbtravel_list_listini" and passes
		// it as a text parameter named id_PriceListsRegistry.
		duplicateevt.addNewRequestParameter("id_PriceListsRegistry", "ID Listino", INActionParameterType.TEXT, "@dbtravel_list_listini");
		duplicateevt.setConfirmAction(true);
		duplicateevt.setConfirmDescription("Questa operazone potrebbe richiedere molto tempo procedo ugualmente?");
		// The user confirms first, then the form waits for the command to end, matching the
		// warning that duplication may take long.
		duplicateevt.setWaitForEnd(true);
		bt_duplica.setActionEvent(duplicateevt);

		
	}

}
