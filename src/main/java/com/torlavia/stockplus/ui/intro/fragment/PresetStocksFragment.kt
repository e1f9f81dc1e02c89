/*
 * Runs the onboarding step where the user picks recommended stocks, shown as a grid grouped under
 * headers, each group tied to a tab. The view model's preset data is flattened into headers, items
 * and one footer for the adapter. A shared flag, isTabSelectedByUser, keeps tab taps and list
 * scrolling in sync without feedback loops: tab taps scroll the list, and user scrolls move the
 * selected tab. Next saves at least three selections as a favorite group. Skip saves random stock
 * items plus default codes; both then move the host to the themes scene.
 */
package com.torlavia.stockplus.ui.intro.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.intro.UserPresetScene
import com.torlavia.stockplus.ui.intro.UserPresetStep
import common.AnalyticsLogger
import o.ContextProvider as AppContextHolder
import common.BaseBindingFragment
import common.DisplayUtil
import common.FragmentPresetStocksBinding
import common.Injected
import common.PresetStocksAdapter
import common.ToastUtil
import common.UserPreference
import common.UserPresetSceneListener
import common.observe
import realtime.setThrottledClickListener as singleClick
import java.util.Random

class PresetStocksFragment : BaseBindingFragment<FragmentPresetStocksBinding>() {
    @Injected
    lateinit var defaultPref: UserPreference

    /**
     * Host activity cast in onAttach; stays null if the activity does not implement the listener,
     * so the scene change after saving is skipped.
     */
    private var sceneListener: UserPresetSceneListener? = null

    override fun getLayoutRes(): Int = R.layout.fragment_preset_stocks

    /**
     * Set true only at the end of initView, so scrollToHeader collapses the app bar only after
     * setup has finished.
     */
    private var isAppBarCollapsible = false
    /**
     * Last state reported by onScrollStateChanged; onScrolled syncs the tab only while this is
     * dragging or settling.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * True from a tab tap until the list next goes idle; it must be set before scrollToHeader,
     * which returns early otherwise.
     */
    private var isTabSelectedByUser = false

    private val presetAdapter by lazy { PresetStocksAdapter(viewModel) }
    /**
     * Snaps the target to the top of the list, so a tapped group's header lands at the top edge.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.sceneListener = context as? UserPresetSceneListener
    }

    private val viewModel: PresetStocksViewModel by viewModels()

    companion object {
        fun newInstance(): PresetStocksFragment {
            return PresetStocksFragment()
        }

        const val SCROLL_FIRST_GROUP_LIMIT = 8
    }

    override fun initView() {
        // Stores the preset info copied with its first property set to true and records STOCK as
        // the current step.
        defaultPref.setUserPresetInfo(defaultPref.getUserPresetInfo().copy(true))
        defaultPref.setUserPresetStep(UserPresetStep.STOCK)

        // 시스템 Back 버튼.
        requireActivity().onBackPressedDispatcher.addCallback(this@PresetStocksFragment) {
            // Back finishes the whole activity instead of returning to an earlier step.
            requireActivity().finish()
        }

        binding().apply {
            tabComponent.setOnSelectTab {
                isTabSelectedByUser = true
                scrollToHeader(it)
            }
            tabComponent.setOnReselectTab {
                isTabSelectedByUser = true
                scrollToHeader(it)
            }

            // 화면 너비에 맞춘 그리드 열 수 (최소 3)
            val screenWidth = AppContextHolder.getContext().resources.displayMetrics.widthPixels
            val tabWidth = DisplayUtil.dpToPx(requireContext(), 88f)
            val gapSize = DisplayUtil.dpToPx(requireContext(), 16f)
            // Column count for the grid; at least 3. With 3x density, tabWidth is 264 and gapSize
            // 48. A 1080px screen gives 888 px, and 888/264 = 3, which is not above 3, so 3
            // columns. A 1440px screen gives 1248 px and 4 columns, because 1056 + 191 = 1247 does
            // not exceed 1248.
            val nestedLayoutWidth = screenWidth - ((gapSize * 2) * 2)
            val itemCount = if (nestedLayoutWidth / tabWidth > 3) {
                if (tabWidth * (nestedLayoutWidth / tabWidth) + (gapSize * (nestedLayoutWidth / tabWidth) - 1) > nestedLayoutWidth) {
                    (nestedLayoutWidth / tabWidth) - 1
                } else {
                    nestedLayoutWidth / tabWidth
                }
            } else { 3 }

            stockList.run {
                setHasFixedSize(true)

                val layoutManager = GridLayoutManager(requireContext(), itemCount)
                // Headers and the footer take a full row; each stock item takes one column.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (presetAdapter.items[position]) {
                            is PresetStockItemType.Header -> itemCount
                            is PresetStockItemType.Item -> 1
                            is PresetStockItemType.Footer -> itemCount
                        }
                    }
                }
                this.layoutManager = layoutManager

                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val margin = DisplayUtil.dpToPx(requireContext(), 16f)

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val currentPosition = parent.getChildAdapterPosition(view)
                        // Maps the adapter's view type to Type.entries by position, so view types
                        // must equal the enum ordinals.
                        when (PresetStockItemType.Type.entries[presetAdapter.getItemViewType(currentPosition)]) {
                            PresetStockItemType.Type.HEADER -> {
                                outRect.apply {
                                    top = 0
                                    left = 0
                                    bottom = 0
                                    right = 0
                                }
                            }

                            PresetStockItemType.Type.ITEM -> {
                                val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
                                val positionInRow = layoutParams?.spanIndex ?: 0
                                outRect.apply {
                                    // Spreads one margin over each row evenly. With 4 columns and
                                    // a 48px margin, span 0 gets left 48 and right 12, and span 1
                                    // gets 36 and 24. Each gap between neighbours totals 48, as do
                                    // the outer edges.
                                    left = margin - positionInRow * margin / itemCount
                                    right = (positionInRow + 1) * margin / itemCount
                                    top = margin
                                }
                            }

                            PresetStockItemType.Type.FOOTER -> {
                                outRect.apply {
                                    top = 0
                                    left = 0
                                    bottom = 0
                                    right = 0
                                }
                            }
                        }
                    }
                })

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // 탭에 의해 스크롤이 진행되었다면 Listener 를 무시한다.
                        if (isTabSelectedByUser) return
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        // The first visible position may be a header, an item or the footer;
                        // headers and items carry their group's tab index, and the footer yields
                        // -1 so no tab changes.
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                            || scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        ) {
                            when (presetAdapter.items[firstVisibleItemPosition]) {
                                is PresetStockItemType.Header -> {
                                    (presetAdapter.items[firstVisibleItemPosition] as PresetStockItemType.Header).tabIndex
                                }
                                is PresetStockItemType.Item -> {
                                    (presetAdapter.items[firstVisibleItemPosition] as PresetStockItemType.Item).tabIndex
                                }
                                is PresetStockItemType.Footer -> {
                                    -1
                                }
                            }.let { if (it >= 0) tabComponent.setSelectedTab(it) }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        scrollState = newState
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Ends the tab-driven scroll, so later user scrolls drive tab
                            // selection again.
                            isTabSelectedByUser = false
                        }
                    }
                })

                adapter = presetAdapter
            }

            skipButton.singleClick {
                AnalyticsLogger.logEvent("관심종목선택", "회원가입_건너뛰기_버튼클릭")
                // Number of default codes in the preset, shown in the skip dialog's message as 3
                // plus this count.
                val groupCount = viewModel.presetData.value?.defaultCodes?.size ?: 0
                CommonPopupDialogFragment.newInstance(
                    title = getString(R.string.intro_preset_stocks_skip_dialog_title),
                    content = getString(R.string.intro_preset_stocks_skip_dialog_message, (3 + groupCount)),
                    leftButtonTitle = getString(R.string.cancel),
                    rightButtonTitle = getString(R.string.confirm),
                ).apply {
                    onLeftButtonClickListener = { dismiss() }
                    // Confirming dismisses the dialog inside skipWithDefaults before the favorites
                    // are saved.
                    onRightButtonClickListener = { skipWithDefaults(this) }
                    AnalyticsLogger.logEvent("관심종목선택", "회원가입_건너뛰기팝업_화면진입")
                }.show(childFragmentManager, "skip")
            }

            nextButton.singleClick {
                AnalyticsLogger.logEvent("관심종목선택", "회원가입_다음_버튼클릭")
                AppsFlyerLib.getInstance().logEvent(requireContext(), "add favorite complete_sign up", HashMap<String, Any>())
                // Only Item entries count; a null selection list is treated as zero, so the toast
                // is shown.
                val selectedTickers = viewModel.selectedItems.value
                    ?.filterIsInstance<PresetStockItemType.Item>()
                    ?.map { it.stock.code }
                if (selectedTickers?.size ?: 0 < 3) {
                    ToastUtil.show(R.string.intro_preset_stocks_not_enough_select_toast)
                } else {
                    addFavorites(selectedTickers ?: emptyList())
                }
            }

            isAppBarCollapsible = true
            AnalyticsLogger.logEvent("관심종목선택", "회원가입_화면진입")
        }
    }

    override
    fun observeData() {
        observe(viewModel.selectedItems) { isSelectedStock ->
            binding().nextButton.isSelected = isSelectedStock.size >= 3
            binding().nextButton.alpha = if (isSelectedStock.size >= 3) 1f else 0.3f
            binding().nextButton.text = getString(R.string.intro_preset_stocks_next_text, isSelectedStock.size)
        }
        observe(viewModel.presetData) { recommended ->
            if (recommended == null) return@observe
            // Builds a flat list in group order: a Header, then that group's Items, each tagged
            // with the group index, and one Footer at the end. Tabs are set from the same groups,
            // so tab n matches the nth header.
            val activeAssets = mutableListOf<PresetStockItemType>()
            binding().tabComponent.setTabList(recommended.groups.map { it.tabName })
            recommended.groups.forEachIndexed { tabIndex, presetItemGroup ->
                activeAssets.add(PresetStockItemType.Header(presetItemGroup.title, tabIndex))
                presetItemGroup.stocks.forEach {
                    activeAssets.add(PresetStockItemType.Item(presetItemGroup.category, it, tabIndex))
                }
            }
            activeAssets.add(PresetStockItemType.Footer())
            // Replaces all adapter items and redraws the whole list; span lookup and decoration
            // read these items, so they change together.
            presetAdapter.items.clear()
            presetAdapter.items.addAll(activeAssets)
            presetAdapter.notifyDataSetChanged()
        }
    }

    private fun scrollToHeader(tabIndex: Int) {
        if (!isTabSelectedByUser) return
        if (presetAdapter.items.isEmpty()) return
        // Finds the header for the tab by its rank among headers, then its absolute adapter
        // position; for example, with two groups of five items, tab 1's header is at position 6.
        val index = presetAdapter.items.filterIsInstance<PresetStockItemType.Header>().let { headers ->
            presetAdapter.items.indexOf(headers[tabIndex])
        }
        if (index >= 0) {
            smoothScroller.targetPosition = index
            binding().stockList.layoutManager?.startSmoothScroll(smoothScroller)
            if (isAppBarCollapsible) binding().appBar.setExpanded(false)
        }
    }

    private fun skipWithDefaults(dialog: CommonPopupDialogFragment) {
        AnalyticsLogger.logEvent("관심종목선택", "회원가입_건너뛰기팝업_확인_버튼클릭")
        dialog.dismiss()
        val skipTickers = mutableListOf<String>()
        skipTickers.addAll(
            presetAdapter.items
                .filterIsInstance<PresetStockItemType.Item>()
                .filter {
                    // Only items whose category is "stock" are drawn from, three of them at random
                    // with a time-seeded generator; fewer are taken if fewer exist.
                    it.category == "stock"
                }
                .shuffled(Random(System.currentTimeMillis()))
                .take(3)
                .map {
                    it.stock.code
                }
        )
        // Default codes from the preset follow the random picks, then one fixed ticker code is
        // appended last.
        skipTickers.addAll(viewModel.presetData.value?.defaultCodes ?: listOf())
        skipTickers.add("CRIX.UPBIT.KRW-BTC")
        addFavorites(skipTickers)
    }

    private fun addFavorites(tickers: List<String>) {
        // Saves the tickers as one non-priority group with related assets auto-included and push
        // enabled; the lambda shows a completion toast and moves the host to the THEMES scene when
        // the manager invokes it.
        FavoriteAssetManager.addFavoriteGroup(
            groupName = getString(R.string.intro_preset_default_group),
            tickerCodes = tickers,
            isPriority = false,
            isAutoIncludeRelativeAssets = true,
            isPushEnabled = true,
        ) {
            ToastUtil.show(R.string.intro_preset_add_favorite_complite)
            sceneListener?.onChangeScene(UserPresetScene.THEMES)
        }
    }
}
