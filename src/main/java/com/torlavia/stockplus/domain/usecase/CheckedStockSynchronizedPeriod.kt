package com.torlavia.stockplus.domain.usecase

import common.TimeZones
import o.DateUtils as DateUtil
import java.time.LocalDate
import javax.inject.Inject

class CheckedStockSynchronizedPeriod @Inject constructor(
) {

    enum class Period {
        NON,
        THREE_MONTH_EXCEED,
    }

    /*
          * 종목 동기화 기간 체크
          * 최대 기간을 3개월(90일)로 제한함
          */
    fun checkPeriod(excludeList: String?): Period {
        // Null or empty input counts as within the period, so no limit applies.
        if (excludeList.isNullOrEmpty()) return Period.NON
        // Both days are counted in Seoul time.
        val endDay = DateUtil.parseDate(excludeList).toInstant().atZone(TimeZones.seoulZone()).toLocalDate().toEpochDay()
        val diff = LocalDate.now(TimeZones.seoulZone()).toEpochDay() - endDay
        // Exactly 90 days is still NON; 91 days and more is THREE_MONTH_EXCEED.
        if (diff <= 90) {
            return Period.NON
        } else {
            return Period.THREE_MONTH_EXCEED
        }
    }

    /** The same check under the name the certification sheet and the stock board use. */
    fun periodOf(synchronizedAt: String?): Period = checkPeriod(synchronizedAt)

    companion object
}
