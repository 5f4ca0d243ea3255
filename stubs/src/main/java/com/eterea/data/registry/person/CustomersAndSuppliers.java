// Stand-in for the eterea ERP's person record CustomersAndSuppliers: a customer or supplier with its code.
package com.eterea.data.registry.person;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

public class CustomersAndSuppliers extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_CustomersAndSuppliers = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String personCode = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String personFullDescription = "";

    public String getPersonCode() {
        return personCode;
    }

    @Override
    public void beforeRecordInsert() {
        if (personCode.isEmpty()) {
            personCode = new INLockTableController(getSql_connection(), new INCodeGeneration("AAAAA", false))
                    .getNewUniqueCodeForTable(getClass(), "personCode");
        }
    }
}
