/*
 * Builds the vehicle type maintenance form: a list of VehiclesType rows on the consultation card,
 * and a detail card with its own VehiclesType source for editing the code, description and
 * distinctive colour, saved by a single button. The code and description fields are the same ones
 * FrmVehiclesRegistry copies when a vehicle type is chosen.
 */
package com.evlelin.vehicles.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.vehicles.VehiclesType;

public class  FrmVehiclesType extends INStandardDataForm{
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
         setDimension(600,600);
         setTitle ("Tipologie di auto");
         
         INDataSource datasouce = new INDataSource(VehiclesType.class);
         // The list is bound to the detail card, and the detail card gets its own separate data
         // source instead of sharing this one.
         INDBList lista = new INDBList("dblVehiclesType", datasouce, getCard_detail());  
         lista.AddDBListColumn("Codice Tipoligia Auto","vehiclesTypeCode",INDBListColumnType.TEXT);
         lista.AddDBListColumn("Tipo di Auto","vehiclesTypeDescription",INDBListColumnType.TEXT);
         getCard_consultation().AddComponents(lista);
              
         INDataSource datasourcescheda = new INDataSource(VehiclesType.class);
         getCard_detail().setDataSource(datasourcescheda);
         INDataEntryBox cod_Type_Vehicles = getCard_detail().AddNewDataEntryBox("Codice Tipoligia Auto","vehiclesTypeCode",0,0);
         // The code is shown read-only on the detail card, so only the description and colorRow
         // can be edited there.
         cod_Type_Vehicles.setEditableBox(false);
         getCard_detail().AddNewDataEntryBox("Tipo di Auto","vehiclesTypeDescription",0,0);
         getCard_detail().AddNewDataEntryBox("Colore Distintivo","colorRow",0,0);
         
         // The save button sits at (0,2), which leaves (0,1) empty; it writes through VehiclesType
         // after the confirmation prompt "Salvo i dati?".
         INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
         bt_salva.setText("Salva");
         bt_salva.setActionEvent(new INActionEvt_UpdateDB(VehiclesType.class,true,"Salvo i dati?"));
                  }
    
}
