/*
 * Handles taps on news cards and on stock tags in the total tab's news area of integrated search,
 * using the fragment for context, trackers and coroutine scope. A card tap sends an analytics
 * event, opens the news webview with the article's id, section and stock codes, and then logs the
 * item click. A stock tag tap opens the asset detail screen at once, while a coroutine looks up
 * the asset info.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.launch
import common.NewsItemCallbacks
import common.StockCodeInfo
import common.TimeFormatter

/**
 * 통합검색 전체 탭 뉴스영역 카드 클릭 콜백 구현체.
 *
 * 카드 탭 시 [StockNewsWebviewActivity] 실행 + 로깅,
 * 종목 태그 탭(onAssetClick) 시 [DetailActivity] 실행 + 종목 정보 조회 후 로깅을 담당한다.
 */
class NewsItemClickListener internal constructor(
    private val fragment: IntegratedSearchTotalFragment
) : NewsItemCallbacks {

    override fun onNewsClick(item: SearchResultItem.Entry) {
        val data = item.item
        fragment.amplitudeTracker.trackEvent(
            "뉴스_클릭",
            "통합검색",
            "전체탭_뉴스영역",
            data.companyName,
            data.sentimentType.title,
            data.id.toString(),
        )

        // The codes are passed as a new ArrayList built from shortCodes.
        val newsIntent = StockNewsWebviewActivity.buildIntent(
            fragment.requireContext(),
            data.id,
            data.section,
            ArrayList(data.shortCodes)
        )
        fragment.startActivity(newsIntent)

        fragment.trackerOf.logItemClick(data.id, data.type, data.title)
    }

    override fun onAssetClick(item: SearchResultItem.Entry, info: StockCodeInfo) {
        // The lookup is launched without waiting, so the detail screen opens before it finishes,
        // and the lifecycle scope cancels it if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            val assetInfo = fragment.assetFinder.getFirstAssetInfoByCode(info.code)
            // When no asset matches the code, no event is sent, but the detail screen still opens.
            if (assetInfo != null) {
                fragment.amplitudeTracker.trackEvent(
                    "종목태그_클릭",
                    "통합검색",
                    "전체탭_뉴스영역",
                    TimeFormatter.formatOffset(assetInfo),
                    id = item.item.id.toString(),
                    code = info.code
                )
            }
        }
        val intent = DetailActivity.createAssetIntent(
            fragment.requireContext(),
            info.code,
            "news"
        )
        fragment.startActivity(intent)
    }

}
