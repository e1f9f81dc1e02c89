package com.torlavia.stockplus.domain.usecase

import common.CloseTimeRepository
import common.TimeZones
import javax.inject.Inject
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class CheckedCertificationHoldingConfigCloseTime @Inject constructor(
    private val repository: CloseTimeRepository
) {

    fun isWithinCloseTime(closeTime: String?, type: Type): Boolean {
        val dateDiff = type.day
        val savedCloseTime = repository.getCloseTime(closeTime)
        // A saved value of 0 means no close time was recorded, so the check passes straight away.
        if (savedCloseTime == 0L) return true
        val closeDate = Instant.ofEpochMilli(savedCloseTime).atZone(TimeZones.seoulZone()).toLocalDate()
        // 저장된 날짜부터 오늘까지 지난 일수
        val diffDate = closeDate.until(LocalDate.now(TimeZones.seoulZone()), ChronoUnit.DAYS)
        // With MONTH (31), a time saved 30 days ago returns false and one saved 31 or more days
        // ago returns true.
        return diffDate >= dateDiff
    }

    /** The same check under the name the stock board uses; the stock code keys the saved close time. */
    fun check(shortenCode: String?, type: Type): Boolean = isWithinCloseTime(shortenCode, type)

    enum class Type(val day: Int) {
        MONTH(31),
        DAILY(1)
    }
}
