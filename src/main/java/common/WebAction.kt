package common

/** What the native screen sends to the community web page, each turned into a call of its script. */
sealed class WebAction {
    /** How far the header is collapsed: offset of maxOffset. */
    data class ExpandingProgress(val offset: Int, val maxOffset: Int) : WebAction()

    object ScrollTop : WebAction()

    object ClickShared : WebAction()

    object PullToRefresh : WebAction()

    object BackKey : WebAction()

    object ClickPostWrite : WebAction()

    object EnterCommunity : WebAction()

    /** Images to upload and attach to the post being written. */
    data class AttachmentItems(val postId: Long?, val imagePaths: List<String>) : WebAction()

    data class AssetChartImage(val imagePath: String, val assetKey: String) : WebAction()

    data class InvestmentLevelImage(val imagePath: String?) : WebAction()

    data class PostTagFilter(val firstTag: String?, val secondTag: String?) : WebAction()

    data class FontSizeLevel(val level: Int) : WebAction()

    data class WebVisible(val visible: Boolean) : WebAction()

    /** A request the page made failed; [message] is shown to the user when set. */
    data class Error(val message: String?) : WebAction()
}
