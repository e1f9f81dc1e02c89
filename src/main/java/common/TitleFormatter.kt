package common

import com.torlavia.stockplus.core.model.asset.Asset

/**
 * Formats the detail screen's title for an asset; label is the formatter's own label (empty when
 * none).
 */
interface TitleFormatter {
    fun label(): String

    fun format(asset: Asset, displayMode: DisplayMode): String?
}
