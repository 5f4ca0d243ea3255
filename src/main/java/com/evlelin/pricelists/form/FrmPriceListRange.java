/*
 * Builds a dialog form for the selling-price ranges (from, to, price) of one price-list detail
 * row. A consultation card lists the ranges and the detail card edits the selected one. Both cards
 * share one PriceListRange data source. That source is tied to the
 * "dbtravel_list_dettagli_listini" list, which FrmTravelPriceListsDetails declares and from which
 * it opens this form.
 */
package com.evlelin.pricelists.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.pricelists.PriceListRange;
import com.evlelin.pricelists.TravelPriceListsDetails;

public class FrmPriceListRange extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		
		setTitle("Gestione Range");
		setDimension(1000, 750);
		setDialogFrame(true);
		
		// The last two arguments name the parent key and the parent list. The ranges shown are
		// those of the detail row selected in "dbtravel_list_dettagli_listini".
		INDataSource dataSource = new INDataSource(PriceListRange.class, "id_PriceListRange", "id_TravelPriceListsDetails", "dbtravel_list_dettagli_listini");
		// A new range is produced by _getNewPriceListsRange, which receives the parent id read
		// through the @ reference from that same list.
		dataSource.setNewRecordCommand(TravelPriceListsDetails.class, "_getNewPriceListsRange", "id_TravelPriceListsDetails=@dbtravel_list_dettagli_listini");
		INDBList dBList = new INDBList("dbtravel_list_range_listini", dataSource, getCard_detail());
		dBList.AddDBListColumn("Range Da", "sellingRangeFrom", INDBListColumnType.NUMERIC);
		dBList.AddDBListColumn("Range A", "sellingRangeTo", INDBListColumnType.NUMERIC);
		dBList.AddDBListColumn("Prezzo", "sellingPrice", INDBListColumnType.CURRENCY);
		dBList.setHeight(450);
		
		getCard_consultation().AddComponents(dBList);
		getCard_detail().setDataSource(dataSource);
		
		getCard_detail().AddNewDataEntryBox("Range Da", "sellingRangeFrom", 0, 0);
		getCard_detail().AddNewDataEntryBox("Range A", "sellingRangeTo", 0, 0);
		// The returned box is kept only to append the euro suffix to the price field.
		INDataEntryBox sellingPrice = getCard_detail().AddNewDataEntryBox("Prezzo", "sellingPrice", 0, 0);
		sellingPrice.setSuffix("€");
		
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 7);
		bt_salva.setText("Salva");
		// Saving goes through PriceListRange, the same class the data source reads.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(PriceListRange.class));
		
	}

}
