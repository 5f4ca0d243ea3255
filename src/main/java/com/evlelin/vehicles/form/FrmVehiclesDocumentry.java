/*
 * Builds a dialog form that lists the documentary records attached to a vehicle registry entry and
 * shows a detail card for one record. A QDocumentary source feeds the list, and edits are written
 * through the Documentary class. The list is bound to the detail card. CardPanelDocumentary then
 * fills that card, after the card has been given its own Documentary source.
 */
package com.evlelin.vehicles.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.evlelin.vehicles.VehiclesRegistry;
import com.indoc.data.documentary.Documentary;
import com.indoc.data.documentary.QDocumentary;
import com.indoc.data.documentary.form.CardPanelDocumentary;

public class FrmVehiclesDocumentry  extends INStandardDataForm {
	@Override
        public void initComponent(INHttpRequestParams param, INWebSession session) {
            
            setTitle("Documentary");
            setDimension(800, 650);
            setDialogFrame(true);
            INDataSource data = new INDataSource(QDocumentary.class,"id_Documentary");
            data.setDataSourceClassNameForUpdate(Documentary.class);

            // A record matches only when two fields agree: class_TableRef must equal the
            // VehiclesRegistry canonical name, and id_record_Ref must equal the
            // @dblVehiclesRegistry token, which is the name FrmVehiclesRegistry gives its vehicle
            // list.
            data.setSelectRecordCommand("callappcommand?command=getrecords::class="+QDocumentary.class.getCanonicalName()+"::incfilter=class_TableRef<eq>'"+VehiclesRegistry.class.getCanonicalName()+"'<and>id_record_Ref<eq>'@dblVehiclesRegistry' ");
            // New records come from the _getNewDocumentary command on VehiclesRegistry, which
            // receives the same @dblVehiclesRegistry token as id_VehiclesRegistry.
            data.setNewRecordCommand(VehiclesRegistry.class,"_getNewDocumentary","id_VehiclesRegistry=@dblVehiclesRegistry");
            INDBList lista = new INDBList("db_list_documentary",data,getCard_detail());
            lista.AddDBListColumn("Tipo Registrazione","type_Registration",INDBListColumnType.TEXT);
            lista.AddDBListColumn("Titolo","title",INDBListColumnType.TEXT);
            lista.AddDBListColumn("Data registrazione","documentary_Date",INDBListColumnType.DATE);
            getCard_consultation().AddComponents(lista);
            INDataSource data_sourceScheda = new INDataSource(Documentary.class);
            getCard_detail().setDataSource(data_sourceScheda);
            // The panel also receives the web session, which the notes and reminder panels do not.
            CardPanelDocumentary card = new CardPanelDocumentary( getCard_detail(),lista, session);
            card.init();
	}

	

}
