/*
 * Wraps one page of quant search results read from JSON: a cursor, a total count, a modification
 * time string and the result list.
 */
package com.torlavia.stockplus.model.data.lead_investor;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class QuantSearch {
    @SerializedName("cursor")
    @Expose
    private Long cursor;

    /**
     * As a primitive, this reads as 0 when the key is absent, while cursor, a Long, stays null.
     */
    @SerializedName("totalCount")
    @Expose
    private int totalCount;

    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;

    @SerializedName("data")
    @Expose
    private List<QuantSearchResult> quantSearchResultList;

    public Long getCursor() {
        return cursor;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public List<QuantSearchResult> getQuantSearchResultList() {
        return quantSearchResultList;
    }
}
