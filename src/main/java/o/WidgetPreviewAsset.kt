package o

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One row of the home-screen widget's preview (the settings view model names it AssetItem) on its settings screen: the asset, its formatted
 * quote, and how the widget draws it (text size, mode, background opacity).
 */
data class WidgetPreviewAsset(
    val code: String,
    val name: String,
    val quotationType: QuotationType,
    val price: String = "",
    val volume: String = "",
    val change: Change = Change.UNKNOWN,
    val changePrice: String = "",
    val changeRate: String = "",
    /** Digits after the point for futures' prices. */
    val decimalPlaces: Int = 2,
    /** The market's price formatter, for crypto assets; null for the others. */
    val formatter: Formatter? = null,
    val fontSize: Float,
    val uiMode: UiMode,
    val backgroundOpacity: Float,
) {
    /** Formats a crypto market's prices and volumes. */
    interface Formatter {
        fun formatPrice(price: Double, withSign: Boolean): String

        fun formatVolume(volume: Double, unit: String?, price: Double, suffix: String): String

        fun formatChangePrice(changePrice: Double, price: Double, precision: Int): String
    }
}
