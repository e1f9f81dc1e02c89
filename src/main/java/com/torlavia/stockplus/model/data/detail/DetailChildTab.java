package com.torlavia.stockplus.model.data.detail;

import java.util.Locale;

/**
 * 종목 상세 화면의 하위 탭. The tab key (the name in lower case) is what an intent's "tabName" extra
 * carries to open a tab; the display title is the tab's text.
 */
public enum DetailChildTab {
    CHART("차트"),
    TICK_CHART("틱차트"),
    ORDERBOOK("호가"),
    CONCLUSION("체결"),
    DAILY("일별"),
    TIMELY("시간별"),
    INVESTOR("투자자"),
    TRADER("거래원"),
    NEWS("뉴스"),
    BOARD("토론"),
    PROFIT("수익"),
    NOTE("메모"),
    DETAIL_INFO("정보");

    private final String tabDisplayTitle;

    DetailChildTab(String tabDisplayTitle) {
        this.tabDisplayTitle = tabDisplayTitle;
    }

    public String getTabKey() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String getTabDisplayTitle() {
        return tabDisplayTitle;
    }
}
