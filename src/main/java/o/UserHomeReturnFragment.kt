/*
 * Shows a user's trading returns as a RecyclerView of three keyed sections: a summary with
 * rankings, the opened holdings and the closed holdings. Each view-model observable copies its
 * data into one section's list, then refreshes that section and, 200 ms later, notifies it again.
 * While opened holdings exist, one coroutine job syncs them after 500 ms and then every 5 seconds.
 * onPause cancels that job and onResume restarts it when no live job remains.
 */
package o

import android.os.Bundle
import common.observe
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel
import com.torlavia.stockplus.view.dialog.ProfitHelpBottomSheetDialogFragment
import com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeReturnViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.UserHomeTradingDetailActivity as HoldingStockDetailActivity

class UserHomeReturnFragment : BaseBindingFragment<FragmentUserHomeReturn2Binding>(), UserHomeReturnCallback {
    /**
     * Shared with the host activity, so its user data and scroll-to-top events come from outside
     * this fragment.
     */
    private val userHomeViewModel by activityViewModels<UserHomeViewModel>()
    /**
     * The owner lambda returns this fragment, so this view model lives only as long as the
     * fragment.
     */
    private val userHomeReturnViewModel by viewModels<UserHomeReturnViewModel>({ this })
    private val sectionAdapter by lazy { SectionAdapter() }
    /**
     * The only handle to the polling job; it is null or cancelled when nothing is polling.
     */
    private var refreshJob: Job? = null

    override val layoutId: Int
        get() = R.layout.fragment_user_home_return2

    override fun setupSections() {
        // Sections are keyed by name and only added when missing, so running setup again never
        // adds a section twice.
        if (!sectionAdapter.sections.containsKey("summary")) {
            val viewModel = object : SummaryViewHolder.HelpActions {
                override fun showProfitHelp() {
                    ProfitHelpBottomSheetDialogFragment().show(childFragmentManager, "dialog_ranking_earning_help")
                }

                override fun requestSmsService() {
                    requireActivity().startActivity(
                        LeagueHelpSmsSettingActivity.createIntent(
                            requireActivity(),
                            "체결알림 서비스 신청"
                        )
                    )
                }
            }
            sectionAdapter.addSection("summary", SummarySection(this, viewModel))
        }
        if (!sectionAdapter.sections.containsKey("opened_holding_stock")) {
            sectionAdapter.addSection("opened_holding_stock", OpenedStockSection(callback = this))
        }
        if (!sectionAdapter.sections.containsKey("closed_holding_stock")) {
            sectionAdapter.addSection("closed_holding_stock", ClosedStockSection(callback = this))
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sectionAdapter
            // With no item animator, the frequent refresh and notify calls redraw rows without
            // change animations.
            itemAnimator = null
        }
    }

    override fun observeData() {
        observe(userHomeViewModel.scrollToTopEvent) {
            when (it) {
                // Only the value 0 scrolls; any other event value is ignored.
                0 -> binding.recyclerView.scrollToPosition(0)
            }
        }
        observe(userHomeViewModel.userData) {
            // Returns load only once user data is present; a null emission does nothing.
            if (it != null) {
                userHomeReturnViewModel.loadReturns()
            }
        }
        observe(userHomeReturnViewModel.summaryData) {
            // Each observer looks its section up by the same key used in setupSections, so these
            // keys must match.
            sectionAdapter.sections["summary"].apply {
                (this as SummarySection).summary = it
                sectionAdapter.getSection("summary").refresh()
            }
        }
        observe(userHomeReturnViewModel.rankingData) {
            sectionAdapter.sections["summary"].apply {
                (this as SummarySection).run {
                    rankings.clear()
                    rankings.addAll(it)
                }
                sectionAdapter.getSection("summary").notifyChanged()
            }
        }
        observe(userHomeReturnViewModel.openedStocks) { stocks ->
            sectionAdapter.sections["opened_holding_stock"].apply {
                (this as OpenedStockSection).run {
                    this.stocks.clear()
                    this.stocks.addAll(stocks)
                }

                // The launch runs in the fragment's lifecycleScope, so the delayed second update
                // is dropped if that scope is cancelled first.
                lifecycleScope.launch {
                    sectionAdapter.getSection("opened_holding_stock").refresh()
                    delay(200)
                    sectionAdapter.getSection("opened_holding_stock").notifyChanged()
                }
            }

            // Polling starts only for a non-empty list; an empty emission leaves any running job
            // in place, and that job stops once it finds the list empty.
            if (stocks.isNotEmpty()) {
                scheduleOpenedStockRefresh(500L)
            }
        }
        observe(userHomeReturnViewModel.closedStocks) {
            sectionAdapter.sections["closed_holding_stock"].apply {
                (this as ClosedStockSection).run {
                    stocks.clear()
                    stocks.addAll(it)
                }

                lifecycleScope.launch {
                    sectionAdapter.getSection("closed_holding_stock").refresh()
                    delay(200)
                    sectionAdapter.getSection("closed_holding_stock").notifyChanged()
                }
            }
        }
        observe(userHomeReturnViewModel.recentSecurities) { recentSecurities ->
            sectionAdapter.sections["opened_holding_stock"].apply {
                (this as OpenedStockSection).stocks.forEach { h ->
                    recentSecurities.firstOrNull { it.code == h.code }?.apply {
                        h.tradePrice = this.tradePrice.toInt()
                        // The security's change value must be the exact name of a Change constant,
                        // or valueOf throws IllegalArgumentException.
                        h.change = Change.valueOf(this.change)
                    }
                }
            }

            lifecycleScope.launch {
                sectionAdapter.getSection("opened_holding_stock").refresh()
                delay(200)
                sectionAdapter.getSection("opened_holding_stock").notifyChanged()
            }
        }
    }

    override val isFollowing: Boolean
        get() = userHomeReturnViewModel.isFollowing

    override val isPrivateUser: Boolean
        get() = userHomeReturnViewModel.isPrivateUser

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // getLong yields 0 when the "userId" key is absent, and getString yields null for a
            // missing "rankingType".
            userHomeReturnViewModel.userId = it.getLong("userId")
            userHomeReturnViewModel.rankingType = it.getString("rankingType")
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logEvent("실전랭킹_랭커상세_수익률", "화면진입", null, userHomeReturnViewModel.userId.toString())
        (sectionAdapter.sections["opened_holding_stock"] as OpenedStockSection).stocks.apply {
            // isCancelled != false holds when the job is null or cancelled, which is the state
            // onPause leaves behind, so polling restarts on return.
            if (this.isNotEmpty() && refreshJob?.isCancelled != false) {
                scheduleOpenedStockRefresh(500L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the screen is paused; the null lets onResume see that no job is
        // live.
        refreshJob?.cancel()
        refreshJob = null
    }

    override fun onOpenedStockClick(stockItem: HoldingStockItem) {
        HoldingStockDetailActivity.createIntent(requireContext(), stockItem.id, userHomeReturnViewModel.userId).apply {
            startActivity(this)
        }
    }

    override fun onClosedStockClick(stockItem: HoldingStockItem) {
        // Closed trades open the detail screen only for followed or private users; others get a
        // toast asking them to follow.
        if (isFollowing || isPrivateUser) {
            HoldingStockDetailActivity.createIntent(requireContext(), stockItem.id, userHomeReturnViewModel.userId).apply {
                startActivity(this)
            }
        } else {
            ToastHelper.showToast(R.string.user_ranking_need_follow)
        }
    }

    // Periodically syncs the opened holdings while there are any, re-arming itself every 5 seconds.
    private fun scheduleOpenedStockRefresh(delay: Long) {
        // Cancelling first keeps at most one polling job alive, even when the stocks observer and
        // onResume both schedule one.
        refreshJob?.cancel()
        refreshJob = null
        refreshJob = lifecycleScope.launch {
            delay(delay)

            (sectionAdapter.sections["opened_holding_stock"] as OpenedStockSection).stocks.apply {
                if (this.isNotEmpty()) {
                    // toList passes a copy, so later clear and addAll calls on the section's list
                    // cannot change what the sync received.
                    userHomeReturnViewModel.syncOpenedStocks(this.toList())
                    // The job re-arms itself with a 5000 ms delay, so after the first 500 ms wait
                    // a sync runs about every 5 seconds while holdings remain.
                    scheduleOpenedStockRefresh(5 * 1000L)
                }
            }
        }
        refreshJob?.start()
    }

    companion object {
        /**
         * The caller's Bundle should hold "userId" and "rankingType", which onViewCreated reads.
         */
        fun newInstance(args: Bundle): UserHomeReturnFragment {
            return UserHomeReturnFragment().apply {
                arguments = args
            }
        }
    }
}
