/*
 * Carries a market's opening time, closing time and time zone as JSON-keyed strings, each
 * defaulting to empty.
 */
package o

data class BusinessDateMarketSchedule(
    @JvmField @field:JsonKey("market") var market: String = "",
    @JvmField @field:JsonKey("openingTime") var openingTime: String = "",
    @JvmField @field:JsonKey("closingTime") var closingTime: String = "",
    @JvmField @field:JsonKey("timeZone") var timeZone: String = ""
)
