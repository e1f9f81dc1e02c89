/*
 * Handles the recommendation adapter's callbacks for InvestmentRecommendationFragment, using the
 * fragment's context, view model, analytics tracker and asset finder. Profile and post clicks open
 * detail screens and log analytics events. Theme callbacks show a help popup, change the view
 * model's theme country or open the theme home screen. A chart stock click runs in the fragment's
 * lifecycleScope. Users without a subscription are sent to the premium information page. For
 * subscribers, daily candles and a rising probability are fetched and passed to the chart analysis
 * screen, and exceptions from that work are shown through MessageDisplay.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.model.data.premium.ChartAnalysisService
import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData
import com.torlavia.stockplus.network.param.ChartCandleType
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.ThemeHomeActivity
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.ToastUtil as MessageDisplay
import common.StockAsset
import common.RecommendationAdapter
import o.DateFormatter as DateParser
import common.PostIntents
import common.ScreenLogger

internal class InvestmentRecommendationListener internal constructor(
    private val fragment: InvestmentRecommendationFragment
) : RecommendationAdapter.Listener {
    override fun onProfileClick(userId: String?) {
        // A null userId skips navigation, but the profile event below is still logged.
        if (userId != null) {
            fragment.startActivity(
                PlusFriendDetailActivity.createHomeIntentWithFlags(fragment.requireContext(), userId)
            )
        }

        AmplitudeTracker.logEvent(
            tracker = fragment.amplitudeTracker,
            name = "증권플러스PICK_프로필선택",
            tempSource = "종목발굴"
        )
    }

    override fun onPostClick(post: PostEntity) {
        fragment.startActivity(
            PostIntents.createDetailIntent(
                fragment.requireContext(),
                postId = post.id,
                tempSource = "종목발굴"
            )
        )

        // Logs the post id as a string and the author's service id for this content click.
        AmplitudeTracker.logContentEvent(
            tracker = fragment.amplitudeTracker,
            name = "컨텐츠_클릭",
            divScrnNm = "종목발굴",
            divNm = "증권플러스PICK",
            tabNm = "투자친구",
            optiPostCd = post.id.toString(),
            optiWritrCd = post.user.serviceId
        )
    }

    override fun onThemeInfoClick(country: ThemeCountry) {
        val title = fragment.getString(R.string.theme_update_info_title)
        // Because this when is used as an expression, it must cover every ThemeCountry, so adding
        // a country needs its own message here.
        val message = when (country) {
            ThemeCountry.KOREA -> fragment.getString(R.string.theme_update_info_message_korea)
            ThemeCountry.USA -> fragment.getString(R.string.theme_update_info_message_usa)
        }
        val buttonText = fragment.getString(R.string.confirm)
        // The tag identifies this popup within the child fragment manager.
        CommonPopupDialogFragment.newInstance(
            title = title,
            message = message,
            buttonText = buttonText
        ).show(
            fragment.childFragmentManager, "theme_help_info"
        )
    }

    override fun onThemeCountrySelect(country: ThemeCountry) {
        val viewModel = fragment.viewModel
        viewModel.changeThemeCountry(country)
    }

    override fun onThemeMoreClick(country: ThemeCountry) {
        val intent = ThemeHomeActivity.createIntent(
            context = fragment.requireContext(),
            country = country
        )
        fragment.startActivity(intent)
    }

    override fun onChartStockClick(stockData: AIChartAnalysisStockData) {
        // The coroutine is tied to the fragment's lifecycle, so the suspending repository calls
        // stop when that lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            // Reads the current subscription state once. Users without a subscription are logged
            // as such and redirected, and the chart is never fetched.
            if (!fragment.viewModel.subscriptionState.value.isSubscribed) {
                ScreenLogger.log(
                    screenName = "종목발굴",
                    divNm = "차트추천_종목선택",
                    tempSource = "미구독"
                )
                fragment.startActivity(
                    PremiumServiceInformationActivity.createIntent(fragment.requireActivity(), ChartAnalysisService)
                )
                return@launch
            }
            // If the short code resolves to nothing or to a non-StockAsset, let is skipped, so no
            // screen opens and no log is written.
            try {
                (fragment.assetFinder.findAsset(stockData.shortCode) as? StockAsset)?.let { asset ->
                    val viewModel = fragment.viewModel
                    val stockCode = asset.stockCode
                    // Requests daily candles spanning the pattern length. The intent below passes
                    // candleCycle as the literal days, which must stay in step with
                    // ChartCandleType.days.
                    val data = viewModel.chartAnalysisRepository.getChartAnalysis(
                        stockCode,
                        ChartCandleType.days,
                        stockData.patternLength
                    )
                    val risingProbability = viewModel.getRisingProbability(stockCode)

                    // This local helper only delegates to DateParser.parse.
                    fun makeTimestampFromYYYYMMDD(yyyymmdd: String): Date {
                        val patternFirstDateTimestamp = DateParser.parse(yyyymmdd)
                        return patternFirstDateTimestamp
                    }
                    val patternFirstDate = makeTimestampFromYYYYMMDD(stockData.patternFirstDate)
                    val patternLastDate = makeTimestampFromYYYYMMDD(stockData.patternLastDate)
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

                    // Pattern dates travel as epoch milliseconds via Date.time, and a null market
                    // code becomes an empty string.
                    fragment.startActivity(
                        ChartAnalysisActivity.createIntent(
                            context = fragment.requireContext(),
                            candleData = data.data,
                            stockCode = stockCode,
                            stockName = asset.stockName,
                            marketCode = asset.marketCode ?: "",
                            candleCycle = "days",
                            patternLength = stockData.patternLength,
                            patternFirstDate = patternFirstDate.time,
                            patternLastDate = patternLastDate.time,
                            risingProbability = risingProbability
                        )
                    )

                    // Logged only after the chart screen was started, with the market code as
                    // source, which may be null.
                    ScreenLogger.log(
                        screenName = "종목발굴",
                        divNm = "차트추천_종목선택",
                        tempSource = asset.marketCode
                    )
                }
            } catch (e: Exception) {
                // Any exception from the lookup, the fetches or date parsing ends here, and its
                // message is appended to a fixed notice shown to the user.
                val message = "일시적인 문제가 발생하였습니다. ${e.message}"
                MessageDisplay.show(
                    message
                )
            }
        }
    }
}
