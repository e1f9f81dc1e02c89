package realtime

/**
 * What the native web screen (StockPlusWebViewFragment) tells its view model: user actions on the
 * screen's own controls and results coming back from native pickers.
 */
sealed class StockPlusWebEvent {
    /** Images to share into the page's post editor, with the post title. */
    data class ShareImages(val title: String, val imagePaths: List<String>) : StockPlusWebEvent()

    /** Back was pressed while the page handles back navigation itself. */
    object BackPressed : StockPlusWebEvent()

    /** An asset chart image was captured at [path] for the asset [assetKey]. */
    data class AssetImageSelected(val path: String, val assetKey: String) : StockPlusWebEvent()

    /** The screen became visible and usable (or was covered by a dialog or left). */
    data class ScreenActiveChanged(val isActive: Boolean) : StockPlusWebEvent()

    /** The asset chosen in the asset search dialog; both null when nothing was chosen. */
    data class AssetSelected(val assetKey: String?, val name: String?) : StockPlusWebEvent()

    object Refresh : StockPlusWebEvent()

    object PostWriteClick : StockPlusWebEvent()

    object ScrollToTop : StockPlusWebEvent()

    object TabReselected : StockPlusWebEvent()
}
