package com.torlavia.stockplus.ui.integrated.result.ai

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.FragmentIntegratedSearchResultCommonBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.Hilt_IntegratedSearchAiKeywordFragment
import o.KeyboardHelper

/**
 * The AI keyword tab: the query, the stocks and keywords the AI relates to it, and the stocks of
 * the picked keyword, paged at the end of the list. A new search in the activity reloads it.
 */
class IntegratedSearchAiKeywordFragment :
    Hilt_IntegratedSearchAiKeywordFragment<FragmentIntegratedSearchResultCommonBinding>() {

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    val searchViewModel: IntegratedSearchViewModel by activityViewModels()

    val aiKeywordViewModel: IntegratedSearchAiKeywordViewModel by viewModels()

    internal val adapter = ItemAdapter { keyword -> aiKeywordViewModel.search(keyword) }

    private var keywordJob: Job? = null
    private var scrollJob: Job? = null

    override val layoutId: Int = R.layout.fragment_integrated_search_result_common

    override fun initView() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        KeyboardHelper.hideKeyboard(requireActivity())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page of the picked keyword's stocks loads at the last row.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        aiKeywordViewModel.loadMore()
                    }
                    // One delayed check at a time decides whether the scroll-to-top button shows.
                    if (scrollJob?.isActive == true) return
                    scrollJob = viewLifecycleOwner.lifecycleScope.launch {
                        ScrollButtonVisibility(this@IntegratedSearchAiKeywordFragment, recyclerView).run()
                    }
                }
            })
            messageText.setOnClickListener { KeyboardHelper.hideKeyboard(requireActivity()) }
            scrollTopButton.setOnClickListener(o.AiKeywordClickListener(this@IntegratedSearchAiKeywordFragment))
        }
    }

    override fun observeData() {
        searchViewModel.keyword.observe(viewLifecycleOwner) { keyword ->
            if (keyword.isNullOrEmpty()) return@observe
            // The load waits until the tab is shown, and only the latest keyword loads.
            keywordJob?.cancel()
            keywordJob = lifecycleScope.launchWhenResumed {
                aiKeywordViewModel.load(keyword, null)
            }
        }
        searchViewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            if (tab == com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment.Tabs.AI_KEYWORD) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                aiKeywordViewModel.uiState.collect { state -> render(state) }
            }
        }
    }

    private fun render(state: IntegratedSearchAiKeywordViewModel.UiState) {
        binding.loadingLayout.root.isVisible = state.loading
        // An error wins over an empty result; either one shows the message instead of the list.
        if (state.isError || state.isEmpty) {
            binding.messageText.isVisible = true
            binding.messageText.text = getString(
                if (state.isError) R.string.integrated_search_result_error else R.string.integrated_search_result_empty
            )
        } else {
            binding.messageText.isVisible = false
        }
        adapter.submitList(state.list) {
            if (state.scrollTop) binding.recyclerView.scrollToPosition(0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): IntegratedSearchAiKeywordFragment = IntegratedSearchAiKeywordFragment()

        /** The scroll-to-top button: back to the first row, with the app bar shown again. */
        @JvmStatic
        fun onViewClicked(fragment: IntegratedSearchAiKeywordFragment) {
            fragment.searchViewModel.expandHeader()
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }

    /** One row per item: the query, the related stocks, the keywords (a tap picks one), a stock, the end. */
    internal class ItemAdapter(
        private val onKeyword: (String) -> Unit,
    ) : ListAdapter<SearchResultItem, ItemAdapter.Holder>(object : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem.viewType == newItem.viewType && (oldItem !is SearchResultItem.StockItem ||
                oldItem.code == (newItem as SearchResultItem.StockItem).code)

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem == newItem
    }) {
        class Holder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            return Holder(row)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = holder.row
            row.removeAllViews()
            when (val item = getItem(position)) {
                is SearchResultItem.QueryHeader -> row.addView(text(row, item.query, bold = true))
                is SearchResultItem.StockSection ->
                    item.stocks.forEach { stock -> row.addView(text(row, stock.name, bold = false)) }
                is SearchResultItem.KeywordSection -> item.keywords.forEachIndexed { index, keyword ->
                    row.addView(text(row, "#$keyword", bold = index == item.selectedIndex).apply {
                        setOnClickListener { onKeyword(keyword) }
                    })
                }
                is SearchResultItem.StockItem -> row.addView(text(row, item.name, bold = false))
                else -> Unit
            }
        }

        private fun text(row: ViewGroup, value: String, bold: Boolean): TextView {
            val padding = (row.resources.displayMetrics.density * 8).toInt()
            return TextView(row.context).apply {
                text = value
                setPadding(padding, padding, padding, padding)
                setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
                visibility = View.VISIBLE
            }
        }
    }
}
