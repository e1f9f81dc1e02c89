package com.torlavia.stockplus.core.model.quotation.businessdate

/**
 * One exchange day's business-date entry from the quotation API: whether the day is a holiday
 * or a weekend, and the session's opening and closing times ("HH:mm").
 */
class BusinessDateHoliday {
    @JvmField
    var date: String? = null

    @JvmField
    var exchangeCountry: String? = null

    @JvmField
    var isHoliday: Boolean = false

    @JvmField
    var isWeekend: Boolean = false

    @JvmField
    var openingTime: String? = null

    @JvmField
    var closingTime: String? = null

    @JvmField
    var comment: String? = null
}
