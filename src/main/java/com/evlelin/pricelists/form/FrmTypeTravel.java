/*
 * Builds a small maintenance form for travel types, each with a code and a description. Records
 * are listed in "dbl_travel_type" and edited on the detail card. These are the records offered by
 * the TypeTravel choice in FrmTravelPriceListsDetails, which copies both fields into a detail
 * row's boxes.
 */
package com.evlelin.pricelists.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.pricelists.TypeTravel;

public class FrmTypeTravel extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		setDimension(700, 600);
		setTitle("Tipologie di Viaggio");

		INDataSource datasource = new INDataSource(TypeTravel.class, "id_TypeTravel");

		INDBList lista = new INDBList("dbl_travel_type", datasource, getCard_detail());
		lista.AddDBListColumn("Codice", "typeTravelCode", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Descrizione", "typeTravelDescription", INDBListColumnType.TEXT);

		getCard_consultation().AddComponents(lista);
		
		getCard_detail().setDataSource(datasource);

		// The code is shown read-only, so on this card only the description can be edited.
		INDataEntryBox typeTravelCode = getCard_detail().AddNewDataEntryBox("Codice", "typeTravelCode", 0, 0);
		typeTravelCode.setEditableBox(false);

		getCard_detail().AddNewDataEntryBox("Descrizione", "typeTravelDescription", 0, 1);

		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
		bt_salva.setComponentDirection(INComponentDirection.CENTER);
		// Saving goes through TypeTravel, the same class the data source reads.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(TypeTravel.class));
		bt_salva.setText("Salva");
	}

}
