/*
 * Handles clicks in the disclosure section of the search results. A body click logs an analytics
 * event and picks a screen from the item's detail flag. It then records the view in the fragment's
 * recent-view tracker and starts that screen. A tag click logs its own event and opens the asset
 * detail screen for the tag's code. Both handlers read the trackers and context from the fragment,
 * so they only work while it is attached.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import realtime.SearchDisclosureInfo
import realtime.SearchDisclosureListener

class IntegratedSearchTotalDisclosureListener(private val fragment: IntegratedSearchTotalFragment) : SearchDisclosureListener {
    override fun onDisclosureClick(disclosure: SearchResultItem.DisclosureItem) {
        fragment.amplitudeTracker.logEvent(
            category = "공시_클릭",
            action = "통합검색",
            label = "전체탭_공시영역",
            contentId = disclosure.item.id.toString()
        )

        // Items with a detail page open the disclosure detail screen by id; all others open the
        // news web view with section and code.
        val intent = if (disclosure.item.hasDetail) {
            DetailDisclosureActivity.newIntent(fragment.requireContext(), disclosure.item.id)
        } else {
            // With no short code, relatedCodes is null rather than an empty list; otherwise it is
            // a one-element list.
            StockNewsWebviewActivity.buildIntent(
                context = fragment.requireContext(),
                newsId = disclosure.item.id,
                section = disclosure.item.section,
                relatedCodes = disclosure.item.shortCode?.let { arrayListOf(it) }
            )
        }
        // The view is recorded before the activity starts, so it is kept even if the launch
        // throws.
        fragment.recentViewTracker.recordView(disclosure.item.id, disclosure.item.title)
        fragment.startActivity(intent)
    }

    override fun onDisclosureTagClick(disclosure: SearchResultItem.DisclosureItem, info: SearchDisclosureInfo) {
        fragment.amplitudeTracker.logEvent(
            category = "종목태그_클릭",
            action = "통합검색",
            label = "전체탭_공시영역",
            contentId = disclosure.item.id.toString(),
            time = info.code
        )
        fragment.startActivity(DetailActivity.createAssetIntent(fragment.requireContext(), info.code, "disclosure"))
    }
}
