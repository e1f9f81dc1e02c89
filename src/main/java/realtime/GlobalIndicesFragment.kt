/*
 * Shows one region's list of global indices (Asia, America or Europe) and keeps it current with
 * realtime quotes, using a view model shared across the activity. initViews reads the region from
 * the arguments and sets up the list and pull-to-refresh. collectFlows then picks that region's
 * list flow, submits each list to the adapter, and resubscribes the realtime manager when the set
 * of codes changes. Each realtime quote rewrites the matching item in the view model's per-region
 * item state, unless a refresh job is still active. The codes set is shared: refresh clears it,
 * and the list collector compares against it and replaces it.
 */
package realtime

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.model.data.markettrend.MarketTrendWorldDetailItem
import com.torlavia.stockplus.ui.markettrend.foreign.indices.GlobalIndicesTab
import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.dp
import o.FragmentForeignIndiceListsBinding
import o.MarketTrendWorldAdapter as GlobalIndicesAdapter
import o.MarketTrendWorldViewHolder as GlobalIndexRow

class GlobalIndicesFragment : RealTimeIndexFragment<FragmentForeignIndiceListsBinding>() {

    companion object {
        /**
         * Stores the tab under the "tab" key, which initViews reads back.
         */
        fun newInstance(tab: GlobalIndicesTab): GlobalIndicesFragment {
            return GlobalIndicesFragment().apply {
                arguments = bundleOf("tab" to tab)
            }
        }
    }

    private val viewModel by activityViewModels<MarketTrendGlobalIndicesDetailViewModel>()
    /**
     * A click collects the short codes of the region's current list and passes the clicked item's
     * position among them. For example, with short codes [A, B, C], clicking B gives selectedIndex
     * 1. If the short code is missing from the list, indexOf gives -1.
     */
    private val adapter: GlobalIndicesAdapter by lazy {
        GlobalIndicesAdapter(object : GlobalIndexRow.Listener {
            override fun onItemClick(item: MarketTrendWorldDetailItem) {
                val items = when(tab) {
                    GlobalIndicesTab.ASIA -> viewModel.asiaIndices.value
                    GlobalIndicesTab.AMERICA -> viewModel.americaIndices.value
                    GlobalIndicesTab.EUROPE -> viewModel.europeIndices.value
                }

                val codes = items.map { it.shortCode }
                val selectedIndex = codes.indexOf(item.shortCode)

                startActivity(DetailActivity.createListIntent(requireContext(), tab.title, codes, selectedIndex))
            }
        })
    }
    private val topOffset = 10f.dp
    private val bottomOffset = 1f.dp

    private var tab: GlobalIndicesTab = GlobalIndicesTab.ASIA
    /**
     * Holds the codes last sent to the realtime manager. While it is empty, any non-empty list
     * counts as a change and triggers a resubscription.
     */
    private val codes = mutableSetOf<String>()

    override fun layoutResId(): Int = R.layout.fragment_foreign_indice_lists

    override fun initViews() {
        tab = arguments?.let {
            // API 33 and later use the typed getSerializable; older versions use a safe cast. A
            // missing or mistyped argument falls back to ASIA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("tab", GlobalIndicesTab::class.java)
            } else {
                it.getSerializable("tab") as? GlobalIndicesTab
            }
        } ?: GlobalIndicesTab.ASIA

        requireBinding().run {
            recyclerView.adapter = this@GlobalIndicesFragment.adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Turns off item animations, so frequent realtime resubmissions redraw rows without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                IndexListItemDecoration({ _: View, position: Int ->
                    top = if (position == 0) topOffset else 0
                    bottom = bottomOffset
                }, { _: Int ->
                    color = ContextCompat.getColor(requireContext(), R.color.line_light)
                })
            )
            swipeRefreshLayout.setOnRefreshListener {
                // Emptying codes makes the next list emission differ, so realtime codes are resent
                // even if the refreshed list has the same codes.
                codes.clear()
                flushTracking()

                viewModel.run {
                    // The job is stored so that onShortIndexData can skip quotes until the refresh
                    // completes.
                    refreshJob = viewModelScope.launch {
                        refreshIndices()
                    }
                }
            }
        }
    }

    override fun collectFlows() {
        val flow = when(tab) {
            GlobalIndicesTab.ASIA -> viewModel.asiaIndices
            GlobalIndicesTab.AMERICA -> viewModel.americaIndices
            GlobalIndicesTab.EUROPE -> viewModel.europeIndices
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.debounce(0)
                    .collect {
                        adapter.submitList(it)

                        // Set equality ignores order, so [A, B] becoming [B, A] does not
                        // resubscribe, while [A, B] becoming [A, C] does.
                        val newCodes = it.map { it.code }.toSet()

                        // Resubscribe to realtime data only when the listed codes change
                        if (newCodes != codes) {
                            codes.clear()
                            codes.addAll(newCodes)
                            realTimeManager.updateCodes(newCodes.toList())
                        }
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState
                    .debounce(0)
                    .collect {
                        requireBinding().run {
                            // While pull-to-refresh shows its own spinner, the progress indicator
                            // stays hidden. Once loading ends, the refresh spinner is stopped.
                            progressIndicator.isVisible = !swipeRefreshLayout.isRefreshing && it.isLoading
                            if (!it.isLoading)
                                swipeRefreshLayout.isRefreshing = false

                            swipeRefreshLayout.isEnabled = it.isRefreshEnabled
                        }
                    }
            }
        }
    }

    override fun onShortIndexData(data: ShortIndexData) {
        super.onShortIndexData(data)

        with(viewModel) {
            // Realtime updates are ignored while a refresh is running
            if (refreshJob == null || refreshJob!!.isActive == false) {

                // Works on a mutable copy of the current items; items whose code does not match
                // stay as they were.
                val newList = (when (tab) {
                    GlobalIndicesTab.ASIA -> asiaIndexItems.value
                    GlobalIndicesTab.AMERICA -> americaIndexItems.value
                    GlobalIndicesTab.EUROPE -> europeIndexItems.value
                }).toMutableList()

                newList.forEachIndexed { index, item ->
                    if (item.code == data.code) {
                        // Only the matched index is replaced, so the list size never changes
                        // during the iteration. The whole list is then written back to the
                        // region's state once for each match.
                        newList[index] = item.copyFrom(data)

                        when (tab) {
                            GlobalIndicesTab.ASIA -> asiaIndexItems.update { newList }
                            GlobalIndicesTab.AMERICA -> americaIndexItems.update { newList }
                            GlobalIndicesTab.EUROPE -> europeIndexItems.update { newList }
                        }
                    }
                }
            }
        }
    }
}
