/*
 * Keeps price notices in memory as a StateFlow list that observers collect. addNotice appends a
 * timestamped item unless notices are switched off, and clearNotices empties the list. The enabled
 * switch only blocks new additions and leaves stored notices in place.
 */
package o

import com.torlavia.stockplus.core.model.alarm.PriceNoticeItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PriceNoticeStoreImpl : PriceNoticeStore {

    private val noticesFlow = MutableStateFlow<List<PriceNoticeItem>>(emptyList())
    private val enabledFlow = MutableStateFlow(true)

    override fun observeNotices(): StateFlow<List<PriceNoticeItem>> = noticesFlow

    override fun addNotice(
        code: String, isUp: Boolean, name: String,
        price: String, changeRate: String, priceUnit: String,
        time: String, date: String, message: String
    ) {
        if (!enabledFlow.value) return
        val item = PriceNoticeItem(
            System.currentTimeMillis(),
            code,
            isUp,
            name,
            price,
            priceUnit,
            changeRate,
            time,
            date,
            message
        )
        // update applies the change atomically, so concurrent adds do not lose items, and each add
        // emits a new list rather than changing the old one.
        noticesFlow.update { it + item }
    }

    override fun clearNotices() {
        noticesFlow.update { emptyList() }
    }

    override fun setEnabled(enabled: Boolean) {
        enabledFlow.update { enabled }
    }
}
