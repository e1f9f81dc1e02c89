package realtime

import android.view.View
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/** Clicks in the integrated search's theme tab. */
interface IntegratedSearchThemeListListener {
    /** The help icon in the tab's header; the anchor is the icon the popup hangs under. */
    fun onViewClicked(anchor: View)

    fun onThemeClick(item: SearchResultItem.ThemeGroup)

    /** A stock row inside a theme; the theme is given for its country. */
    fun onStockClick(group: SearchResultItem.ThemeGroup, stock: SearchResultItem.ThemeGroup.Stock)
}
