/*
 * Turns each UI event from the news view model into an action on the activity: closing, sharing,
 * opening links or detail screens, or tracking screen entry. It reads the activity's view model
 * through StockNewsWebviewActivity.viewModelOf for each tracking decision.
 */
package com.torlavia.stockplus.ui.news

import com.torlavia.stockplus.ui.news.StockNewsWebviewViewModel.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import o.LinkNavigator
import o.realtime

/**
 * Handles the UI events emitted by the news detail view model.
 */
class NewsEventFlowSink(private val activity: StockNewsWebviewActivity) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        // Each event type is handled on its own branch, and no event is passed on after it is
        // handled.
        when (value) {
            is UiEvent.CloseRequested -> {
                // An empty url only finishes the activity. A non-empty url is opened first, then
                // the activity finishes.
                if (value.url.isNotEmpty()) LinkNavigator.openLink(value.url)
                activity.finish()
            }

            is UiEvent.ShareRequested -> {
                // Only DEFAULT and COMMUNITY lead to an action. Any other menu type is ignored.
                when (value.menuType) {
                    ShareMenuType.DEFAULT -> StockNewsWebviewActivity.openUrl(activity, value.url)
                    ShareMenuType.COMMUNITY -> activity.startActivity(
                        realtime.newPostIntent(activity)
                    )

                    else -> {}
                }
            }

            is UiEvent.ExternalLinkOpened -> LinkNavigator.openLink(value.url)
            is UiEvent.NewsDetailRequested -> activity.startActivity(
                realtime.newsDetailPostIntent(activity, value.newsId)
            )

            is UiEvent.ScreenTabChanged ->
                when {
                    // A "news" tag is tracked only when tabId is not 1001. A "disclosure" tag is
                    // tracked whatever the tab, and any other tag tracks nothing.
                    StockNewsWebviewActivity.viewModelOf(activity).resolveTag() == "news" && value.tabId != 1001 -> {
                        activity.amplitudeTracker.trackEvent(
                            "화면진입_뉴스상세",
                            "뉴스상세_비계약",
                            newsId = StockNewsWebviewActivity.viewModelOf(activity).newsId.toString()
                        )
                    }

                    StockNewsWebviewActivity.viewModelOf(activity).resolveTag() == "disclosure" -> {
                        activity.amplitudeTracker.trackEvent(
                            "화면진입_공시상세",
                            "공시상세",
                            newsId = StockNewsWebviewActivity.viewModelOf(activity).newsId.toString()
                        )
                    }
                }
        }
    }

}
