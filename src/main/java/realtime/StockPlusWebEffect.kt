package realtime

/**
 * One-off things the web page's view model asks its screen (StockPlusWebViewFragment) to do,
 * each handled once in handleEffect.
 */
sealed class StockPlusWebEffect {
    object OpenNotificationSettings : StockPlusWebEffect()

    data class LoadUrl(val url: String) : StockPlusWebEffect()

    /** Closes the screen, then opens [url] when it is set. */
    data class CloseAndOpenUrl(val url: String?) : StockPlusWebEffect()

    data class ShareText(val text: String?) : StockPlusWebEffect()

    data class LogAppsFlyerEvent(val eventName: String, val eventValues: Map<String, Any?>) : StockPlusWebEffect()

    object OpenFeature : StockPlusWebEffect()

    object FinishWithResult : StockPlusWebEffect()

    object AdjustResize : StockPlusWebEffect()

    /** Asks for a new interest group's name (prefilled with [defaultName]) and adds [assetId] to it. */
    data class AddInterestGroup(val assetId: String, val defaultName: String?) : StockPlusWebEffect()

    data class OpenAssetPicker(val query: String?) : StockPlusWebEffect()

    /** Shares the text [content] (the page's [selectionRange] of it) as an image card. */
    data class ShareCard(
        val content: String,
        val title: String,
        val timestamp: Long,
        val selectionRange: IntRange,
    ) : StockPlusWebEffect()

    data class SearchAsset(val title: String, val query: String?) : StockPlusWebEffect()

    data class ShowDialog(val title: String, val message: String, val payload: String?) : StockPlusWebEffect()

    /** A page popup; [type] "SHEET" shows as a bottom sheet. */
    data class ShowPopup(
        val type: String,
        val title: String?,
        val message: String?,
        val buttonText: String?,
        val linkUrl: String?,
    ) : StockPlusWebEffect()

    data class SetBackNavigationEnabled(val enabled: Boolean) : StockPlusWebEffect()

    data class SetHeaderVisible(val visible: Boolean) : StockPlusWebEffect()

    data class OpenExternalUrl(val url: String) : StockPlusWebEffect()

    object ExpandHeader : StockPlusWebEffect()

    object CollapseHeader : StockPlusWebEffect()

    /** Shares the images handed to the screen in its arguments ("share_image_paths"). */
    object ShareArgumentImages : StockPlusWebEffect()
}
