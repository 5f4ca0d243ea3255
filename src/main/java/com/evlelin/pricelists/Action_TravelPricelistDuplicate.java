/*
 * Builds a background task that copies one price list registry together with its travel details
 * and the ranges under each detail. The task reads the source id from the request parameters. It
 * stops early if a task with the same "duplicatePricelist_<id>" name is already running. Otherwise
 * it inserts the new registry, then inserts a copy of each source detail pointing at the new
 * registry id. For each copied detail it inserts copies of that detail's ranges, re-pointed at the
 * new detail id. The task status goes to running at the start and to ended at the finish, whether
 * or not anything was copied.
 */
package com.evlelin.pricelists;

import com.eterea.data.registry.articles.event.Action_UpdateAssembledProduct;
import com.eterea.data.registry.pricelists.PriceListsRegistry;
import com.inceptium.bridge.INBridge;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.task.INTaskInterface;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INAction;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Action_TravelPricelistDuplicate extends INAction {

    public Action_TravelPricelistDuplicate() {
    }

    /**
     * Backslashes are doubled first, then single quotes are doubled, so a value can sit inside a
     * quoted SQL literal. For example, O'Re\x becomes O''Re\\x. A null value gives an empty
     * literal, which matches only empty ids.
     */
    private static String toSqlStringLiteral(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Returns a new task body on each call. The task framework supplies the request parameters and
     * session id through the task passed to Run.
     */
    public INTaskInterface getPersonalAction() {
        return new INTaskInterface() {
            @Override
            public void Run(INTask task) {

                try {

                    task.setCurrentStatus(INTASK_STATUS.TASK_RUNNING);

                    String str_id_PriceListsRegistry = task.getInhttpparam().getNoNullParamValue("id_PriceListsRegistry");
                    // skip if a duplication of this price list is already running
                    INTask runningTask = INBridge.containerINWebTask.getTaskFromName("duplicatePricelist_" + str_id_PriceListsRegistry);
                    if (runningTask == null) {

                        // The task takes the name that the lookup above checks for, so a second
                        // request for the same id finds this task and skips.
                        task.setName("duplicatePricelist_" + str_id_PriceListsRegistry);

                        // If the session is no longer found, nothing is copied, but the task is
                        // still marked as ended.
                        INWebSession session = INBridge.controllerWebSession.getSession(task.getWebSessioID());
                        if (session != null) {
                            PriceListsRegistry list = INFactoryRecords.getNewIstance(session).getSingleRecordObject(session.getCnn_sql(), PriceListsRegistry.class, "id_PriceListsRegistry", str_id_PriceListsRegistry);
                            if (list != null) {
                                PriceListsRegistry newlist = new PriceListsRegistry();
                                newlist.setWeb_Session(session);
                                newlist.setSql_connection(session.getCnn_sql());
                                // Only the description and number come from the source list. For a
                                // source code "L01", the description becomes "Copia del listino ->
                                // L01".
                                newlist.setPriceListsDescription("Copia del listino -> " + list.getPriceListsCode());
                                newlist.setPriceListsNumber(list.getPriceListsNumber());
                                newlist.addToDB();
                                // The generated id is read right after the insert on the same
                                // connection. The details below need it to point at the new list.
                                newlist.setId_PriceListsRegistry(newlist._getLastInsertIDInConnection());

                                // Single quotes are removed from the id before escaping, so an id
                                // such as 12'3 is queried as 123.
                                List<INAbstractRecordObject>listdetail = INFactoryRecords.getNewIstance(session).getRecordsObjects(session.getCnn_sql(), "where id_PriceListsRegistry ='" + toSqlStringLiteral(str_id_PriceListsRegistry.replaceAll("'", "")) + "'", "", "", TravelPriceListsDetails.class);
                                for (INAbstractRecordObject singledetail:listdetail){
                                    TravelPriceListsDetails detail = (TravelPriceListsDetails)singledetail;
                                    // The source detail id is saved before the object is changed,
                                    // because it is still needed to query that detail's ranges.
                                    String id_detail = detail.getId_TravelPriceListsDetails();
                                    detail.setId_PriceListsRegistry(newlist.getId_PriceListsRegistry());
                                    detail.setPriceListsCode(newlist.getPriceListsCode());
                                    detail.setWeb_Session(session);
                                    detail.setSql_connection(session.getCnn_sql());
                                    // The loaded source object itself is inserted as the copy. Its
                                    // id is then replaced with the new row's id so the ranges link
                                    // to the copy and not to the source.
                                    detail.addToDB ();
                                    detail.setId_TravelPriceListsDetails(detail._getLastInsertIDInConnection());
                                    
                                    List<INAbstractRecordObject> listRange = INFactoryRecords.getNewIstance(session).getRecordsObjects(session.getCnn_sql(), "where id_TravelPriceListsDetails ='" + toSqlStringLiteral(id_detail) + "'", "", "", PriceListRange.class);                                    
                                    for (INAbstractRecordObject singleRange:listRange){
                                        PriceListRange pListRange = (PriceListRange) singleRange;
                                        // Each range keeps its bounds and price and only changes
                                        // its parent, so the copied list prices exactly like the
                                        // source.
                                        pListRange.setId_TravelPriceListsDetails(detail.getId_TravelPriceListsDetails());
                                        pListRange.setWeb_Session(session);
                                        pListRange.setSql_connection(session.getCnn_sql());
                                        pListRange.addToDB();
                                    }
                                }
                            }
                        }
                    }
                    
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(Action_UpdateAssembledProduct.class.getName()).log(Level.SEVERE, null, ex);
                }
                // This line is reached both on the skip path and after a copy, so the task never
                // stays in the running state once Run returns normally.
                task.setCurrentStatus(INTASK_STATUS.TASK_END);
            }

            @Override
            public int getMaxTimeToRunInSecond() {
                // The framework is given 60 seconds as the run limit for a duplication.
                return 60;
            }
        };
    }
}
