/*
 * Shows a user's holding stocks in a list and keeps their prices live while the screen is resumed.
 * The host activity's view model supplies the user and scroll-to-top events, and a fragment-scoped
 * view model supplies the holding list and the empty-state flow. When the list settles or new data
 * arrives, the items on screen are subscribed for realtime quotes. Each quote arrives in
 * onStockUpdate, which patches the matching item in place and redraws its row. The holdings are
 * fetched only if the shown user is the viewer or is followed by the viewer.
 */
package o

import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment as BindingFragment

import android.os.Bundle
import common.observe
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel
import com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeHoldingStockViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.HoldingStockItemViewHolder as HoldingStockViewHolder
import o.LineDividerDecoration as ColorItemDecoration
import o.Logger as ScrollLogger
import common.dpToPx
import app.UserHomeTradingDetailActivity as StockDetailActivity

class UserHomeHoldingStockFragment : o.HiltBaseRealTimeBindingFragment<FragmentUserHomeHoldingStock2Binding>() {

    override val layoutId: Int = R.layout.fragment_user_home_holding_stock2

    /**
     * Shared with the host activity, so scrollToTopEvent and user come from the activity's state
     * rather than this fragment's.
     */
    private val userHomeViewModel by activityViewModels<UserHomeViewModel>()

    private val userHomeHoldingStockViewModel by viewModels<UserHomeHoldingStockViewModel>()

    /**
     * Built on first access; the listener resolves childFragmentManager and requireActivity only
     * when a row is tapped, so it needs the fragment to be attached at that point.
     */
    private val adapter by lazy {
        HoldingStockAdapter(
                listener = object : HoldingStockViewHolder.Listener {
                    override fun showQuestion(message: String) {
                        val dialog = QuestionDialog.newInstance(message)
                        dialog.show(childFragmentManager, "dialog_return_question")
                    }

                    // Opens the trading detail for the tapped holding, using the user id the view
                    // model got from the fragment arguments, then logs the click with that id as
                    // the title.
                    override fun onItemClick(data: HoldingStockItem) {
                        startActivity(
                                StockDetailActivity.createIntent(
                                        context = requireActivity(),
                                        investmentId = data.id,
                                        userId = userHomeHoldingStockViewModel.userId
                                )
                        )

                        Analytics.logEvent(
                                screen = "실전랭킹_랭커상세_보유종목",
                                action = "매매내역 상세 클릭",
                                itemId = null,
                                itemTitle = userHomeHoldingStockViewModel.userId.toString()
                        )
                    }
                }
        )
    }

    override fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserHomeHoldingStockFragment.adapter
            // Resolves to a transparent color int, so the decoration adds only spacing: a 10dp top
            // offset on every item and no visible line.
            val colorResId = ContextCompat.getColor(context, android.R.color.transparent)
            addItemDecoration(ColorItemDecoration(colorResId, { rect, _, _ ->
                rect.top = dpToPx(10f)
            }))

            // With no animator, the frequent notifyItemChanged calls from realtime quotes redraw
            // rows in place without a change animation.
            itemAnimator = null

            // Realtime subscriptions follow scrolling: they are refreshed only when scrolling
            // stops, so rows that fly past during a fling are not subscribed.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            ScrollLogger.log("idle")
                            reportVisibleItems()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            ScrollLogger.log("dragging")
                            scrollHandler.onScrollStart()
                        }
                    }
                }
            })

            binding.emptyButton.setOnClickListener {
                startActivity(
                        LeagueHelpSmsSettingActivity.createIntent(
                                requireActivity(),
                                "체결알림 서비스 신청"
                        )
                )
            }
        }
    }

    /**
     * Takes the visible positions from the LinearLayoutManager, turns them into a sublist of
     * adapter items, and subscribes the codes in it. Either position is -1 when nothing is laid
     * out, and then nothing is subscribed.
     */
    private fun reportVisibleItems() {
        val layoutManager =
                binding.recyclerView.layoutManager as LinearLayoutManager
        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        ScrollLogger.log("first : $firstVisibleItemPosition || last : $lastVisibleItemPosition")

        with(adapter) {
            // widen the visible range by one on each side, clamped to the item list
            val list = if (items.isNotEmpty() && firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                // For example, with first 3, last 7 and 10 items, first becomes 2 and the end
                // becomes 8, so subList(2, 8) covers indexes 2 to 7. With first 0, the decrement
                // gives -1, which is clamped back to 0.
                if (--firstVisibleItemPosition < 0) {
                    firstVisibleItemPosition = 0
                }
                var lastVisibleItemPositionAddOne = lastVisibleItemPosition + 1
                // The end index of subList is exclusive, so it may equal items.size but must not
                // go past it; with last 9 and 10 items, the end stays 10.
                if (lastVisibleItemPositionAddOne > items.size) {
                    lastVisibleItemPositionAddOne = items.size
                }
                items.subList(firstVisibleItemPosition, lastVisibleItemPositionAddOne)
            } else {
                emptyList()
            }
            if (list.isNotEmpty()) {
                // Items without a code are dropped, so only stocks that have a code are sent to
                // the realtime subscription.
                subscribeRealtime(list.asSequence().mapNotNull {
                    it.code
                }.toList())
                ScrollLogger.log("idle item : ${list.first().korName} -> ${list.last().korName}")
            }
        }
    }

    override fun observeViewModel() {
        with(userHomeViewModel) {
            observe(scrollToTopEvent) { event ->
                if (event == 1) {
                    with(binding.recyclerView) {
                        scrollToPosition(0)
                    }
                }
            }
        }

        with(userHomeHoldingStockViewModel) {
            observe(holdingStocks) { holdingStocks ->
                if (holdingStocks != null) {
                    with(adapter) {
                        items.clear()
                        items.addAll(holdingStocks.items)

                        extraItems.clear()
                        extraItems.addAll(holdingStocks.extraItems)

                        // Both items and extraItems are replaced, so the whole adapter is
                        // refreshed rather than single rows.
                        notifyDataSetChanged()

                        // The 200 ms delay gives the RecyclerView time to lay out the new data, so
                        // the visible positions are valid. The report is skipped while a scroll is
                        // in progress, because the scroll listener reports once the list becomes
                        // idle.
                        binding.recyclerView.postDelayed({
                            if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                reportVisibleItems()
                            }
                        }, 200)
                    }
                }
            }

            // The flow is read once into a local so that the coroutine collects that same flow on
            // every restart of repeatOnLifecycle.
            val emptyState = emptyState
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    emptyState
                            .debounce(0)
                            .collect {
                                // The no-transaction flag chooses between two text sets for the
                                // empty layout, and the empty button's click handler set in
                                // setupRecyclerView stays the same for both.
                                if (it.isEmpty) {
                                    binding.emptyLayout.visibility = View.VISIBLE

                                    if (it.isNoTransaction) {
                                        binding.emptyText.setText(R.string.user_earning_data_empty_no_transaction)
                                        binding.emptyButton.setText(R.string.user_earning_data_empty_no_transaction_button)
                                    } else {
                                        binding.emptyText.setText(R.string.user_earning_data_empty)
                                        binding.emptyButton.setText(R.string.user_earning_data_empty_button)
                                    }
                                } else {
                                    binding.emptyLayout.visibility = View.GONE
                                }
                            }
                }
            }
        }

        // The user is read once when observeViewModel runs. If it is still null then, or the user
        // is neither the viewer nor followed, the arguments are not applied and no fetch starts.
        val user = userHomeViewModel.user.value
        if (user != null && (user.isMe || user.isFollowedByMe)) {
            arguments?.let {
                userHomeHoldingStockViewModel.run {
                    // Bundle.getLong returns 0 when the key is absent, and rankingType falls back
                    // to "ranking".
                    userId = it.getLong("userId")
                    rankingType = it.getString("rankingType", "ranking")
                }
            }

            userHomeHoldingStockViewModel.fetchHoldingStocks()
        }
    }

    /**
     * The screen-entry event is logged on every resume, not only on the first one, with the
     * current user id as the title.
     */
    override fun onResume() {
        super.onResume()

        Analytics.logEvent(
                screen = "실전랭킹_랭커상세_보유종목",
                action = "화면진입",
                itemId = null,
                itemTitle = userHomeHoldingStockViewModel.userId.toString()
        )
    }

    /**
     * Quotes that arrive while the view is not resumed cancel all subscriptions, and the next
     * settled scroll or data load subscribes again. A matching quote overwrites tradePrice,
     * converted to Int, and change on the first item whose code matches.
     */
    override fun onStockUpdate(whichOne: ShortRecentStockData) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            unsubscribeRealtime()
            return
        }
        with(adapter) {
            var index = 0
            for (item in items) {
                if (whichOne.code == item.code) {
                    item.tradePrice = whichOne.tradePrice.toInt()
                    item.change = whichOne.change
                    break
                }
                index++
            }
            // adapter positions are offset by one from item indexes
            notifyItemChanged(index + 1)
        }
    }

    companion object {

        /**
         * The bundle is kept as the fragment arguments, which observeViewModel reads for "userId"
         * and "rankingType".
         */
        fun newInstance(params: Bundle): UserHomeHoldingStockFragment {
            return UserHomeHoldingStockFragment().apply {
                arguments = params
            }
        }
    }
}
