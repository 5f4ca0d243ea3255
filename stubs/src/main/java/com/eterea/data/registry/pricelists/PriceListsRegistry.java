// Stand-in for the eterea ERP's record PriceListsRegistry: a price list with its code.
package com.eterea.data.registry.pricelists;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

public class PriceListsRegistry extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_PriceListsRegistry = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String priceListsCode = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String priceListsDescription = "";
    @INAnnClass(save = "1", type = 2, size = 50, json_Include = "1")
    private String priceListsNumber = "";
    @INAnnClass(save = "1", json_Include = "1")
    private boolean exposeOnWeb = false;

    public String getId_PriceListsRegistry() {
        return id_PriceListsRegistry;
    }

    public void setId_PriceListsRegistry(String id_PriceListsRegistry) {
        this.id_PriceListsRegistry = id_PriceListsRegistry;
    }

    public String getPriceListsCode() {
        return priceListsCode;
    }

    public void setPriceListsDescription(String priceListsDescription) {
        this.priceListsDescription = priceListsDescription;
    }

    public String getPriceListsNumber() {
        return priceListsNumber;
    }

    public void setPriceListsNumber(String priceListsNumber) {
        this.priceListsNumber = priceListsNumber;
    }

    @Override
    public void beforeRecordInsert() {
        if (priceListsCode.isEmpty()) {
            priceListsCode = new INLockTableController(getSql_connection(), new INCodeGeneration("AAA", false))
                    .getNewUniqueCodeForTable(getClass(), "priceListsCode");
        }
    }
}
