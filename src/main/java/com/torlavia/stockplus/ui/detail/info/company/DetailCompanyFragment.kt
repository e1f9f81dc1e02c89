/*
 * Shows a stock's company information as a RecyclerView list and handles that list's clicks.
 * DetailCompanyViewModel's flows drive the list, the loading indicator and the error layout.
 * Adapter callbacks open help dialogs and other screens and log events. Scrolling passes the
 * scroll direction to the activity-wide DetailViewModel, and the sectionTitles map logs each
 * section once, the first time it scrolls into view. initView must run before any scrolling,
 * because it assigns layoutManager and refills sectionTitles.
 */
package com.torlavia.stockplus.ui.detail.info.company

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreData
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import o.AmplitudeTracker
import common.BaseBindingFragment as BaseFragment
import common.CompanyActivity
import common.DefaultItemDecoration
import common.DetailCompanyAdapter
import realtime.EventLogger
import binding.FragmentDetailCompanyBinding
import common.HelpMessageDialog
import common.HelpMessages
import common.Injected as Inject
import common.Plog
import common.UnlistedStockDetailActivity
import common.dp
import common.observe
import zendesk.support.guide.ViewArticleActivity

class DetailCompanyFragment :
    o.HiltBaseBindingFragment<FragmentDetailCompanyBinding>(),
    DetailCompanyAdapter.Listener {

    companion object {

        /**
         * Puts shortCode in the arguments bundle under the key "shortCode", so the value survives
         * fragment recreation.
         */
        fun newInstance(shortCode: String) = DetailCompanyFragment().apply {
            arguments = bundleOf("shortCode" to shortCode)
        }
    }

    override fun layoutId() = R.layout.fragment_detail_company

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel by viewModels<DetailCompanyViewModel>()
    /**
     * Scoped to the host activity, so the scroll-direction calls reach the same DetailViewModel
     * instance that the activity uses.
     */
    private val detailViewModel by activityViewModels<DetailViewModel>()

    /**
     * Built on first access, with this fragment as the listener for every adapter callback below.
     */
    private val adapter by lazy { DetailCompanyAdapter(this) }
    /**
     * Assigned in initView, and read by updateStickyHeader on every scroll, so it must exist
     * before any scroll event arrives.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The 10dp spacing is converted to pixels once, on first use.
     */
    private val itemSpacing by lazy { 10F.dp }

    override fun initView() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            setHasFixedSize(true)
            this.adapter = this@DetailCompanyFragment.adapter
            itemAnimator = null
            layoutManager = this@DetailCompanyFragment.layoutManager
            // Gives every item a top offset of itemSpacing except the last one, which gets 0. For
            // example, with 5 items, positions 0 to 3 get the spacing and position 4 gets none.
            addItemDecoration(
                DefaultItemDecoration(
                    ContextCompat.getColor(requireContext(), R.color.bg_ground)
                ) { rect, _, position ->
                    rect.top = if (position == this@DetailCompanyFragment.adapter.itemCount - 1) 0 else this@DetailCompanyFragment.itemSpacing
                }
            )
        }
        // A positive dy reports true and a negative dy reports false. A dy of 0, as in a pass with
        // no movement, sends nothing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    detailViewModel.onChange(true)
                } else if (dy < 0) {
                    detailViewModel.onChange(false)
                }
            }
        })
        // A separate listener from the direction one, so section logging runs on every scroll
        // event whatever its direction.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateStickyHeader()
            }
        })

        binding.errorLayout.setOnNetworkErrorLayoutListener {
            viewModel.loadCompany()
        }

        // Refilled on each initView so that every section can be logged again after the view is
        // recreated. The keys must match the priority values in updateStickyHeader.
        sectionTitles.clear()
        sectionTitles[0] = "매출구성"
        sectionTitles[1] = "주요주주지분"
        sectionTitles[2] = "관계사현황"
        sectionTitles[3] = "유통주식/외인보유"
    }

    override fun subscribeUi() {
        // The view model's flows are observed as LiveData, so updates are delivered only while the
        // view is active.
        observe(viewModel.items.asLiveData()) { items ->
            adapter.submitList(items)
        }
        observe(viewModel.isLoading.asLiveData()) { isLoading ->
            binding.loadingIndicator.isVisible = isLoading
        }
        observe(viewModel.isEmpty.asLiveData()) { isEmpty ->
            binding.errorLayout.isVisible = isEmpty
        }
    }

    /**
     * Position 0 is logged with one label, and every other position shares the second label.
     */
    override fun onCommentClick(position: Int) {
        EventLogger.logEvent(
            "종목상세_종목정보_기업탭",
            "기업코멘트_버튼클릭",
            if (position == 0) "개요" else "실적",
            viewModel.stockCode
        )
    }

    override fun onSalesInfoHelpIconClick() {
        HelpMessageDialog.newInstance(
            "매출 구성 표시 기준",
            listOf(
                HelpMessages.createMultiLine(
                    "매출 구성",
                    listOf("최근 결산 분기 기준")
                ),
                HelpMessages.createMultiLine(
                    "구성 비중이 음수가 나올 수 있는 경우",
                    listOf(
                        "내부거래에 의한 연결조정 처리",
                        "특정 상품 매출의 회계 · 비용 처리",
                        "중단영업손익 처리",
                        "기타"
                    )
                ),
                HelpMessages.createText("최근 결산 보고서에 매출 구성 데이터가 포함되지 않은 경우, 매출 구성 데이터가 있는 최신 분기 기준으로 제공됩니다.")
            )
        ).show(childFragmentManager, null)

        amplitudeTracker.logEvent(
            "도움말_클릭",
            "종목상세",
            AmplitudeTracker.EventProperties("종목정보_기업탭", "매출 구성(?)")
        )
    }

    /**
     * Logs only when some entries are hidden. With 8 items and visibleCount 5 it logs; with 5 and
     * 5 it does not. The fragment itself changes no list state here.
     */
    override fun onShowMoreClick(item: DetailCompanyListItem.SalesComposition) {
        if (item.items.size > item.visibleCount) {
            EventLogger.logEvent(
                "종목상세_종목정보_기업탭",
                "더보기_버튼클릭",
                "매출구성",
                viewModel.stockCode
            )
        }
    }

    override fun onHelpIconClick() {
        HelpMessageDialog.newInstance(
            "주요주주 지분 표시 기준",
            listOf(
                HelpMessages.createOnlyText("보통주 지분율이 5% 미만인 경우, 임원 및 특수관계인이 아닌 경우 등은 지분 공시 제외 대상으로서 정보를 표시할 수 없습니다."),
                HelpMessages.createOnlyText("우선주 종목의 주요주주 지분은 제공되지 않습니다."),
            )
        ).show(childFragmentManager, null)

        amplitudeTracker.logEvent(
            "도움말_클릭",
            "종목상세",
            AmplitudeTracker.EventProperties("종목정보_기업탭", "주요주주 지분(?)")
        )
    }

    /**
     * isOpen is passed to CompanyActivity and also chooses which label is logged.
     */
    override fun onShowAffiliatesInfoClick(isOpen: Boolean) {
        startActivity(
            CompanyActivity.getIntent(
                requireContext(),
                viewModel.stockCode,
                isOpen
            )
        )

        EventLogger.logEvent(
            "종목상세_종목정보_기업탭",
            "관계사현황상세_화면진입",
            if (isOpen) "출자회사" else "피출자회사",
            viewModel.stockCode
        )
    }

    override fun onShowImagesClick(item: DetailCompanyListItem.InvestmentStatus) {
        // A null or empty imageUrls list does nothing, with no screen and no log. Otherwise the
        // image viewer opens on the first image.
        item.imageUrls?.let { images ->
            if (images.isNotEmpty()) {
                val intent = ImageMoreActivity.createIntentWithSelection(
                    requireContext(),
                    images.map { url ->
                        ImageMoreData(url)
                    }, 0
                )
                startActivity(intent)

                EventLogger.logEvent(
                    "종목상세_종목정보_기업탭",
                    "지배구조_버튼클릭",
                    null,
                    viewModel.stockCode
                )
            }
        }
    }

    override fun onPlusTipClick(tip: PlusTip) {
        // Opens the help article for tip.id with the contact-us button hidden.
        ViewArticleActivity.builder(tip.id)
            .withContactUsButtonVisible(false)
            .show(requireContext())
    }

    override fun onStockClick(item: DetailCompanyListItem.InvestmentStatus.Item, isAffiliate: Boolean) {
        // Matches marketType against the Market enum names. A missing or unmatched value, or any
        // exception, falls back to Market.UNKNOWN.
        val market = runCatching {
            Market.entries.find { market -> market.name == item.marketType }
        }.getOrNull() ?: Market.UNKNOWN

        val eventName = if (isAffiliate) "출자회사종목_클릭" else "피출자회사종목_클릭"

        // This raw-string check runs before the resolved market is used, so unlisted stocks always
        // go to UnlistedStockDetailActivity, whatever market resolved to.
        if (item.marketType == "STK_PLUS_UNLISTED") {
            UnlistedStockDetailActivity.start(requireContext(), item.code)
            EventLogger.logEvent(
                "종목상세_종목정보_기업탭",
                eventName,
                "비상장",
                viewModel.stockCode
            )
            return
        }

        // Only resolved markets other than UNKNOWN and KONEX open DetailActivity. A null
        // marketType, for example, resolves to UNKNOWN and gets the message below.
        if (market != Market.UNKNOWN && market != Market.KONEX) {
            startActivity(
                DetailActivity.createIntent(
                    requireContext(),
                    item.code
                )
            )

            EventLogger.logEvent(
                "종목상세_종목정보_기업탭",
                eventName,
                market.koreanName,
                viewModel.stockCode
            )
            return
        }
        // Reached for UNKNOWN or KONEX items: no screen opens and no event is logged.
        Plog.short(getString(R.string.detail_company_unknown_stock))
    }

    // 스크롤로 처음 노출된 섹션만 한 번씩 기록하기 위한 섹션 제목 목록
    private val sectionTitles = hashMapOf<Int, String>()
    /**
     * Chooses the last fully visible item. When none is fully visible (position -1), it uses the
     * item just before the last partly visible one. If that position is also -1, index -2 gives
     * null and nothing is logged.
     */
    private fun updateStickyHeader() {
        val lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val item = if (lastCompletelyVisiblePosition >= 0) {
            adapter.currentList.getOrNull(lastCompletelyVisiblePosition)
        } else {
            adapter.currentList.getOrNull(layoutManager.findLastVisibleItemPosition() - 1)
        }

        item?.let {
            // Maps each section type to its sectionTitles key. Any other item type returns from
            // let without logging.
            val priority = when (item) {
                is DetailCompanyListItem.SalesComposition -> 0
                is DetailCompanyListItem.Shareholders -> 1
                is DetailCompanyListItem.InvestmentStatus -> 2
                is DetailCompanyListItem.Footer -> 3
                else -> return@let
            }

            val title = sectionTitles[priority]
            // The key is removed as its section is logged, so each section logs at most once until
            // initView refills the map.
            if (title != null) {
                sectionTitles.remove(priority)
                EventLogger.logEvent(
                    "종목상세_종목정보_기업탭",
                    "스크롤",
                    title,
                    viewModel.stockCode
                )
            }
        }
    }
}
