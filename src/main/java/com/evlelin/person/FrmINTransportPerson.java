/*
 * Adds a "Lista Automezzi" button to the person form's detail card, in the panel at column 0, row
 * 8. Clicking it opens the dependent-vehicles list form.
 */
package com.evlelin.person;

import com.eterea.data.registry.person.form.FrmPerson;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.panel.INPanel;
import com.evlelin.associati.form.FrmListDependedVehicles;

public class FrmINTransportPerson extends FrmPerson{
    
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        
        
        // This flag is set before super.initComponent, so the parent's setup runs with the "other
        // from" panel already hidden.
        this.setPanelOtherFromVisible(false);
        super.initComponent(param, session); 
        // The panel is read after the parent's initComponent, because the detail card comes from
        // the inherited form.
        INPanel panelTransport = this.getCard_detail()._getPanelFromPosition(0, 8);
        INButton bt_ListaAutomezzi = new INButton ("Lista Automezzi");
        bt_ListaAutomezzi.setAliasName("bt_ListaAutomezzi");
        // The button carries only the form class, and the show-component event opens that form
        // when clicked.
        bt_ListaAutomezzi.setActionEvent(new INActionEvt_ShowComponent(FrmListDependedVehicles.class));      
        panelTransport.AddComponents(bt_ListaAutomezzi);
    }
    
}
