package com.torlavia.stockplus.model.data.lead_investor;

import o.FilterNameProvider;

/** 종목진단 점수 구간. The server sends the name. */
public enum FundamentalScoreRange implements FilterNameProvider {
    HIGHEST("최상위"),
    HIGH("상위"),
    NORMAL("중위"),
    LOW("하위"),
    LOWEST("최하위"),
    UNKNOWN("");

    private final String scoreName;

    FundamentalScoreRange(String scoreName) {
        this.scoreName = scoreName;
    }

    public String getScoreName() {
        return scoreName;
    }

    @Override
    public String getFilterName() {
        return "종목진단 " + scoreName;
    }
}
