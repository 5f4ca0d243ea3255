/*
 * Builds the web menu dock for a transport application on the Inceptium platform. The first call
 * to getWebIncDock lazily creates a dock with two root menus: a registry menu with contacts, price
 * lists, vehicles and warehouses, and a documents menu. Each leaf entry opens a form class through
 * a show-component action. The dock and the menu factory are instance fields, so later calls reuse
 * the same dock and only update the factory's web session. load stores the session and marks the
 * task ended, close does nothing, and no mobile dock is built.
 */
package com.evlelin;

import com.eterea.data.registry.person.form.FrmPersonContactSource;
import com.eterea.data.registry.person.form.FrmPersonType;
import com.eterea.data.warehouses.form.FrmWarehousesRegistry;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;
import com.evlelin.person.FrmINTransportPerson;
import com.evlelin.pricelists.form.FrmTravelPriceListsRegistry;
import com.evlelin.pricelists.form.FrmTypeTravel;
import com.evlelin.vehicles.form.FrmVehiclesPowerSupply;
import com.evlelin.vehicles.form.FrmVehiclesRegistry;
import com.evlelin.vehicles.form.FrmVehiclesType;
import com.indoc.data.documentary.form.FrmDocumentry;

public class IncAppTransport extends InceptiumApp {

	/**
	 * Shared by getWebIncDock, which gives it the current web session, and getWebIncMenuFactory,
	 * which hands it out; CreateWebDock builds its root menus through it.
	 */
	private INMenu_Factory factoryMenu = new INMenu_Factory();
	/**
	 * Stays null until the first getWebIncDock call, and the null check in CreateWebDock relies on
	 * that to build the menus once.
	 */
	private INDock dockWeb = null;
	private INDock dockMobile = new INDock();
	/**
	 * Set by load for the lifetime of this app instance.
	 */
	private INWebSession web_session=null;
	
	@Override
    public void load(INTask task, INWebSession web_session) {
		this.web_session=web_session;
		// Nothing else is loaded here, so the task is reported as ended straight away.
		task.setCurrentStatus(INTASK_STATUS.TASK_END);
	}

	@Override
	public void close(INTask task) {
	}

	@Override
	public INDock getWebIncDock(INWebSession web_session) {
		// The session is refreshed on the factory on every call, even when the dock already exists
		// and is returned as first built.
		factoryMenu.setWeb_session(web_session);
		CreateWebDock();
		return dockWeb;
	}

	@Override
	public INDock getMobileIncDock(INWebSession web_session) {
		// No mobile dock is built; callers always receive null.
		return null;
	}



	private void CreateWebDock() {
		// On a second call the existing dock is returned untouched, so changes to the menu tree
		// below only show up on a new instance of this class.
		if (dockWeb == null) {
			dockWeb = new INDock();
			INMenu anagrafiche = factoryMenu.createNewMenu("Anagrafiche", 200);
			// Intermediate entries such as this one get no action; they only group the children
			// that carry the show-component actions.
			INMenu contatti = anagrafiche.addNewChildren("Contatti", 200);
			INMenu archiviocontatti = contatti.addNewChildren("Archivio", 200);
			INMenu tipologiacontatti = contatti.addNewChildren("Tipologia", 200);
			INMenu tipologiafonti = contatti.addNewChildren("Tipologia Fonti", 200);
			archiviocontatti.setActionEvent(new INActionEvt_ShowComponent(FrmINTransportPerson.class));
			tipologiacontatti.setActionEvent(new INActionEvt_ShowComponent(FrmPersonType.class));
			tipologiafonti.setActionEvent(new INActionEvt_ShowComponent(FrmPersonContactSource.class));
			
			INMenu services = anagrafiche.addNewChildren("Listini", 200);
			INMenu tp_travel = services.addNewChildren("Tipologia Viaggi", 200);
			INMenu listini= services.addNewChildren("Gestione Listini", 200);
			tp_travel.setActionEvent(new INActionEvt_ShowComponent(FrmTypeTravel.class));
			listini.setActionEvent(new INActionEvt_ShowComponent(FrmTravelPriceListsRegistry.class));

			INMenu automezzi = anagrafiche.addNewChildren("Automezzi", 200);
			INMenu arichivioAutomezzi=automezzi.addNewChildren("Archivio", 200);
			INMenu tipoautomezzi=automezzi.addNewChildren("Tipologia Automezzi", 200);
			INMenu alimentazioneAutomezzi= automezzi.addNewChildren("Tipi di Alimentazione", 200);
			arichivioAutomezzi.setActionEvent(new INActionEvt_ShowComponent(FrmVehiclesRegistry.class));
			tipoautomezzi.setActionEvent(new INActionEvt_ShowComponent(FrmVehiclesType.class));
			alimentazioneAutomezzi.setActionEvent(new INActionEvt_ShowComponent(FrmVehiclesPowerSupply.class));
			
			INMenu depositi = anagrafiche.addNewChildren("Depositi", 200);
			depositi.setActionEvent(new INActionEvt_ShowComponent(FrmWarehousesRegistry.class));
			
			// Unlike the registry children, the document entry is created as a standalone menu
			// through the factory and then attached to its parent with addChildren.
			INMenu gestione = factoryMenu.createNewMenu("Documenti", 80);
			INMenu registrazione_documenti = factoryMenu.createNewMenu("Registrazione Documenti", 80);
			registrazione_documenti.setActionEvent(new INActionEvt_ShowComponent(FrmDocumentry.class));
			gestione.addChildren(registrazione_documenti);

			// Only the two root menus are added to the dock, in this order; their children come
			// with them through the tree built above.
			dockWeb.addDockMenu(anagrafiche);
			dockWeb.addDockMenu(gestione);



		}
	}

	@Override
	public INMenu_Factory getWebIncMenuFactory() {
		// Returns the same factory instance whose session getWebIncDock last set.
		return factoryMenu;
	}
	


}
