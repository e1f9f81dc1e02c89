package com.torlavia.stockplus.model.data.lead_investor

/** 인공지능 검색기 결과의 정렬 기준. Sent to the server by its name. */
enum class AIFinderSort {
    FundamentalScore,
    FundamentalScoreChange,
    Rating,
    DemandScoreChange,
}
