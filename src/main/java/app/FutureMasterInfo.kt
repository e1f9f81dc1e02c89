package app

import o.BusinessDateMarketSchedule

/**
 * A futures master as the searches read it: the FutureMaster row's names and codes, with the
 * trading schedule of its market (null when the schedule table has no row for it).
 */
data class FutureMasterInfo(
    val koreanName: String?,
    val englishName: String?,
    val code: String?,
    val exchangeCountry: String?,
    val shortCode: String?,
    val underlyingAssetId: String?,
    val underlyingAssetName: String?,
    val market: String?,
    val decimalPlace: Int?,
    val delayedMin: Int,
    val zoneId: String?,
    val searchCho: String?,
    val marketSchedule: BusinessDateMarketSchedule?,
)
