package com.torlavia.stockplus.ui.integrated.result

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import common.BaseBindingFragment
import databinding.FragmentIntegratedSearchResultBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.KeyboardHelper
import o.KeywordSelectListener
import o.SearchResultTouchListener

/**
 * The search result screen: one pager page per tab under a tab bar, with the AI related keywords
 * above it. The search itself and the selected tab live in the activity's view model, which the
 * pages share.
 */
class IntegratedSearchResultFragment : o.HiltBaseBindingFragment<FragmentIntegratedSearchResultBinding>() {

    /**
     * The pages in pager order. key is the value the navigation argument and deep links carry,
     * label the tab's title and its tracking name.
     */
    enum class Tabs(val key: String, val label: String) {
        TOTAL("total", "전체"),
        STOCKS("stock", "종목"),
        THEME("theme", "테마"),
        AI_KEYWORD("aiKeyword", "AI키워드"),
        NEWS("news", "뉴스"),
        DISCLOSURE("disclosure", "공시"),
        COMMUNITY("community", "커뮤니티"),
        LEARNING("learning", "학습");

        companion object {
            /** An unknown or missing key opens the total tab. */
            @JvmStatic
            fun fromKey(key: String?): Tabs = entries.firstOrNull { it.key == key } ?: TOTAL

            /** Matches the enum name or the key, ignoring case; anything else opens the total tab. */
            @JvmStatic
            fun fromName(name: String?): Tabs =
                entries.firstOrNull { it.name.equals(name, ignoreCase = true) || it.key.equals(name, ignoreCase = true) }
                    ?: TOTAL
        }
    }

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    val resultViewModel: IntegratedSearchViewModel by activityViewModels()

    private val keywordViewModel: IntegratedSearchResultViewModel by viewModels()

    /** The related keywords above the tabs; a click goes through the keyword handler. */
    private val keywordAdapter = KeywordAdapter(KeywordSelectHandler(this))

    /** False while the first tab is selected from the navigation argument, so that is not tracked as a click. */
    var shouldTrackTab: Boolean = false

    override fun layoutId(): Int = R.layout.fragment_integrated_search_result

    override fun initViews() {
        val tabLayout = binding.tabLayout
        binding.viewPager.adapter = TabPagerAdapter(this)
        TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabLabel(position)
        }.attach()
        tabLayout.addOnTabSelectedListener(TabSelectionListener(tabLayout, this))
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = keywordAdapter
        binding.recyclerView.setOnTouchListener(SearchResultTouchListener(this))

        val startTab = Tabs.fromKey(arguments?.getString("tab"))
        binding.viewPager.setCurrentItem(startTab.ordinal, false)
        resultViewModel.onTabSelected(startTab)
        shouldTrackTab = true
    }

    override fun observeData() {
        resultViewModel.keyword.observe(viewLifecycleOwner) { keyword ->
            keywordViewModel.keyword = keyword
            keywordViewModel.fetchKeywords(keyword)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                keywordViewModel.uiState.collect { state ->
                    binding.emptyLayout.visibility = if (state.keywords.isEmpty()) View.GONE else View.VISIBLE
                    keywordAdapter.submitList(state.keywords)
                }
            }
        }
        // A tab selected from a page (a "more" link) moves the pager to it.
        resultViewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            if (tab != null && binding.viewPager.currentItem != tab.ordinal) {
                binding.viewPager.currentItem = tab.ordinal
            }
        }
        // A newly selected tab shows the app bar again.
        viewLifecycleOwner.lifecycleScope.launch {
            observeExpandedState(this@IntegratedSearchResultFragment, Lifecycle.State.STARTED, resultViewModel.tabChanged, 100L)
        }
    }

    /** Tells the pages which tab is now shown, so each scrolls back or reloads for it. */
    fun refreshContent() {
        resultViewModel.onTabSelected(Tabs.entries[binding.viewPager.currentItem])
    }

    /** Searches for a keyword picked from the related keywords. */
    fun applyKeyword(keyword: String) {
        resultViewModel.search(keyword, ActionLogType.AI_KEYWORD)
    }

    companion object {
        /** The tab's name for tracking; empty for a position outside the pager. */
        @JvmStatic
        fun tabLabel(position: Int): String = Tabs.entries.getOrNull(position)?.label ?: ""

        /** A touch on the results closes the keyboard and still reaches the list. */
        @JvmStatic
        fun handleTouch(fragment: IntegratedSearchResultFragment): Boolean {
            KeyboardHelper.hideKeyboard(fragment.activity)
            return false
        }
    }

    private class KeywordAdapter(
        private val listener: KeywordSelectListener,
    ) : ListAdapter<String, KeywordAdapter.Holder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }) {
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val padding = (parent.resources.displayMetrics.density * 8).toInt()
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setPadding(padding, padding, padding, padding)
            }
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val keyword = getItem(position)
            holder.text.text = "#$keyword"
            holder.text.setOnClickListener { listener.onKeywordClick(keyword) }
        }
    }
}
