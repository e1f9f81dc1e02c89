package com.torlavia.quot.realtime.front.model.enums

import kotlinx.serialization.SerialName

@SerialName("FrontChange")
enum class FrontChange(val ch: Int) {
    INITIAL(0),         // 초기값(현재가가 전일종가 동일)
    UPPER_LIMIT(1),     // 상한 (현재가가 전일종가 보다 상한폭 이상)
    RISE(2),            // 상승 (현재가가 전일종가 보다 하한폭 미만 ~ 0보다 큰값)
    EVEN(3),            // 보합 (현재가가 전일종가 동일)
    LOWER_LIMIT(4),     // 하한 (현재가가 전일종가 보다 상한폭 이하)
    FALL(5),            // 하락 (현재가가 전일종가 보다 상한폭 초과 ~ 0보다 작은값)
    RESERVED_CH(6)      // 예약어(다른종목의 경우 기준가 또는 종가가 없음)
}
