/*
 * Shows the user's favorite groups in a vertical list whose rows can be dragged to reorder groups
 * of the same type, and keeps that list in step with a view model and EventBus events. View-model
 * LiveData streams feed the adapter. A drag goes from DraggableCallback to onItemMove, which
 * reorders the view model's list for that type and publishes groupChanges. The groupChanges
 * observer then moves the adapter row, and onDragFinished syncs any dirty lists. The needsRefresh
 * flag defers reloads that arrive while the view is not resumed until the next onResume or OPEN
 * event.
 */
package com.torlavia.stockplus.feature.favorite

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.util.DraggableCallback
import com.torlavia.stockplus.util.TooltipType
import javax.inject.Inject
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import o.BaseBindingFragment
import common.DimensionUtils as DimensionUtil
import shared.DraggableCallbackListener
import common.FavoriteGroupNavigationAdapter
import common.FavoriteGroupNavigationGroupItem as FavoriteGroupItem
import shared.FragmentFavoriteGroupNavigationBinding
import o.DividerItemDecoration
import common.observe
import shared.TooltipManager
import o.ToastHelper as ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteGroupNavigationFragment : BaseBindingFragment<FragmentFavoriteGroupNavigationBinding>(),
    DraggableCallbackListener {

    /**
     * Decides in setupViews whether the guide text is shown, and records its dismissal in
     * hideGuide.
     */
    @Inject
    lateinit var globalPref: TooltipManager

    private val viewModel: FavoriteGroupNavigationViewModel by viewModels()
    /**
     * The adapter receives the touch helper; both are lazy, so neither is built before setupViews
     * first uses them.
     */
    private val adapter by lazy { FavoriteGroupNavigationAdapter(viewModel, itemTouchHelper) }
    private val layoutManager by lazy { LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) }
    private val draggableCallback by lazy { DraggableCallback(this) }
    private val itemTouchHelper by lazy { ItemTouchHelper(draggableCallback) }

    /**
     * Starts true so the first onResume loads the groups; the update events set it again when they
     * arrive off-screen.
     */
    private var needsRefresh = true

    override fun layoutId(): Int = R.layout.fragment_favorite_group_navigation

    override fun onResume() {
        super.onResume()
        // Clearing the flag before reloading means one pending refresh causes at most one reload.
        if (needsRefresh) {
            needsRefresh = false
            viewModel.reloadGroups()
        }
    }

    override fun setupViews() {
        if (globalPref.shouldShow(TooltipType.FAVORITE_NAVIGATION_GUIDE)) {
            binding.guideText.visibility = View.VISIBLE
            binding.guideText.setOnClickListener { hideGuide() }
        } else {
            binding.guideText.visibility = View.GONE
        }
        binding.recyclerView.run {
            itemTouchHelper.attachToRecyclerView(this)
            layoutManager = this@FavoriteGroupNavigationFragment.layoutManager
            addItemDecoration(
                // the divider above an item depends on the view types of the item and the one before it
                DividerItemDecoration({ outRect, _, position ->
                    when (position) {
                        // The first row never gets a divider, so even with a single item the
                        // lookups of position - 1 below are never reached at index -1.
                        0 -> {
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                        // The last row always gets a 1dp bottom line, and a top line only after a
                        // 1002 row; for example 1002 then 1003 gives top 1dp, bottom 1dp, while
                        // 1003 then 1003 gives top 0.
                        this@FavoriteGroupNavigationFragment.adapter.itemCount - 1 -> {
                            val topViewType = this@FavoriteGroupNavigationFragment.adapter.getItemViewType(position - 1)
                            val bottomViewType = this@FavoriteGroupNavigationFragment.adapter.getItemViewType(position)
                            outRect.top = if (topViewType == 1002 && bottomViewType != 1001) {
                                DimensionUtil.dpToPx(1f)
                            } else {
                                DimensionUtil.dpToPx(0f)
                            }
                            outRect.bottom = DimensionUtil.dpToPx(1f)
                        }
                        else -> {
                            val topViewType = this@FavoriteGroupNavigationFragment.adapter.getItemViewType(position - 1)
                            val bottomViewType = this@FavoriteGroupNavigationFragment.adapter.getItemViewType(position)
                            // Unlike the last row, a middle row also gets a top line after a 1003
                            // row, unless the row itself is 1001.
                            outRect.top = if ((topViewType == 1002 || topViewType == 1003) && bottomViewType != 1001) {
                                DimensionUtil.dpToPx(1f)
                            } else {
                                DimensionUtil.dpToPx(0f)
                            }
                            outRect.bottom = DimensionUtil.dpToPx(0f)
                        }
                    }
                }, { colors, _ ->
                    val lineColor = ContextCompat.getColor(requireContext(), R.color.line_light)
                    colors.topColor = lineColor
                    colors.bottomColor = lineColor
                })
            )
            // With no item animator, moveItem and notifyItemChanged redraw at once instead of
            // animating.
            itemAnimator = null
            adapter = this@FavoriteGroupNavigationFragment.adapter
        }
        // The guard stops a second registration when setupViews runs again for a new view, since
        // unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun observeViewModel() {
        binding.viewModel = viewModel
        observe(viewLifecycleOwner, viewModel.listItems) { this.adapter.updateItems(it) }
        observe(viewLifecycleOwner, viewModel.changedIndex) { this.adapter.notifyItemChanged(it) }
        observe(viewLifecycleOwner, viewModel.groupChanges) { moved ->
            val offset = this.adapter.findFirstIndex { it is FavoriteGroupItem && it.type == moved.first }
            val fromPosition = offset + moved.second
            val toPosition = offset + moved.third
            this.adapter.moveItem(fromPosition, toPosition)
        }
        observe(viewLifecycleOwner, viewModel.emptyEvent) { this.adapter.notifyDataSetChanged() }
        observe(viewLifecycleOwner, viewModel.refreshEvent) { this.startActivity(FavoriteModifyActivity.createIntent(requireActivity())) }
        observe(viewLifecycleOwner, viewModel.navigationEvent) { EventBus.getDefault().post(NavigationEvent(NavigationEvent.Type.CLOSE)) }
    }

    private fun hideGuide() {
        binding.guideText.visibility = View.GONE
        globalPref.markShown(TooltipType.FAVORITE_NAVIGATION_GUIDE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NavigationEvent) {
        if (event.type == NavigationEvent.Type.OPEN) {
            // While a refresh is still pending, the group is selected with isSelected false and
            // the reload follows.
            viewModel.selectGroup(event.value, isSelected = !needsRefresh)
            if (needsRefresh) {
                needsRefresh = false
                viewModel.reloadGroups()
            }
            AnalyticsLogger.logEvent(
                major = "관심종목_네비게이션",
                action   = "화면진입"
            )
        } else {
            needsRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        // view is checked first because viewLifecycleOwner throws when the fragment has no view;
        // otherwise the reload waits for onResume or an OPEN event.
        if (view != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            viewModel.reloadGroups()
        } else {
            needsRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // A null groupId leaves the selection unchanged.
        event.groupId?.let { viewModel.selectGroup(it, isSelected = false) }
        if (view != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            viewModel.reloadGroups()
        } else {
            needsRefresh = true
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val fromItem = adapter.items[fromPosition]
        val toItem = adapter.items[toPosition]
        // Returns false for moves onto or from non-group rows, or across group types.
        if (fromItem !is FavoriteGroupItem || toItem !is FavoriteGroupItem) return false
        if (fromItem.type != toItem.type) return false
        val type = fromItem.type
        // positions within the list of the dragged item's group type
        val offset = adapter.findFirstIndex { it is FavoriteGroupItem && it.type == type }
        var groupFromPosition = fromPosition - offset
        val groupToPosition = toPosition - offset
        // Equal positions change nothing and log nothing.
        if (groupFromPosition != groupToPosition) {
            // Group types not listed here return true without reordering or publishing a change.
            when (type) {
                PageGroupInterface.Type.SecuritiesHolding -> {
                    viewModel.securitiesGroups.run { add(groupToPosition, removeAt(groupFromPosition)) }
                    viewModel.securitiesDirty = true
                }
                PageGroupInterface.Type.UpbitHolding -> {
                    viewModel.upbitGroups.run { add(groupToPosition, removeAt(groupFromPosition)) }
                    viewModel.upbitDirty = true
                }
                PageGroupInterface.Type.Normal -> {
                    viewModel.normalGroups.run { add(groupToPosition, removeAt(groupFromPosition)) }
                    viewModel.normalDirty = true
                }
                else -> return true
            }
            // The adapter row is not moved here; the groupChanges observer moves it, so
            // adapter.items reflects the move only through that observer.
            viewModel.groupChanges.value = Triple(type, groupFromPosition, groupToPosition)
            AnalyticsLogger.logEvent(
                major = "관심종목_네비게이션",
                action   = "그룹 순서 변경"
            )
        }
        return true
    }

    override fun onDragFinished(fromPosition: Int, toPosition: Int) {
        val fromItem = adapter.items[fromPosition]
        val toItem = adapter.items[toPosition]
        // A drop over a group of another type shows a toast; onItemMove has already refused that
        // move.
        if (fromItem is FavoriteGroupItem && toItem is FavoriteGroupItem && fromItem.type != toItem.type) {
            ToastUtil.show(R.string.only_available_in_same_group)
        }
        // The sync runs once per finished drag, only if a list was changed, in the view model's
        // scope rather than the view's.
        if (viewModel.securitiesDirty || viewModel.upbitDirty || viewModel.normalDirty) {
            viewModel.viewModelScope.launch {
                viewModel.syncDirtyGroups()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in setupViews.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Gives outside code a static way to hide the guide through a fragment instance.
     */
    companion object {
        /** The guide text's click (it hides the guide), as [o.FavoriteGroupNavigationClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: FavoriteGroupNavigationFragment) {
            fragment.hideGuide()
        }
    }
}
