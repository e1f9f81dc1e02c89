/*
 * Shows the orderbook rows from OrderbookViewModel in a RecyclerView. Setup in onViewCreated
 * starts coroutines tied to the view lifecycle. Two of them reload the rows: one on first display
 * and on refresh events, the other on a fixed-mode change, and each replaces the adapter's whole
 * list. The other two apply debounced button state and refresh signals.
 */
package com.torlavia.stockplus.view.fragment.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class DetailOrderbookFragment : AbstractDetailFragment<FragmentCommonListBinding>() {

    internal val viewModel: OrderbookViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Without a context the method returns here, so no adapter, layout manager or collectors
        // are set up.
        val spacePx = context?.resources?.getDimensionPixelSize(R.dimen.space_1) ?: return
        val rc = binding.recyclerView
        // Rows share horizontal scroll: just before the next draw, each reported row takes the
        // list's scrollX. Stable IDs let rows be matched across full reloads.
        val adapter = OrderbookAdapter(
            onClick = { viewModel.onClick(it) },
            onShareScrollState = { row -> rc.doOnPreDraw { row.scrollX = rc.scrollX } },
            refreshNotifier = viewModel.refreshNotifier,
            viewModel.scaleMode,
            lifecycleScope,
        ).apply {
            setHasStableIds(true)
        }

        val lm = PositionMaintainingLinearLayoutManager(v.context, shouldLoadItemForClearBoundBottom = false)
        rc.layoutManager = lm
        rc.addItemDecoration(RecyclerViewDecoration(left = 0, top = 0, right = 0, bottom = spacePx, firstLeft = 0, firstTop = spacePx, firstRight = 0, firstBottom = spacePx, lastLeft = 0, lastTop = 0, lastRight = 0, lastBottom = 0))
        rc.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // The flowOf(Unit) emission triggers one load right away, and later loads come from
            // refresh events. Each trigger reads the current scroll offset and first visible
            // position, and mapLatest stops waiting on an older result once a newer trigger
            // arrives.
            merge(flowOf(Unit), getEventFlow())
                .map { viewModel.onScroll(rc.scrollY, lm.findFirstVisibleItemPosition()) }
                .mapLatest { it.await().first }
                .collect {
                    adapter.all.set(it)
                    adapter.notifyDataSetChanged()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.fixedModeLiveData.updateFromFlow().mapLatest { viewModel.initial(it).await().first }
                .collect {
                    adapter.all.set(it)
                    adapter.notifyDataSetChanged()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs while the view is at least CREATED, so button state is collected until the view
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                DebouncedStateCollector(viewModel.buttonState, THRESHOLD, this@DetailOrderbookFragment).run()
            }
        }

        // Applies pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings()

        viewLifecycleOwner.lifecycleScope.launch {
            // Refresh signals are collected only while STARTED: collection is cancelled when the
            // view stops and restarts when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DebouncedViewModelCollector(viewModel.refreshNotifier, THRESHOLD, this@DetailOrderbookFragment).run()
            }
        }
    }

    /**
     * Maps Refresh events to Unit so they merge with the initial trigger.
     */
    private fun getEventFlow(): Flow<Unit> {
        return eventFlow
            .filterIsInstance<Event.Refresh>()
            .map { Unit }
    }

    companion object {

        private const val THRESHOLD = 250L

    }

}
