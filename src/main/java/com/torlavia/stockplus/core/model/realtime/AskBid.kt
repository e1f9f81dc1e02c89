package com.torlavia.stockplus.core.model.realtime

/** 매도(ASK) 또는 매수(BID). UNDEFINED when the side is not known. */
enum class AskBid {
    ASK,
    BID,
    UNDEFINED;

    /** The side's Korean name (매도 for an ask, 매수 for a bid), as the orderbook reads it out. */
    val koreaName: String
        get() = when (this) {
            ASK -> "매도"
            BID -> "매수"
            UNDEFINED -> ""
        }

    companion object {
        /** The constants by name. */
        @JvmField
        val items: Map<String?, AskBid> = entries.associateBy { it.name }
    }
}
