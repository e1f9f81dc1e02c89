/*
 * Fixes this forex detail screen's type to Type.TICK through an overridden getter.
 */
package common

import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment

internal class DetailForexTickFragment : DetailForexFragment() {
    private val defaultType = Type.TICK
    override val type: Type get() {
        return defaultType
    }
}
