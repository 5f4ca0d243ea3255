// Stand-in for the innote module's record Inc_Note: a note on another record, written by the session's user.
package com.innote.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

public class Inc_Note extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_Inc_Note = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1", createIndex = true)
    private String id_record_Ref = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String class_TableRef = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String description_record_Ref = "";
    @INAnnClass(save = "1", json_Include = "1")
    private long note_Date = 0;
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String title = "";
    @INAnnClass(save = "1", type = 6, json_Include = "1")
    private String note = "";
    @INAnnClass(save = "1", type = 2, size = 254, json_Include = "1")
    private String userWhoWrites = "";

    public void setId_Inc_Note(String id_Inc_Note) {
        this.id_Inc_Note = id_Inc_Note;
    }

    public void setId_record_Ref(String id_record_Ref) {
        this.id_record_Ref = id_record_Ref;
    }

    public void setClass_TableRef(String class_TableRef) {
        this.class_TableRef = class_TableRef;
    }

    public void setDescription_record_Ref(String description_record_Ref) {
        this.description_record_Ref = description_record_Ref;
    }

    public void setNote_Date(long note_Date) {
        this.note_Date = note_Date;
    }

    @Override
    public void beforeRecordInsert() {
        if (getWeb_Session() != null) {
            userWhoWrites = getWeb_Session().getCurrentWebUserStr();
        }
    }
}
