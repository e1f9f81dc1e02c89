/*
 * Shows a view pager with a tab strip for the news and digging pages, sharing the news and main
 * view models with the host activity. The view binding exists from onCreateView until
 * onDestroyView. Within that window, onViewCreated wires tab tracking, reselect forwarding, the
 * adapter and the tab titles, then applies the fragment arguments through saveState. The "tab" and
 * "filter" argument strings are matched against enum names to choose the page and, on the news
 * page, either a filter or a refresh.
 */
package com.torlavia.stockplus.ui.newanddigging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.ui.newanddigging.news.NewsViewModel
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import com.torlavia.stockplus.view.activity.MainViewModel
import o.AmplitudeTracker
import app.BaseNewsAndDiggingFragment
import databinding.FragmentNewsAndDiggingBinding
import common.Injected
import o.NewsAndDiggingPagerAdapter
import common.StateSaver

class NewsAndDiggingFragment : BaseNewsAndDiggingFragment(), StateSaver {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on that window.
     */
    private var binding: FragmentNewsAndDiggingBinding? = null

    private val newsViewModel: NewsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @Injected
    lateinit var amplitudeTracker : AmplitudeTracker

    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reattaches
     * the same adapter.
     */
    private val pagerAdapter: NewsAndDiggingPagerAdapter by lazy { NewsAndDiggingPagerAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsAndDiggingBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        // Position 0 is logged as the news tab; every other position is logged as the digging tab.
        binding!!.tabComponent.setOnSelectTab { tabPosition ->
            amplitudeTracker.trackEvent(
                "그룹/탭_클릭",
                "뉴스/발굴",
                pageDetail = if (tabPosition == 0) "뉴스탭" else "종목발굴탭"
            )
        }
        binding!!.tabComponent.setOnReselectTab {
            mainViewModel.reselectTab(MainViewModel.Tab.INVESTMENT_RECOMMEND)
        }
        binding!!.viewPager.adapter = pagerAdapter
        // The limit equals the enum count, so all pages stay alive once created.
        binding!!.viewPager.offscreenPageLimit = NewsAndDiggingTab.entries.size
        binding!!.tabComponent.attachViewPager(
            binding!!.viewPager,
            titleProvider = {
                getString(pagerAdapter.tabs[it].second)
            }
        ).attach()

        // Runs after the adapter is attached, so the posted page change has pages to select.
        saveState(arguments)
    }

    // Selects the tab and, on the news tab, the news filter named in the arguments
    override fun saveState(args: Bundle?) {
        if (args != null) {
            // A missing or unknown "tab" name returns here, leaving both the page and the filter
            // unchanged.
            val tab =
                NewsAndDiggingTab.entries.firstOrNull { it.name == args.getString("tab") }
                    ?: return
            // Posted so the switch happens after the pager lays out; binding?. skips it if the
            // view is destroyed before the post runs.
            binding!!.viewPager.post {
                binding?.let { it.viewPager.currentItem = tab.ordinal }
            }
            // filter
            val type =
                NewsFilterUIType.entries.firstOrNull { it.name == args.getString("filter") }
            // The filter is applied only for NEWS; for example, tab "DIGGING" with any filter only
            // switches the page.
            if (tab == NewsAndDiggingTab.NEWS) {
                val currentFilter = newsViewModel.state.value.filter
                // A known filter that differs from the current one is set; a missing, unknown or
                // unchanged filter triggers a refresh instead.
                if (type != null && currentFilter != type) {
                    newsViewModel.setFilter(type, false)
                } else {
                    newsViewModel.refresh()
                }
            }
        }
    }

    companion object {
        /**
         * saveState reads these arguments later, during onViewCreated.
         */
        fun newInstance(args: Bundle?) = NewsAndDiggingFragment().apply {
            arguments = args
        }
    }
}
