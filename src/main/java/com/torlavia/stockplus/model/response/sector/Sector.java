/*
 * Models one sector as read from JSON: its name, code, change rate and the Stock leading it, each
 * exposed through a getter.
 */
package com.torlavia.stockplus.model.response.sector;

import com.torlavia.stockplus.model.data.Stock;

import com.google.gson.annotations.SerializedName;

public class Sector {

    @SerializedName("name")
    public String name;


    @SerializedName("code")
    public String code;


    /**
     * Boxed Double, so a missing or null "change_rate" stays null, and unboxing it to double would
     * then throw.
     */
    @SerializedName("change_rate")
    public Double changeRate;


    @SerializedName("leading_stock")
    public Stock leadingStock;


    public String getCode() {
        return code;
    }


    public String getName() {
        return name;
    }


    public Double getChangeRate() {
        return changeRate;
    }

    public Stock getLeadingStock() {
        return leadingStock;
    }


}
