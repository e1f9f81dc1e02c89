package o

import com.torlavia.stockplus.core.model.alarm.PriceNoticeItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the price notices received while the app runs.
 */
interface PriceNoticeStore {
    fun observeNotices(): StateFlow<List<PriceNoticeItem>>

    fun addNotice(
        code: String, isUp: Boolean, name: String,
        price: String, changeRate: String, priceUnit: String,
        time: String, date: String, message: String
    )

    fun clearNotices()

    /** While disabled, new notices are dropped. */
    fun setEnabled(enabled: Boolean)
}
