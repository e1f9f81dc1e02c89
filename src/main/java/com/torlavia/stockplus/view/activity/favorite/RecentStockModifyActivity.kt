/*
 * Shows the recently viewed items as a checkable list that the user can delete from, while live
 * quotes update rows in place. Each recentItems emission replaces the adapter's contents, restores
 * the check named by the launching intent, and renews a realtime subscription. Two collectors, the
 * subscriber's crixDataFlow and the view model's realtimeData, find the row by code, set one data
 * field on its item, and redraw only that row. Check marks are stored on the items themselves, so
 * the select-all label is recomputed after every change to them.
 */
package com.torlavia.stockplus.view.activity.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityRecentStockModifyBinding
import common.BaseBindingActivity
import common.CrixRealtimeLifecycleSubscriber
import app.CrixSubscription
import common.Injected as Inject
import o.ListDividerDecoration
import o.RecentSearchStockEditAdapter
import common.ToastUtil as ToastHelper
import common.bindViewModelEvents
import common.observeLiveData

class RecentStockModifyActivity : o.HiltBaseBindingActivity<ActivityRecentStockModifyBinding>() {
    companion object {
        /**
         * The null extra makes restoreSelection find no code, so no item starts checked.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecentStockModifyActivity::class.java).apply {
                putExtra("selected_code", null as String?)
            }
        }

        /**
         * The code is compared with each item's code when the first non-empty list arrives;
         * passing null behaves like createIntent.
         */
        fun createIntentWithCode(context: Context, code: String?): Intent {
            return Intent(context, RecentStockModifyActivity::class.java).apply {
                putExtra("selected_code", code)
            }
        }
    }

    override val layoutId: Int = R.layout.activity_recent_stock_modify

    @Inject
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber
    @Inject
    lateinit var showToast: ToastHelper

    private val viewModel: RecentStockModifyViewModel by viewModels()

    /**
     * Lazy so the listener can refer to adapter itself; a click flips isChecked on the item,
     * redraws that one row and refreshes the select-all label.
     */
    private val adapter: RecentSearchStockEditAdapter by lazy {
        RecentSearchStockEditAdapter(listener = object : RecentSearchStockEditAdapter.OnItemClickListener {
            override fun onItemClick(recentSearchStockEditItem: RecentSearchStockEditItem, position: Int) {
                recentSearchStockEditItem.isChecked = !recentSearchStockEditItem.isChecked
                adapter.notifyItemChanged(position)
                updateSelectAllText()
            }
        })
    }

    override fun initView(binding: ActivityRecentStockModifyBinding, savedInstanceState: Bundle?) {
        binding.toolbar.titleText.text = "최근조회 종목 편집"
        setupTitleView(this, binding.toolbar.titleText)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@RecentStockModifyActivity)
            adapter = this@RecentStockModifyActivity.adapter
            addItemDecoration(ListDividerDecoration(true, true, this@RecentStockModifyActivity))
            // With no item animator, the frequent single-row redraws from realtime updates are not
            // animated.
            itemAnimator = null
        }

        binding.selectAllButton.setOnClickListener { toggleSelectAll() }
        binding.deleteButton.setOnClickListener { deleteSelected() }
        binding.toolbar.backButton.setOnClickListener { closeActivity() }
    }

    override fun initObservers() {
        // For each cache the subscriber supplies, a collector runs while the activity is at least
        // CREATED; updates whose code matches no row are dropped by withItemByCode.
        crixRealtimeLifecycleSubscriber.observe(this) { cache ->
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    cache.crixDataFlow.debounce(0L).collect { crixData ->
                        withItemByCode(crixData.code) { item, position ->
                            item.crixData = crixData
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }

        observeLiveData(viewModel.recentItems) {
            // Selection is restored before the items are copied, so the same notifyDataSetChanged
            // shows it; a null value throws here.
            restoreSelection(it!!)
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            updateSelectAllText()

            // Only codes whose master is a CrixMaster are subscribed, and every new list
            // subscribes again with the current set of codes.
            crixRealtimeLifecycleSubscriber.subscribe(
                this@RecentStockModifyActivity,
                CrixSubscription(
                    CrixCommandType.recentCrix,
                    it.filter { item -> item.master is CrixMaster }.map { item -> item.code }.toSet()
                )
            )
        }

        observeLiveData(viewModel.refreshSignal) {
            showToast.show("최근조회에서 삭제했습니다.", 0, true)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each data type writes its own field on the matching item; any other type is
                // ignored.
                viewModel.realtimeData.debounce(0L).collect { data ->
                    when (data) {
                        is ShortRecentStockData -> {
                            withItemByCode(data.code) { item, position ->
                                item.recentStockData = data
                                adapter.notifyItemChanged(position)
                            }
                        }
                        is ShortIndexData -> {
                            withItemByCode(data.code) { item, position ->
                                item.indexData = data
                                adapter.notifyItemChanged(position)
                            }
                        }
                        is ShortForexData -> {
                            withItemByCode(data.code) { item, position ->
                                item.forexData = data
                                adapter.notifyItemChanged(position)
                            }
                        }
                        is FutureData -> {
                            withItemByCode(data.code) { item, position ->
                                item.futureData = data
                                adapter.notifyItemChanged(position)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        bindViewModelEvents(viewModel, this)
    }

    private fun updateSelectAllText() {
        binding.selectAllButton.text = if (adapter.isAllChecked()) "전체해제" else "전체선택"
    }

    /**
     * Acts only on the first item with the code, taking its position from indexOf; if no item
     * matches, action never runs.
     */
    private fun withItemByCode(code: String, action: (RecentSearchStockEditItem, Int) -> Unit) {
        val list = adapter.items

        list.firstOrNull { it.code == code }?.let {
            action(it, list.indexOf(it))
        }
    }

    /**
     * Unchecks all only when every item is checked; otherwise, even when some are checked, all
     * become checked. Example: three items with two checked become three checked, and the label
     * flips.
     */
    private fun toggleSelectAll() {
        if (adapter.isAllChecked()) {
            adapter.setAllChecked(false)
        } else {
            adapter.setAllChecked(true)
        }
        updateSelectAllText()
    }

    /**
     * Collects shortenCode rather than code from the checked items, in list order. Example: with
     * five items and the second and fourth checked, a list of those two shortenCodes goes to
     * removeRecentStocks.
     */
    private fun deleteSelected() {
        val selectedList = adapter.items.asSequence()
            .filter { it.isChecked }
            .map { it.shortenCode }
            .toList()

        // With nothing checked, a toast is shown and the view model is not called.
        if (selectedList.isEmpty()) {
            showToast.show("삭제 할 종목을 선택하세요.", 0, true)
            return
        }

        viewModel.removeRecentStocks(selectedList)
    }

    private fun closeActivity() = finish()

    // Checks the item whose code was passed in the launching intent, once.
    private fun restoreSelection(recentSearchStockEditItems: List<RecentSearchStockEditItem>) {
        // Returning before the extra is read keeps the code until a non-empty list arrives.
        if (recentSearchStockEditItems.isEmpty()) return
        val selectedCode = intent?.getStringExtra("selected_code") ?: return
        // Removing the extra stops later list emissions, such as after a deletion, from checking
        // the item again.
        intent?.removeExtra("selected_code")

        recentSearchStockEditItems.firstOrNull { it.code == selectedCode }?.let {
            it.isChecked = true
        }
    }
}
