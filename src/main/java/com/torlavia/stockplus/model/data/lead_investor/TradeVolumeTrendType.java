package com.torlavia.stockplus.model.data.lead_investor;

import o.FilterNameProvider;

/** 거래량 동향. The server sends the name. */
public enum TradeVolumeTrendType implements FilterNameProvider {
    HIGH("많음"),
    INCREASING("증가"),
    GOOD("양호"),
    NORMAL("보통"),
    LOW("적음"),
    DANGEROUS("위험"),
    UNKNOWN("");

    private final String displayName;

    TradeVolumeTrendType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getFilterName() {
        return "거래량 " + displayName;
    }
}
