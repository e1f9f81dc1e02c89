/*
 * Shows a user's trading history as a RecyclerView with two keyed sections, "in_progress" and
 * "in_finished", fed by a fragment-scoped view model and the hosting activity's view model.
 * Observers copy each view-model emission into its section and refresh that section: in-progress
 * items are replaced, and finished pages are appended. Scrolling near the end requests the next
 * finished page while the summary value is larger than the number of finished items loaded. When
 * scrolling stops, the stock codes of the visible in-progress rows are subscribed, and
 * onStockUpdate patches the price and change of the matching row. The observers assume setupList
 * has already added both sections.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel
import com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeTradingSpecViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.FinishedTradingSection as SummarySection
import o.Logger as TradingLog
import o.ToastHelper as MessageHelper

class TextToolbar : HiltRealTimeBindingFragment<FragmentUserHomeTradingSpec2Binding>() {

    /**
     * Shared with the activity, so selectedTab and userData reflect the host screen rather than
     * this fragment.
     */
    private val userHomeViewModel: UserHomeViewModel by activityViewModels()
    private val tradingSpecViewModel: UserHomeTradingSpecViewModel by viewModels()
    private val sectionAdapter: SectionAdapter by lazy { SectionAdapter() }
    /**
     * Reference to the last finished-items list appended; compared by identity so a list
     * re-delivered to a recreated view is not appended twice.
     */
    private var shownFinishedItems: Any? = null
    /**
     * One fragment-level instance, so the scroll listener can compare its item count; the provider
     * reads userId on each call, so a value set later in observeData is seen.
     */
    private val finishedSection: SummarySection by lazy {
        SummarySection(
            idProvider = IdProvider {
                tradingSpecViewModel.userId
            }
        )
    }

    override fun layoutId(): Int = R.layout.fragment_user_home_trading_spec2

    override fun setupList() {
        // The adapter is fragment-scoped, so for a recreated view the sections already exist and
        // are kept with their items.
        if (!sectionAdapter.sections.containsKey("in_progress")) {
            sectionAdapter.addSection(
                "in_progress",
                TradingSection(
                    idProvider = IdProvider {
                        tradingSpecViewModel.userId
                    })
            )
        }

        if (!sectionAdapter.sections.containsKey("in_finished")) {
            sectionAdapter.addSection("in_finished", finishedSection)
        }

        with(binding) {
            emptyButton.setOnClickListener {
                openAlertService()
            }

            rvFeedList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = sectionAdapter
                itemAnimator = null

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                        // load the next page when close to the end and more finished items remain
                        if (!tradingSpecViewModel.isLoading.get()
                            && layoutManager.findLastCompletelyVisibleItemPosition() >= sectionAdapter.itemCount - PREFETCH_COUNT
                            && tradingSpecViewModel.summary.value!! > finishedSection.items.size
                        ) {
                            // Example: with 40 rows and a prefetch of 6, loading starts once the
                            // last fully visible position reaches 34, provided nothing is loading
                            // and, say, the summary is 50 with 30 finished items loaded; it runs
                            // in viewModelScope, so it outlives the view.
                            tradingSpecViewModel.viewModelScope.launch {
                                tradingSpecViewModel.loadNextPage()
                            }
                        }
                    }
                })

                itemAnimator = null

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Idle is the only state that refreshes the realtime subscription,
                                // since the visible rows are stable then.
                                updateCustomInfoIndex()
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                // Dragging and settling both call loadMore, so any active scroll
                                // reaches it.
                                scrollLoader.loadMore()
                            }

                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                scrollLoader.loadMore()
                            }

                            else -> {
                            }
                        }
                    }
                })
            }
        }
    }

    override fun observeData() {
        userHomeViewModel.selectedTab.observe(viewLifecycleOwner) { tabPosition ->
            if (tabPosition == 2) {
                // Selecting tab 2 on the activity jumps this list back to the top.
                binding.rvFeedList.scrollToPosition(0)
            }
        }

        tradingSpecViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Null or empty messages are ignored, so clearing the error shows nothing.
                MessageHelper.show(it)
            }
        }

        val loadingFlow = tradingSpecViewModel.loadingFlow
        viewLifecycleOwner.lifecycleScope.launch() {
            // Collection runs while the view lifecycle is at least CREATED and restarts if it
            // drops below and returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadingFlow.debounce(0).collect {
                    // showEmpty toggles the empty layout; noTransaction only chooses which title
                    // and button text it shows.
                    if (it.showEmpty) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        if (it.noTransaction) {
                            binding.emptyTitle.setText(R.string.user_earning_data_empty_no_transaction)
                            binding.emptyButton.setText(R.string.user_earning_data_empty_no_transaction_button)
                        } else {
                            binding.emptyTitle.setText(R.string.user_earning_data_empty)
                            binding.emptyButton.setText(R.string.user_earning_data_empty_button)
                        }
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                    }
                }
            }
        }

        tradingSpecViewModel.summary.observe(viewLifecycleOwner) { summary ->
            val section = sectionAdapter.sections["in_finished"] as SummarySection
            // The summary is stored on the section, then the section is notified so its rows
            // redraw.
            section.summaryValue = summary!!
            sectionAdapter.getEntry("in_finished").notifyDataChanged()
        }

        tradingSpecViewModel.finishedItems.observe(viewLifecycleOwner) {
            // The same page delivered again to a new view is already in the section.
            if (it === shownFinishedItems) return@observe
            shownFinishedItems = it
            val section = sectionAdapter.sections["in_finished"] as SummarySection
            // Each new list is added after the items already held, so loaded pages accumulate in
            // arrival order.
            section.items.apply {
                if (isEmpty()) {
                    clear()
                    addAll(it!!)
                } else addAll(it!!)
            }

            sectionAdapter.getEntry("in_finished").refresh()

            // The 200 ms delay lets the new rows lay out before visible positions are read; it
            // runs only when idle, because a moving list is handled by the scroll listener.
            binding.rvFeedList.postDelayed({
                if (binding.rvFeedList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCustomInfoIndex()
                }
            }, 200)
        }

        // Unlike finished pages, in-progress items are replaced as a whole on every emission.
        tradingSpecViewModel.inProgressItems.observe(viewLifecycleOwner) {
            val section =
                sectionAdapter.sections["in_progress"] as TradingSection
            section.items.clear()
            section.items.addAll(it!!)
            sectionAdapter.getEntry("in_progress").refresh()
            sectionAdapter.getEntry("in_progress").notifyDataChanged()
            binding.rvFeedList.postDelayed({
                if (binding.rvFeedList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCustomInfoIndex()
                }
            }, 200)
        }

        val setIosMarketParams = userHomeViewModel.userData.value
        // The first page loads only if the viewed user's data is already present and is the
        // current user or followed by them. Otherwise nothing is requested here.
        if (setIosMarketParams?.isMe == true || setIosMarketParams?.isFollowedByMe == true) {
            arguments?.let {
                // userId and rankingType are set before loadNextPage so the load and the sections'
                // id providers read them; getLong gives 0 when the key is missing, and rankingType
                // falls back to "ranking".
                tradingSpecViewModel.userId = it.getLong("userId")
                tradingSpecViewModel.rankingType = it.getString("rankingType") ?: "ranking"
            }

            tradingSpecViewModel.viewModelScope.launch {
                tradingSpecViewModel.loadNextPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, with the viewed user's id as a string.
        Analytics.logEvent(
            "실전랭킹_랭커상세_매매내역",
            "화면진입",
            null,
            tradingSpecViewModel.userId.toString()
        )
    }

    override fun onStockUpdate(stock: ShortRecentStockData) {
        // Rows are patched in place only while the view is resumed; otherwise the update is
        // deferred through scheduleUpdate.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val section = sectionAdapter.sections["in_progress"] as TradingSection
            // Only the first item with a matching code is updated, because of the break.
            for ((index, item) in section.items.withIndex()) {
                if (stock.code == item.code) {
                    // The incoming price is truncated to Int with toInt.
                    item.tradePrice = stock.tradePrice.toInt()
                    item.change = stock.change

                    // Example: a section starting at position 0 with a header and a match at index
                    // 3 gives adapter position 4.
                    val entry = sectionAdapter.getEntry("in_progress")
                    // adapter position: section start, plus the header row if present, plus the item index
                    entry.adapter.notifyItemChanged(
                        entry.startPosition() +
                                (if (entry.section.hasHeader) 1 else 0) +
                                index
                    )
                    break
                }
            }
            // The whole section is notified after the loop, even when no code matched.
            sectionAdapter.getEntry("in_progress").notifyDataChanged()
        } else {
            scheduleUpdate()
        }
    }

    /**
     * Reads the first and last visible positions, and if the first visible row belongs to the
     * in-progress section, subscribes the codes of a slice of that section's items.
     */
    private fun updateCustomInfoIndex() {
        val layoutManager = binding.rvFeedList.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        TradingLog.instance.debug("first : $firstVisibleItemPosition || last : $lastVisibleItemPosition")

        // findFirstVisibleItemPosition returns -1 when no row is visible, so nothing is
        // subscribed.
        if (firstVisibleItemPosition < 0) return
        val section = sectionAdapter.sectionAt(firstVisibleItemPosition)
        // Example: first 3, last 7 and 10 items give subList(2, 8), items 2 through 7; the
        // exclusive end is clamped to the size, so last 9 still ends at 10.
        if (section is TradingSection) {
            TradingLog.instance.debug("trading section")

            // visible range widened by one item on each side, clamped to the section's items
            val stocks = if (section.items.isNotEmpty()
                && firstVisibleItemPosition != -1
                && lastVisibleItemPosition != -1
            ) section.items.subList(
                if (firstVisibleItemPosition - 1 < 0) 0 else firstVisibleItemPosition - 1,
                if (lastVisibleItemPosition + 1 > section.items.size) section.items.size else lastVisibleItemPosition + 1
            ) else listOf()

            if (stocks.isNotEmpty()) {
                // mapNotNull drops items without a code, so only real codes are subscribed.
                subscribeStockCodes(stocks.asSequence().mapNotNull { item -> item.code }.toList())
                TradingLog.instance.debug("idle item : ${stocks.first().korName} -> ${stocks.last().korName}")
            }
        }
    }

    /**
     * Starts the settings activity with a fixed title string; used by the empty-state button and
     * by handleClick.
     */
    private fun openAlertService() {
        startActivity(
            LeagueHelpSmsSettingActivity.createIntent(
                requireActivity(),
                "체결알림 서비스 신청"
            )
        )
    }

    companion object {
        /** The empty state's button (it opens the alert service), as [o.ToolbarClickListener] hands it on. */
        @JvmStatic
        fun handleClick(toolbar: TextToolbar) {
            toolbar.openAlertService()
        }

        /**
         * Number of rows from the end at which the next finished page is requested.
         */
        private const val PREFETCH_COUNT = 6

        /**
         * The bundle should carry "userId" and "rankingType", which observeData reads before the
         * first load.
         */
        fun newInstance(args: Bundle): TextToolbar {
            return TextToolbar().apply {
                arguments = args
            }
        }
    }
}
