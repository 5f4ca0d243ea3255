/*
 * Defines the single-list maintenance form for VehiclesPowerSupply rows, showing each row's code
 * and its description.
 */
package com.evlelin.vehicles.form;

import com.eterea.forms.DataFormSingleList;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.evlelin.vehicles.VehiclesPowerSupply;

public class FrmVehiclesPowerSupply extends DataFormSingleList{
     @Override
     public void initComponent(INHttpRequestParams param, INWebSession session) {
         setDimension(600, 600);
         setTitle ("Tipologie di alimentazione auto");
         
         INDataSource datasouce = new INDataSource(VehiclesPowerSupply.class);
         getDblist().setDataSource(datasouce);
         // The list is named dblVehiclesPowerSupply. Its two columns hold the same
         // vehiclesPowerSupplyCode and vehiclesPowerSupplyDescription fields that
         // FrmVehiclesRegistry copies when a power supply is chosen.
         getDblist().setAliasName("dblVehiclesPowerSupply");
         getDblist().AddDBListColumn("Codice Alimentazione", "vehiclesPowerSupplyCode",INDBListColumnType.TEXT);
         getDblist().AddDBListColumn("Tipo di alimentazione", "vehiclesPowerSupplyDescription",INDBListColumnType.TEXT);
         
        }
}
