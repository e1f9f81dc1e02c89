package com.torlavia.stockplus.core.model.master

enum class SecurityGroup {
    /**
     * UNKNOWN is the fallback entry. STOCK covers domestic or foreign shares, while FOREIGN_STOCK
     * and FOREIGN_ETF single out foreign ones, so groups can overlap.
     */
    UNKNOWN,
    STOCK,                      // 주식(국내 또는 해외)
    MUTUAL_FUND,                // 투자신탁
    REITS_FUND,                 // 부동산투자신탁
    SHIP_INVESTMENT_FUND,       // 선박투자신탁
    INFRA_FUND,                 // 사회간접자본투융자회사
    DR,                         // 주식예탁증서
    ELW,                        // 주식워런트증권
    ETF,                        // 상장지수펀드
    ETN,                        // 상장지수증권
    WARRANT,                    // 신주인수권증권
    RIGHT,                      // 신주인수권증서
    BENEFICIARY_CERTIFICATE,    // 수익증권
    FOREIGN_ETF,                // 해외 상장지수펀드
    FOREIGN_STOCK,              // 해외 주식
}
