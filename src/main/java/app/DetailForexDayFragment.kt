package app

import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment

class DetailForexDayFragment : DetailForexFragment() {
    /**
     * This fragment always reports the day type.
     */
    private val forexType = Type.DAY

    override fun type(): Type {
        return forexType
    }
}
