/*
 * For a non-Korean market, fetches that country's holiday record. If the record marks a holiday
 * with a parseable date, it shows a closing notice built from the month, day and country name.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.DateFormats
import common.DateParts
import common.DetailParams
import common.MarketDetail

suspend fun showHolidayNotice(key: DetailParams, model: DetailViewModel) {
    val market = key as? MarketDetail ?: return
    val country = market.country
    // Only overseas markets get a holiday notice.
    if (country == ExchangeCountry.KOREA) return
    // A failed lookup counts as no holiday, so the notice is skipped without an error.
    val holiday = runCatching { model.holidayRepository.getHoliday(country.name) }.getOrNull()
    if (holiday?.isHoliday != true) return
    val date = holiday.date
    if (date.isNullOrEmpty()) return
    // The date is parsed in the default zone. An unparseable date also ends without a message.
    val parts = runCatching { DateParts.parse(date, DateFormats.defaultZone()) }.getOrNull() ?: return
    val suffix = if (key is MarketDetail) {
        "%s월 %s일(현지시간)은 %s증시 휴장일입니다."
    } else {
        "%s월 %s일(현지시간)은 %s선물 휴장일입니다."
    }
    val message = suffix.format(parts.month, parts.day, country.countryName)
    model.messenger.show(message, 0, requireVisibleCloseButton = true)
}
