/*
 * Handles the theme section of the search results. A help click logs an event and shows a text
 * popup under the clicked view. A theme click logs the theme's country label and code, then opens
 * the theme detail screen. The trace "more" callback does nothing.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import common.DimensionUtils
import app.TextPopupWindow as HelpPopup
import realtime.SearchThemeListener

class IntegratedSearchTotalThemeListener(private val fragment: IntegratedSearchTotalFragment) : SearchThemeListener {
    override fun onViewClicked(view: View) {
        fragment.amplitudeTracker.logEvent(
            category = "도움말_클릭",
            action = "통합검색",
            label = "전체탭_테마영역",
            name = "등락률기준(?)"
        )

        // The popup is placed right under the view, 7 dp lower, converted to pixels for the
        // current display.
        HelpPopup(fragment.requireContext(), fragment.getString(R.string.integrated_serch_theme_help))
            .showAsDropDown(view, 0, DimensionUtils.dpToPx(7.0f))
    }

    override fun onThemeClick(item: SearchResultItem.ThemeItem) {
        // Only USA themes get the first label; every other country falls into the second.
        fragment.amplitudeTracker.logEvent(
            category = "테마_클릭",
            action = "통합검색",
            label = "전체탭_테마영역",
            name = if (item.country == ThemeCountry.USA) "미국테마" else "국내테마",
            contentId = item.code.toString(),
        )

        // The dimension argument tells the detail screen it was opened from integrated search.
        fragment.startActivity(ThemeDetailActivity.createIntent(fragment.requireContext(), item.code, dimension = "통합검색"))
    }

    override fun onThemeMoreClick(item: SearchResultItem.TraceItem) {
        // Nothing happens for this item.
    }
}
