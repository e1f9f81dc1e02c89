/*
 * Handles a share-sheet choice in two steps. It first tracks the click with the current newsId,
 * then calls the matching view model action.
 */
package com.torlavia.stockplus.ui.news

/**
 * Tracks a share menu click and forwards it to the view model.
 */
internal class ShareMenuClickHandler(private val activity: StockNewsWebviewActivity) :
    (ShareMenuType) -> Unit {
    override fun invoke(type: ShareMenuType) {
        // Menu types other than COMMUNITY and DEFAULT are neither tracked nor forwarded.
        when (type) {
            ShareMenuType.COMMUNITY -> {
                activity.amplitudeTracker.trackEvent(
                    "커뮤니티에공유하기_클릭",
                    "뉴스상세_공유하기시트",
                    newsId = StockNewsWebviewActivity.viewModelOf(activity).newsId.toString()
                )
                StockNewsWebviewActivity.viewModelOf(activity).onCommunityShare()
            }

            ShareMenuType.DEFAULT -> {
                activity.amplitudeTracker.trackEvent(
                    "다른앱에공유하기_클릭",
                    "뉴스상세_공유하기시트",
                    newsId = StockNewsWebviewActivity.viewModelOf(activity).newsId.toString()
                )
                // DEFAULT passes its type to onShare. COMMUNITY uses the separate onCommunityShare
                // call.
                StockNewsWebviewActivity.viewModelOf(activity).onShare(type)
            }

            else -> {}
        }

    }
}
