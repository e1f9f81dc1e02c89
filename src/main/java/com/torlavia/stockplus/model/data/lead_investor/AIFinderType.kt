package com.torlavia.stockplus.model.data.lead_investor

/**
 * 인공지능 검색기 종류: 통합, 종목진단(펀더멘털), 수급진단(주도 투자자). [productName] is the paid
 * product whose permission opens it, [serviceType] the search it runs and [defaultOrder] the
 * order its results come in.
 */
enum class AIFinderType(
    val title: String,
    val productName: String,
    val serviceType: String,
    val defaultOrder: AIFinderSort,
) {
    All("통합", "ALL", "ALL", AIFinderSort.Rating),
    Fundamental("종목진단", "FUNDAMENTAL", "FUNDAMENTAL", AIFinderSort.FundamentalScore),
    LeadInvestor("수급진단", "LEAD_INVESTOR", "LEAD_INVESTOR", AIFinderSort.DemandScoreChange),
    ;

    /** The preference key this finder's last value is kept under. */
    val preferenceKey: String
        get() = "AI_FINDER_$productName"
}
