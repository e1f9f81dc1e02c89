package com.torlavia.stockplus.core.model.realtime

/** 매도(ASK) 또는 매수(BID). UNDEFINED when the side is not known. */
enum class AskBid {
    ASK,
    BID,
    UNDEFINED;

    companion object {
        /** The constants by name. */
        @JvmField
        val items: Map<String?, AskBid> = entries.associateBy { it.name }
    }
}
