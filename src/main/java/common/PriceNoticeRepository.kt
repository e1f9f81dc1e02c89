/*
 * Declares the data source for price notices: one call to update a notice by code, a StateFlow
 * that observers collect for the current list, and two refresh calls.
 */
package common

import com.torlavia.stockplus.core.model.alarm.PriceNoticeItem

import kotlinx.coroutines.flow.StateFlow

interface PriceNoticeRepository {

    fun updatePriceNotice(
        code: String,
        isEnabled: Boolean,
        name: String,
        market: String,
        memo: String,
        category: String,
        symbol: String,
        currency: String,
        note: String
    )

    fun priceNotices(): StateFlow<List<PriceNoticeItem>>

    fun refresh()

    fun refresh(isEnabled: Boolean)
}
