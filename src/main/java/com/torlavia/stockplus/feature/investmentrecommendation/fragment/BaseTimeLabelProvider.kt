/*
 * Builds a formatter that prints an instant as month.day hour:minute followed by a fixed label, in
 * the app's default zone.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import common.TimeZones as TimeZoneProvider
import java.time.format.DateTimeFormatter as TimeFormatter

/**
 * 기준 시간 라벨 포맷
 */
private object BaseTimeLabelProvider : () -> TimeFormatter {
    override fun invoke(): TimeFormatter {
        // Without a zone, this formatter could not format an Instant.
        return TimeFormatter.ofPattern("MM.dd HH:mm 기준").withZone(
            TimeZoneProvider.defaultZone()
        )
    }
}
