package com.torlavia.stockplus.model.response.sector;

import com.torlavia.stockplus.model.data.Stock;

import o.setInRoot;

public class Sector {

    @setInRoot(isValidPerfMetric = "name")
    public String name;


    @setInRoot(isValidPerfMetric = "code")
    public String code;


    /**
     * Boxed Double so a missing change_rate stays null rather than reading as 0.
     */
    @setInRoot(isValidPerfMetric = "change_rate")
    public Double changeRate;


    /**
     * Parsed as a full Stock, so its fields follow Stock's null handling.
     */
    @setInRoot(isValidPerfMetric = "leading_stock")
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
