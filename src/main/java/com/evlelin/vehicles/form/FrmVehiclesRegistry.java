/*
 * Builds the vehicle registry form: a consultation card that lists vehicles and a detail card for
 * editing one vehicle. The list reads from QVehiclesRegistry and writes through VehiclesRegistry,
 * while the detail card has its own VehiclesRegistry source. Lookup boxes for vehicle type, power
 * supply and owner each open a choice dialog and copy the chosen code and description into a pair
 * of boxes. Buttons on the detail card open the reminder, notes and documents dialogs, whose
 * queries use the dblVehiclesRegistry list name set here, and a last button saves the record.
 */
package com.evlelin.vehicles.form;

import com.eterea.data.registry.person.CustomersAndSuppliers;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.dataentry.INTextEdit;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.vehicles.QVehiclesRegistry;
import com.evlelin.vehicles.VehiclesPowerSupply;
import com.evlelin.vehicles.VehiclesRegistry;
import com.evlelin.vehicles.VehiclesType;

public class FrmVehiclesRegistry extends INStandardDataForm {

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        setPosition(20, 20);
        setDimension(1100, 750);
        setTitle("Anagrafica Veicoli");

        //Inizio scheda lista
        INDataSource datasource = new INDataSource(QVehiclesRegistry.class, "id_VehiclesRegistry");
        datasource.setDataSourceClassNameForUpdate(VehiclesRegistry.class);
        // The name dblVehiclesRegistry is the token that the notes, reminder and documentary forms
        // use in their filters and new-record commands, so any rename here must also be made in
        // those forms.
        INDBList db_list = new INDBList("dblVehiclesRegistry", datasource, getCard_detail());
        db_list.setDataSource(datasource);
        db_list.AddDBListColumn("Codice", "vehiclesBaseCode", INDBListColumnType.TEXT);
        db_list.AddDBListColumn("Veicolo", "vehiclesDescription", INDBListColumnType.TEXT);
        db_list.AddDBListColumn("Targa", "vehiclesNumberPlate", INDBListColumnType.TEXT);
        // The Tipo, Alimentazione and Proprietario columns show descriptions rather than codes,
        // which matches the read-only description boxes on the detail card.
        db_list.AddDBListColumn("Tipo", "vehiclesTypeDescription", INDBListColumnType.TEXT);
        db_list.AddDBListColumn("Alimentazione", "vehiclesPowerSupplyDescription", INDBListColumnType.TEXT);
        db_list.AddDBListColumn("Proprietario", "personFullDescription", INDBListColumnType.TEXT);
        getCard_consultation().AddComponents(db_list);

        //Inizio scheda dettaglio 
        INDataSource datasourcescheda = new INDataSource(VehiclesRegistry.class);
        getCard_detail().setDataSource(datasourcescheda);
        
        // The last two arguments choose the grid panel, and boxes with the same pair share a
        // panel. Position (0,0) holds code, description and plate; (0,1) holds the type and power
        // supply pairs; (0,2) holds the owner; (0,3) holds the note; (0,4) holds the dialog
        // buttons; and (0,5) holds the save button.
        INDataEntryBox vehiclesBaseCode =getCard_detail().AddNewDataEntryBox("Codice Veicolo", "vehiclesBaseCode", 0, 0);
        // The vehicle code is displayed but cannot be typed into on this card.
        vehiclesBaseCode.setEditableBox(false);
        INDataEntryBox vehiclesDescription =getCard_detail().AddNewDataEntryBox("Descrizione Veicolo", "vehiclesDescription", 0, 0);
        vehiclesDescription.setDataCalculateOnLostFocus(true);
        INDataEntryBox vehiclesNumberPlate=getCard_detail().AddNewDataEntryBox("Targa Veicolo", "vehiclesNumberPlate", 0, 0);
        vehiclesNumberPlate.setDataCalculateOnLostFocus(true);
        
        //-------------------------------------------------------------------
        INDataEntryBox vehiclesTypeCode = getCard_detail().AddNewDataEntryBox("Codice Tioplogia Veicolo", "vehiclesTypeCode", 0, 1);
        INDataEntryBox vehiclesTypeDescription = getCard_detail().AddNewDataEntryBox("Tipologia Veicolo", "vehiclesTypeDescription", 0, 1);
        vehiclesTypeDescription.setEditableBox(false);
        // In the type pair, the code box stays editable and recalculates when it loses focus,
        // while the description box is read-only and is filled only by the choice dialog.
        vehiclesTypeCode.setDataCalculateOnLostFocus(true);
        // Choosing a VehiclesType copies its vehiclesTypeCode and vehiclesTypeDescription into the
        // two boxes; the dialog is triggered from the code box.
        INActionEvt_DataChoice veh_choiche = new  INActionEvt_DataChoice(VehiclesType.class,"Seleziona la Tipologia di Veicolo");
        veh_choiche.addNewAliasToPut(vehiclesTypeCode, "vehiclesTypeCode",INDataEntryBoxType.TEXT);
        veh_choiche.addNewAliasToPut(vehiclesTypeDescription, "vehiclesTypeDescription",INDataEntryBoxType.TEXT);
        vehiclesTypeCode.setActionEvent(veh_choiche);
        //-------------------------------------------------------------------
        INDataEntryBox vehiclesPowerSupplyCode = getCard_detail().AddNewDataEntryBox("Codice Alimentazione Veicolo", "vehiclesPowerSupplyCode", 0, 1);
        INDataEntryBox vehiclesPowerSupplyDescription = getCard_detail().AddNewDataEntryBox("Tipologia Alimentazione Veicolo", "vehiclesPowerSupplyDescription", 0, 1);
        vehiclesPowerSupplyDescription.setEditableBox(false);
        // The power supply pair follows the same pattern, and its source fields are the two
        // columns listed in FrmVehiclesPowerSupply.
        vehiclesPowerSupplyCode.setDataCalculateOnLostFocus(true);
        INActionEvt_DataChoice vps_choiche = new INActionEvt_DataChoice(VehiclesPowerSupply.class,"Seleziona l'Alimentazione del Veicolo");
        vps_choiche.addNewAliasToPut(vehiclesPowerSupplyCode, "vehiclesPowerSupplyCode",INDataEntryBoxType.TEXT);
        vps_choiche.addNewAliasToPut(vehiclesPowerSupplyDescription, "vehiclesPowerSupplyDescription",INDataEntryBoxType.TEXT);
        vehiclesPowerSupplyCode.setActionEvent(vps_choiche);
        //-------------------------------------------------------------------
        INDataEntryBox personCode = getCard_detail().AddNewDataEntryBox("Codice Proprietario Veicolo", "personCode", 0, 2);
        INDataEntryBox personDescription = getCard_detail().AddNewDataEntryBox("Proprietario Veicolo", "personDescription", 0, 2);
        personDescription.setEditableBox(false);
        personDescription.setGrow(2);
        personCode.setDataCalculateOnLostFocus(true);
        // The owner is chosen from CustomersAndSuppliers. Its personFullDescription field is
        // copied into the personDescription box, so here the source and target names differ,
        // unlike in the type and power supply pairs.
        INActionEvt_DataChoice cas_choiche = new  INActionEvt_DataChoice(CustomersAndSuppliers.class,"Seleziona il Proprietario del Veicolo");
        cas_choiche.addNewAliasToPut(personCode, "personCode",INDataEntryBoxType.TEXT);
        cas_choiche.addNewAliasToPut(personDescription, "personFullDescription",INDataEntryBoxType.TEXT);
        personCode.setActionEvent(cas_choiche);
       
        INTextEdit note  = getCard_detail().AddNewDataBox(INTextEdit.class, "Note", "orderNote_64", 0, 3);
        
        //-------------------------------------------------------------------
        INButton bt_promemoria = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_prom", 0, 4);
        bt_promemoria.setBackgroundColor("#85c997");
        bt_promemoria.setText("Promemoria");
        bt_promemoria.setActionEvent(new INActionEvt_ShowComponent(FrmVehiclesNotificaiton.class));
        //-------------------------------------------------------------------
        INButton bt_note = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_note", 0, 4);
        bt_note.setBackgroundColor("#e6a900");
        // When a session is present, the label appends the current web user string; when session
        // is null, it falls back to plain "Note".
        if(session!=null)bt_note.setText("Note di -> "+session.getCurrentWebUserStr());
        else bt_note.setText("Note");
        bt_note.setActionEvent(new INActionEvt_ShowComponent(FrmVehiclesNote.class));
        //-------------------------------------------------------------------
        INButton bt_documenti=getCard_detail().AddNewComponentInGrid(INButton.class, "bt_altr_des", 0, 4);
        bt_documenti.setText("Documenti Relazionati");
        bt_documenti.setActionEvent(new INActionEvt_ShowComponent(FrmVehiclesDocumentry.class));
        bt_documenti.setBackgroundColor("#85c997");
        
        //-------------------------------------------------------------------
        INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 5);
        bt_salva.setText("Salva");
        
        // Only the panel at (0,5), which holds the save button, is set to the right direction.
        getCard_detail()._getPanelFromPosition(0, 5).setComponentDirection(INComponentDirection.RIGHT);
        // Saving writes the detail card through VehiclesRegistry after showing the prompt "Salvo i
        // dati della scheda?".
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(VehiclesRegistry.class, true, "Salvo i dati della scheda?"));

    }

}
