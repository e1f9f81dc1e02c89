package com.torlavia.stockplus.core.model.master

/**
 * Entries carry no code, so the name and ordinal are their only identity.
 */
enum class InstrumentType
{
    // 일반 주식
    STOCK,

    // 예탁증서
    DR,

    // 미국 워런트
    USA_WARRANT,

    // etf, etn
    ETF_ETN,

    // 워런트
    WARRANT,

    // 업종(sector) / 마켓인덱스(market index)
    INDEX
}
