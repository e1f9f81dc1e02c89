package com.torlavia.quot.realtime.front.model.enums

import kotlinx.serialization.SerialName

@SerialName("FrontAskBid")
enum class FrontAskBid {
    BLOCK,          //'-': 블록시장
    NIL,            //'0': 장중
    ASK,            //'1': 매도
    BID,            //'2': 매수
    RESERVED_AB,    //'R': 예약어
}
