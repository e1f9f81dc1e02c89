/*
 * Shows a stock's dividend tab as a single list whose items come from DetailDividendViewModel,
 * with loading and error states driven by its flows. setupViews must run before any scroll: it
 * creates the layout manager that logSectionScroll reads and refills the section-name map that
 * scroll logging removes entries from. Scrolling also shows or hides the host activity's bottom
 * bar through the shared DetailViewModel. The adapter calls back for clicks, which open the
 * history screen, help articles or info sheets and log analytics events.
 */
package com.torlavia.stockplus.ui.detail.info.dividend

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingFragment
import common.DimensionUtils as DimenUtil
import common.DividendAdapter
import realtime.EventLogger
import common.FragmentDetailDividendBinding
import common.InfoItemFactory
import app.DetailInfoBottomSheet as InfoSheet
import common.Injected
import common.SpacingItemDecoration
import common.observeLiveData
import realtime.DividendHistoryActivity
import zendesk.support.guide.ViewArticleActivity

class DetailDividendFragment :
    BaseBindingFragment<FragmentDetailDividendBinding>(),
    DividendAdapter.Listener {

    companion object {
        /**
         * Puts the stock code into the arguments bundle under "shortCode", so it is kept when the
         * system recreates the fragment.
         */
        fun newInstance(shortCode: String): DetailDividendFragment {
            return DetailDividendFragment()
                .apply {
                    arguments = bundleOf("shortCode" to shortCode)
                }
        }
    }

    /**
     * Must be set before showDividendInfo or showDividendHistoryInfo runs, since both use it with
     * no check.
     */
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    private val dividendViewModel: DetailDividendViewModel by viewModels()

    /**
     * Scoped to the host activity, so the bottom-bar calls below reach the same instance the
     * activity holds.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Created in setupViews, so each new view gets its own layout manager.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Made once per fragment instance and reused on every new view, so its list stays with the
     * fragment.
     */
    private val adapter: DividendAdapter by lazy { DividendAdapter(this) }

    /**
     * Ten dp in pixels, computed on first use by the spacing decoration.
     */
    private val itemSpacing: Int by lazy { DimenUtil.dpToPx(10f) }

    /**
     * Keys 0, 1 and 2 match the section types in logSectionScroll; an entry is removed once its
     * scroll event is logged.
     */
    private val sectionNames: HashMap<Int, String> = HashMap()

    override fun layoutResId(): Int = R.layout.fragment_detail_dividend

    override fun setupViews() {
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
            linearLayoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = linearLayoutManager
            // Every item but the last gets itemSpacing above it, painted in the ground colour;
            // with 4 items, positions 0 to 2 get the gap and position 3 gets 0.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    ContextCompat.getColor(requireContext(), R.color.bg_ground),
                    { rect: Rect, _: View, position: Int ->
                        rect.top = if (position != adapter.itemCount - 1) itemSpacing else 0
                    }
                )
            )

            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        logSectionScroll()
                    }
                }
            )

            // The retry is launched in the view model's scope, so it is tied to the view model's
            // lifetime rather than this view's.
            networkErrorLayout.onNetworkErrorLayoutListener = {
                dividendViewModel.viewModelScope.launch {
                    dividendViewModel.refreshDividend()
                }
            }

            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Positive dy shows the bottom bar and negative dy hides it; dy of 0
                        // leaves it as it is.
                        if (dy > 0) {
                            detailViewModel.setBottomBarVisible(true)
                        } else if (dy < 0) {
                            detailViewModel.setBottomBarVisible(false)
                        }
                    }
                }
            )

            // Cleared and refilled on every new view, so each section can log its scroll event
            // again once per view.
            sectionNames.clear()
            sectionNames[0] = "배당금계산기"
            sectionNames[1] = "배당추이"
            sectionNames[2] = "배당이력"
        }
    }

    override fun observeViewModel() {
        with(dividendViewModel) {
            // Each flow is converted to LiveData and observed with this fragment, so updates
            // follow its lifecycle.
            observeLiveData(this@DetailDividendFragment, listItems.asLiveData()) { adapter.submitList(it) }
            observeLiveData(this@DetailDividendFragment, isLoading.asLiveData()) {
                binding.loadingIndicator.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            // An empty result shows the network error layout, whose retry calls refreshDividend.
            observeLiveData(this@DetailDividendFragment, isEmpty.asLiveData()) {
                binding.networkErrorLayout.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onHistoryDetailClick() {
        requireContext().let { context ->
            startActivity(DividendHistoryActivity.createIntent(context, dividendViewModel.shortCode))

            EventLogger.logEvent(
                "종목상세_종목정보_배당탭",
                "배당이력_상세보기_버튼클릭",
                null,
                dividendViewModel.shortCode
            )
        }
    }

    override fun onHoldingQuantityClick() {
        EventLogger.logEvent(
            "종목상세_종목정보_배당탭",
            "배당계산기_클릭",
            "보유수량",
            dividendViewModel.shortCode
        )
    }

    override fun onDividendPerShareClick() {
        EventLogger.logEvent(
            "종목상세_종목정보_배당탭",
            "배당계산기_클릭",
            "주당배당금",
            dividendViewModel.shortCode
        )
    }

    override fun onDividendTaxClick() {
        EventLogger.logEvent(
            "종목상세_종목정보_배당탭",
            "배당계산기_클릭",
            "배당세",
            dividendViewModel.shortCode
        )
    }

    /**
     * Opens the help article for tip.id with the contact button hidden.
     */
    override fun onPlusTipClick(tip: PlusTip) {
        requireContext().let { context ->
            ViewArticleActivity
                .builder(tip.id)
                .withContactUsButtonVisible(false)
                .show(context)
        }
    }

    /**
     * Lists how the dividend overview is computed; for example, yearly dividends per share summing
     * to 1,000 with a previous close of 50,000 give a yield of (1,000 / 50,000) × 100 = 2%.
     */
    override fun showDividendInfo() {
        InfoSheet.newInstance(
            title = "배당 개요 표시 기준",
            list = listOf(
                InfoItemFactory.section(
                    title = "배당수익률",
                    items = listOf(
                        "일간 갱신 지표",
                        "(최근 결산 년도의 연간 주당배당금의 합계 / 전일 종가) X 100 (%)"
                    )
                ),
                InfoItemFactory.section(
                    title = "주당배당금",
                    items = listOf(
                        "최근 결산 년도 기준",
                        "기준 년도 주당배당금의 합"
                    )
                ),
                InfoItemFactory.section(
                    title = "배당성향",
                    items = listOf(
                        "최근 결산 년도 기준",
                        "(최근 결산 년도의 연간 주당배당금의 합계 / 지배주주지분 당기순이익) X 100 (%)"
                    )
                ),
                InfoItemFactory.section(
                    title = "연간 배당 횟수",
                    items = listOf("최근 결산 년도 기준")
                ),
                InfoItemFactory.note("선박투자회사에 한해, 한 분기의 주당분배금을 합하여 분기말 분배기준일로 갈음하여 제공됩니다."),
                InfoItemFactory.note("현금 배당 기준으로만 제공되며, 주식 배당은 고려되지 않습니다.")
            )
        ).show(childFragmentManager, null)

        // Logged after the sheet is shown, with a view label that tells this help sheet apart from
        // the history one.
        amplitudeTracker.trackEvent(
            eventName = "도움말_클릭",
            screenName = "종목상세",
            properties = AmplitudeTracker.Properties(
                eventLabel = "종목정보_배당탭",
                viewLabel = "배당 개요(?)"
            )
        )
    }

    /**
     * Shows the criteria for the dividend history rows, then logs the same help event with its own
     * view label.
     */
    override fun showDividendHistoryInfo() {
        InfoSheet.newInstance(
            title = "배당 이력 표시 기준",
            list = listOf(
                InfoItemFactory.section(
                    title = "주당배당금",
                    items = listOf(
                        "배당 기준일 기준"
                    )
                ),
                InfoItemFactory.section(
                    title = "시가배당률",
                    items = listOf(
                        "(주당배당금 / 배당관련 주주명부폐쇄일 2매매거래일전부터 과거 1주일 보통주 종가의 평균) X 100(%)"
                    )
                ),
                InfoItemFactory.note("선박투자회사에 한해, 한 분기의 주당분배금을 합하여 분기말 분배기준일로 갈음하여 제공됩니다."),
                InfoItemFactory.note("현금 배당 기준으로만 제공되며, 주식 배당은 고려되지 않습니다.")
            )
        ).show(childFragmentManager, null)

        amplitudeTracker.trackEvent(
            eventName = "도움말_클릭",
            screenName = "종목상세",
            properties = AmplitudeTracker.Properties(
                eventLabel = "종목정보_배당탭",
                viewLabel = "배당 이력(?)"
            )
        )
    }

    // Logs a scroll event the first time each section becomes visible; logged sections are removed from the map.
    private fun logSectionScroll() {
        val itemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        // When no item is fully visible the call returns -1, so the item before the last partly
        // visible one is used; last visible 3 gives item 2, and last visible 0 gives -1, which
        // getOrNull turns into null and an early return.
        val item = if (itemPosition >= 0) {
            adapter.currentList.getOrNull(itemPosition)
        } else {
            adapter.currentList.getOrNull(linearLayoutManager.findLastVisibleItemPosition() - 1)
        } ?: return

        // Only the calculator, trend and history items count; any other item ends the call without
        // logging.
        val sectionType = when (item) {
            is DetailDividendListItem.Calculator -> 0
            is DetailDividendListItem.Trend -> 1
            is DetailDividendListItem.History -> 2
            else -> return
        }
        // A missing name means this section was already logged for the current view, so nothing
        // more happens.
        val sectionName = sectionNames[sectionType] ?: return

        // Removed before logging, so later scroll callbacks on the same section skip it.
        sectionNames.remove(sectionType)

        EventLogger.logEvent(
            "종목상세_종목정보_배당탭",
            "스크롤",
            sectionName,
            dividendViewModel.shortCode
        )
    }
}
