/*
 * Builds the notes dialog for a vehicle: a list of Inc_Note rows filtered to the vehicle registry,
 * bound to a detail card that CardPanelNote then fills. Setup runs from the constructor rather
 * than from an initComponent override, so each instance is fully built as soon as it is created.
 */
package com.evlelin.vehicles.form;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.vehicles.VehiclesRegistry;
import com.innote.data.Inc_Note;
import com.innote.data.form.CardPanelNote;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FrmVehiclesNote   extends INStandardDataForm {
    
    
public FrmVehiclesNote() {
         // If init throws UnsupportedEncodingException, the exception is logged at SEVERE and the
         // constructor still returns, leaving the form with only the setup steps that ran before
         // the throw.
         try {
             init();
         } catch (UnsupportedEncodingException ex) {
             Logger.getLogger(FrmVehiclesNote.class.getName()).log(Level.SEVERE, null, ex);
         }
    }

    private void init() throws UnsupportedEncodingException {
		setTitle("Note");
		setDimension(800, 750);
		setDialogFrame(true);
               
		INDataSource data = new INDataSource(Inc_Note.class,"id_Inc_Note");
		// Uses the same two-field filter as the documentary form: the table class must be
		// VehiclesRegistry and the record id must equal the @dblVehiclesRegistry token.
		data.setSelectRecordCommand("callappcommand?command=getrecords::class="+Inc_Note.class.getCanonicalName()+"::incfilter=class_TableRef<eq>'"+VehiclesRegistry.class.getCanonicalName()+"'<and>id_record_Ref<eq>'@dblVehiclesRegistry' ");
		// New notes are created by the _getNewNote command on VehiclesRegistry, which is passed
		// the current token as id_VehiclesRegistry.
		data.setNewRecordCommand(VehiclesRegistry.class,"_getNewNote","id_VehiclesRegistry=@dblVehiclesRegistry");
                INDBList lista = new INDBList("db_list_note",data,getCard_detail());
                lista.AddDBListColumn("Titolo","title",INDBListColumnType.TEXT);
                lista.AddDBListColumn("Data registrazione","note_Date",INDBListColumnType.DATE);
                lista.AddDBListColumn("Proprietario","userWhoWrites",INDBListColumnType.TEXT);
		getCard_consultation().AddComponents(lista);
                INDataSource data_sourceScheda = new INDataSource(Inc_Note.class);
                getCard_detail().setDataSource(data_sourceScheda);

                CardPanelNote card = new CardPanelNote( getCard_detail(),lista);
                card.init();
	}
    
}
