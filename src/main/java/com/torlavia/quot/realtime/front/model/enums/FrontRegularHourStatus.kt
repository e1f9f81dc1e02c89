package com.torlavia.quot.realtime.front.model.enums

import kotlinx.serialization.SerialName

@SerialName("FrontRegularHourStatus")
enum class FrontRegularHourStatus {
    BEFORE,         //장전
    CONTINUOUS,     //장중
    CLOSING,        //장후
    RESERVED_RHS    //예약어(다른 국가의 미체결)
}
