/*
 * Shows one group's holdings on the lock screen as a summary header above a list, and keeps the
 * list live from realtime price feeds. The list is set up in initView, and initObservers then
 * wires LiveData from the activity-wide LockScreenViewModel and this page's own group view model
 * to the binding and adapter. Realtime ticks are written into the group view model's maps before
 * the matching row is refreshed. A subscribe request turns into two feed commands. The refresh
 * timer runs only between onResume and onPause. Row taps build a symbol list and index for the
 * detail screen.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.lockscreen.LockScreenViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import common.BaseBindingFragment
import common.CrixCommand
import common.CrixRealtimeLifecycleSubscriber
import app.FavoriteAssetGroupAdapter
import common.FragmentLockScreenUpbitHoldingGroupBinding
import common.Injected
import common.ListDividerDecoration as ListItemDecoration
import common.ToastUtil as Toaster
import common.colorResId
import common.dpToPx
import common.observeLiveData
import app.withLoadListener as onLoadResult

class LockScreenUpbitHoldingGroupFragment :
    o.HiltBaseBindingFragment<FragmentLockScreenUpbitHoldingGroupBinding>(), FavoriteAssetGroupAdapter.OnItemClickListener {
    /**
     * Scoped to the activity, so every group page sees the same events; events such as
     * scrollToTopGroupId carry a group id so each page can tell whether it is meant.
     */
    private val viewModel: LockScreenViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each group page keeps its own holdings, maps and timer.
     */
    private val groupViewModel: LockScreenUpbitHoldingGroupViewModel by viewModels()
    /**
     * Built on first use, which is in initView; passes this fragment as its click listener.
     */
    private val adapter: FavoriteAssetGroupAdapter by lazy {
        FavoriteAssetGroupAdapter(this)
    }
    /**
     * Injected late, so it must be set before initObservers runs.
     */
    @Injected lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    override fun layoutId(): Int = R.layout.fragment_lock_screen_upbit_holding_group

    override fun initView() {
        binding.recyclerView.also { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // With no item animator, the frequent single-row refreshes from the realtime feed
            // redraw in place instead of animating.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                ListItemDecoration({ outRect, _, position ->
                    outRect.top = if (position == 0) 10.0f.dpToPx() else 0
                    outRect.bottom = 1.0f.dpToPx()
                }, { paint, position ->
                    paint.backgroundColor =
                        if (position == 0) ContextCompat.getColor(
                            requireContext(),
                            R.color.gray99
                        ) else 0
                    paint.dividerColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.gray90
                    )
                })
            )
            recyclerView.adapter = adapter
        }
    }

    override fun initObservers() {
        val viewModel = viewModel

        observeLiveData(viewModel.scrollToTopGroupId) {
            // For example, if the event carries id 3, only the page whose groupId is 3 jumps to
            // its first row.
            if (it == groupViewModel.groupId) binding.recyclerView.scrollToPosition(0)
        }

        observeLiveData(viewModel.resubscribeEvent) {
            // Rebuilds the request from the codes currently held and the last screen state stored
            // below.
            groupViewModel.subscribeRequestTrigger.value = LockScreenUpbitHoldingGroupViewModel.SubscribeRequest(
                groupViewModel.currentCodes(),
                groupViewModel.isScreenActive
            )
        }

        observeLiveData(viewModel.isScreenActive) {
            // Stored so that the next resubscribe request carries the current screen state.
            groupViewModel.isScreenActive = it
        }

        val groupViewModel = groupViewModel

        // Realtime updates are written into the view model and the matching item is refreshed
        crixRealtimeLifecycleSubscriber.onConnected(viewLifecycleOwner) { subscriber ->
            lifecycleScope.launch {
                // Tied to the fragment's lifecycle, not the view's: collection runs while it is at
                // least CREATED and restarts after it falls below and returns.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.recentCrixFlow.debounce(0L).collect { crix ->
                        groupViewModel.recentCrixMap[crix.code] = crix
                        groupViewModel.updateItem(crix.code)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.crixEventFlow.debounce(0L).collect { crix ->
                        groupViewModel.crixEventMap[crix.code] = crix
                        groupViewModel.updateItem(crix.code)
                    }
                }
            }
        }

        observeLiveData(groupViewModel.summary) { item ->
            binding.setSummary(item)

            // A null summary leaves the text colours as they were; otherwise all three profit
            // labels take the colour of the change.
            item?.let { model ->
                binding.profitAmountText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        model.change.colorResId()
                    )
                )
                binding.profitRateText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        model.change.colorResId()
                    )
                )
                binding.profitLabelText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        model.change.colorResId()
                    )
                )
            }

            // Simulated accounts show no security firm logo
            val logoUrl = if (item?.securityFirmInfo?.type != SecurityFirmInfo.Type.Simulated) {
                item?.securityFirmInfo?.logoUrl
            } else {
                null
            }
            // The logo view is shown only when the load succeeds, so a null url or a failed load
            // hides it.
            Glide.with(binding.securityFirmLogo)
                .load(logoUrl)
                .onLoadResult { isLoaded ->
                    binding.securityFirmLogo.visibility = if (isLoaded) View.VISIBLE else View.GONE
                }
                .into(binding.securityFirmLogo)
        }

        observeLiveData(groupViewModel.assetItems) {
            adapter.submitList(it)
        }

        // Each request subscribes the same codes to both the recent-price and event feeds with the
        // same screen state.
        observeLiveData(groupViewModel.subscribeRequest) { model ->
            crixRealtimeLifecycleSubscriber.subscribe(
                viewLifecycleOwner,
                listOf(
                    CrixCommand(
                        CrixCommandType.recentCrix,
                        model.codes,
                        model.isScreenActive
                    ),
                    CrixCommand(
                        CrixCommandType.crixEvent,
                        model.codes,
                        model.isScreenActive
                    )
                ),
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer runs only while the page is resumed; it is stopped before super.onPause.
        groupViewModel.refreshTimer.start()
    }

    override fun onPause() {
        groupViewModel.refreshTimer.stop()
        super.onPause()
    }

    override fun onItemClick(p0: FavoriteAssetGroupListItem.AssetItem) {
        // Returns silently when there is no list yet or no group code.
        val dataSource = groupViewModel.assetItems.value ?: return
        // mapNotNull drops rows without a code, so the index is a position in this filtered list:
        // for rows [A, null, C], tapping C gives index 1.
        val symbolList = dataSource.mapNotNull { it.code }
        val groupViewModel = groupViewModel
        val groupId = groupViewModel.groupCode ?: return

        val index = symbolList.indexOf(p0.code)

        // A code missing from the list shows a toast instead of opening the detail screen.
        if (index == -1) {
            Toaster.show(R.string.not_found_asset)
            return
        }

        // The detail screen gets the whole symbol list plus a starting index, not only the tapped
        // code.
        val intent = DetailActivity.createListIntent(
            context = requireContext(),
            groupId = groupId,
            symbolList = symbolList,
            identifier = index
        )

        startActivity(intent)
    }

    /** The page's rows are its holdings: a tapped one opens the detail screen as [onItemClick] does. */
    override fun onAssetRowClick(item: FavoriteAssetGroupListItem.Asset) {
        val dataSource = groupViewModel.assetItems.value ?: return
        val groupId = groupViewModel.groupCode ?: return
        // Unlike onItemClick, map keeps every row, so the index equals the row's position in
        // assetItems.
        val symbolList = dataSource.map { it.code }
        val index = symbolList.indexOf(item.code)
        if (index == -1) {
            Toaster.show(R.string.not_found_asset)
            return
        }
        startActivity(
            DetailActivity.createListIntent(
                context = requireContext(),
                groupId = groupId,
                symbolList = symbolList,
                identifier = index
            )
        )
    }

    companion object {
        const val ITEM_LIMIT = 8

        @JvmStatic
        fun newInstance(groupId: Long): LockScreenUpbitHoldingGroupFragment {
            return LockScreenUpbitHoldingGroupFragment().apply {
                arguments = bundleOf(
                    "group_id" to groupId
                )
            }
        }
    }
}
