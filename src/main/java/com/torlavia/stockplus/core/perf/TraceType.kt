/*
 * Names each performance trace the app can record, pairing every constant with a fixed Korean
 * label.
 */
package com.torlavia.stockplus.core.perf

/**
 * Because traceName is internal, only code in the same module can read the label; other code sees
 * just the constant.
 */
enum class TraceType(internal val traceName: String) {
    KoreaMasterDownload("마스터 다운로드 국내"),
    KoreaMasterDatabase("마스터 생성 국내"),
    FavoriteAssetEnter("관심종목 탭 진입"),
    NewsWebPageLoad("뉴스 요약 페이지 로드"),
    MarketTrendCrixBtc("증시동향 비트코인"),
    MarketTrendCountryKospi("증시동향 코스피"),
    MarketTrendCountryKosdaq("증시동향 코스닥"),
    MarketTrendGlobalDji("증시동향 다우지수"),
    MarketTrendGlobalComp("증시동향 나스닥"),
    MarketTrendForexUsd("증시동향 미국 USD 환율"),
    DetailRealtimeOrderBook("종목상세 실시간 호가"),
    DetailRealtimeRecentStock("종목상세 실시간 현재가"),
    DetailEnter("종목상세 종목상세 진입"),
}
