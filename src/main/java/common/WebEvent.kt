package common

/**
 * What a web page asks the native screen to do through the script bridge
 * (StockPlusWebViewModel's @JavascriptInterface calls); the screen collects them from webEventFlow.
 */
sealed class WebEvent {
    /** A script url to run in the page, e.g. "javascript:StockPlusWeb.setToken(...)". */
    data class Reload(val url: String) : WebEvent()

    data class Share(val data: String?) : WebEvent()

    data class TrackEvent(val message: String) : WebEvent()

    data class AmplitudeEvent(val jsonObjString: String) : WebEvent()

    data class AppsflyerEvent(val name: String, val eventValues: Map<String, Any?>) : WebEvent()

    /** Closes the screen; a [scheme] is opened after closing. */
    data class Close(val scheme: String? = null) : WebEvent()

    object SyncAccount : WebEvent()

    data class UpdateStatus(val status: String) : WebEvent()

    object SecurityAccountSync : WebEvent()

    data class SelectedGroup(val groupId: String) : WebEvent()

    data class ShowGroupStockLists(val groupId: String) : WebEvent()

    object ShowEmptyStockAnalyzeReport : WebEvent()

    object StockAnalyzeRegistStock : WebEvent()

    data class TopMenuVisible(val visible: Boolean) : WebEvent()

    data class GetFavoriteGroupInfos(val type: String) : WebEvent()

    object GetUserInfo : WebEvent()

    data class PageLoadClearHistory(val url: String) : WebEvent()

    object UpbitLink : WebEvent()

    object LandingSetting : WebEvent()

    data class CalendarAddGroup(val id: String, val name: String) : WebEvent()

    object MoveToMain : WebEvent()

    object CompleteVerification : WebEvent()

    object EnableResizeByKeyboard : WebEvent()

    data class AssetChartImage(val assetCodes: List<String>) : WebEvent()

    data class InvestmentLevelImage(
        val nickname: String,
        val level: String,
        val evaluationAmount: Long,
        val evaluationAmountRange: LongRange,
    ) : WebEvent()

    data class ShowPostTagFilterBottomSheet(val spUid: String, val selectedTag: String?) : WebEvent()

    data class ShowFollowingBottomSheet(
        val isMe: Boolean,
        val profileName: String?,
        val profileImageUrl: String,
    ) : WebEvent()

    data class HalfView(
        val eventUrl: String,
        val title: String,
        val subtitle: String?,
        val height: Int,
        val type: String,
    ) : WebEvent()

    data class SetDeviceBack(val enabled: Boolean) : WebEvent()

    data class SetContainerHorizontalScroll(val enabled: Boolean) : WebEvent()

    data class OpenUrl(val eventUrl: String) : WebEvent()

    object ExpandToolbar : WebEvent()

    object CollapseToolbar : WebEvent()

    object GetAttachmentItems : WebEvent()

    object OpenNotificationSettings : WebEvent()

    /** Opens the app feature the page asks for. */
    object OpenFeature : WebEvent()

    data class OpenAssetPicker(val query: String?) : WebEvent()

    /** Shares the text [content] (the page's [selectionRange] of it) as an image card. */
    data class ShareCard(
        val content: String,
        val title: String,
        val timestamp: Long,
        val selectionRange: IntRange,
    ) : WebEvent()

    data class SearchAsset(val title: String, val query: String?) : WebEvent()

    data class ShowDialog(val title: String, val message: String, val payload: String?) : WebEvent()

    /** A page popup; [type] "SHEET" shows as a bottom sheet. */
    data class ShowPopup(
        val type: String,
        val title: String?,
        val message: String?,
        val buttonText: String?,
        val linkUrl: String?,
    ) : WebEvent()
}
