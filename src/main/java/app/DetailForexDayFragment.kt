/*
 * Forex detail screen fixed to the day type, returning Type.DAY from its type property.
 */
package app

import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment
import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment.Type

class DetailForexDayFragment : DetailForexFragment() {
    private val forexType = Type.DAY

    override val type: Type get() {
        return forexType
    }
}
