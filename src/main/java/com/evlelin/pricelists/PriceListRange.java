/*
 * Stores one price band of a travel price list detail: a from–to range with the selling price for
 * that band. Rows link to their detail by id. A new range gets the defaults 1 to 1000 at price 0.1
 * until it is edited, because the web endpoint that creates ranges sets only the parent id.
 */
package com.evlelin.pricelists;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PriceListRange extends INBaseRecord {

    /**
     * An index is created on this id. The id is filled from the last insert id after creation.
     */
    @INAnnClass(save = "1", type = 2, json_Include = "1", createIndex = true)
    private String id_PriceListRange = "";

    /**
     * This is the parent detail id. It is rewritten to the copied detail's id when a price list is
     * duplicated.
     */
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_TravelPriceListsDetails = "";

    /**
     * The lower and upper bounds are plain doubles. No check here keeps sellingRangeFrom at or
     * below sellingRangeTo.
     */
    @INAnnClass(save = "1", type = 9, json_Include = "1")
    private double sellingRangeFrom = 1;

    @INAnnClass(save = "1", type = 9, json_Include = "1")
    private double sellingRangeTo = 1000;

    /**
     * The price is built from the string "0.1", so it holds exactly 0.1 and not the nearest binary
     * double.
     */
    @INAnnClass(save = "1", type = 10, json_Include = "1")
    private BigDecimal sellingPrice = new BigDecimal("0.1");

    public String getId_PriceListRange() {
        return id_PriceListRange;
    }

    public void setId_PriceListRange(String id_PriceListRange) {
        this.id_PriceListRange = id_PriceListRange;
    }

    public String getId_TravelPriceListsDetails() {
        return id_TravelPriceListsDetails;
    }

    public void setId_TravelPriceListsDetails(String id_TravelPriceListsDetails) {
        this.id_TravelPriceListsDetails = id_TravelPriceListsDetails;
    }

    public double getSellingRangeFrom() {
        return sellingRangeFrom;
    }

    public void setSellingRangeFrom(double sellingRangeFrom) {
        this.sellingRangeFrom = sellingRangeFrom;
    }

    public double getSellingRangeTo() {
        return sellingRangeTo;
    }

    public void setSellingRangeTo(double sellingRangeTo) {
        this.sellingRangeTo = sellingRangeTo;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * The detail table is declared as this table's dependency.
     */
    @Override
    public List<Class> _getClassDependentTable() {
        List<Class> lista = new ArrayList<>();
        lista.add(TravelPriceListsDetails.class);
        return lista;
    }
}
