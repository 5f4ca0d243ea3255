/*
 * Sets up the reminder dialog for a vehicle. It shows an INNotification list filtered to the
 * current vehicle registry record, and new reminders are created through the _getNewNotification
 * command on VehiclesRegistry. Like the notes form, it builds itself in the constructor instead of
 * in initComponent.
 */
package com.evlelin.vehicles.form;

import com.incalendar.data.form.CardPanelNotification;
import com.inceptium.core.scheduler.INNotification;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.vehicles.VehiclesRegistry;

public class FrmVehiclesNotificaiton  extends INStandardDataForm {
     public FrmVehiclesNotificaiton() {
         initForm();
    }

    private void initForm() {
            
		setTitle("Promemoria");
		setDimension(800, 650);
		setDialogFrame(true);
                
		INDataSource data = new INDataSource(INNotification.class,"id_INNotification");
		// A reminder matches when class_TableRef is the VehiclesRegistry canonical name and
		// id_record_Ref equals the @dblVehiclesRegistry token.
		data.setSelectRecordCommand("callappcommand?command=getrecords::class="+INNotification.class.getCanonicalName()+"::incfilter=class_TableRef<eq>'"+VehiclesRegistry.class.getCanonicalName()+"'<and>id_record_Ref<eq>'@dblVehiclesRegistry' ");
		data.setNewRecordCommand(VehiclesRegistry.class,"_getNewNotification","id_VehiclesRegistry=@dblVehiclesRegistry");
                INDBList lista = new INDBList("db_list_Event",data,getCard_detail());
		lista.AddDBListColumn("Oggetto","object",INDBListColumnType.TEXT);
		lista.AddDBListColumn("Data inizio","start_Date",INDBListColumnType.DATE);
                lista.AddDBListColumn("Stato","status",INDBListColumnType.TEXT);
		getCard_consultation().AddComponents(lista);
                // The card panel receives both the detail card and the list that is bound to it.
                CardPanelNotification card = new CardPanelNotification(getCard_detail(), lista);
	}
    
}
