package com.torlavia.quot.realtime.front.model.enums

import kotlinx.serialization.SerialName

@SerialName("FrontGBoard")
enum class FrontGBoard {
    UNDEFINED,  //값 없음
    REGULAR_HOURS,  //정규장중
    PRE_MARKET_CLOSING_PRICE,  //정규장 종가 (미국만 사용)
    AFTER_HOURS_CLOSING_PRICE, //정규장 애프터마켓 종가 (미국만 사용)
    AFTER_HOURS_SPAC,  //SPAC 종목 정규장 애프터마켓 시간 (미국만 사용)
    PRE_MARKET,     //프리마켓
    AFTER_HOURS,    //애프터마켓
    RESERVED_GB;  //영문대역으로 예약

}
