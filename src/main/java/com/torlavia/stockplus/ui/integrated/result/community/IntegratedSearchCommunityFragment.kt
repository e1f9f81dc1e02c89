/*
 * Shows community search results for the current search keyword by hosting a web view fragment in
 * a child container. Keyword and tab changes arrive from the activity-scoped view model. A new
 * keyword cancels any pending load. If the fragment is resumed, it then loads the page at once;
 * otherwise it removes the old page and waits for resume.
 */
package com.torlavia.stockplus.ui.integrated.result.community

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import kotlinx.coroutines.Job
import o.AmplitudeTracker
import common.BaseBindingFragment as BaseFragment
import o.FragmentIntegratedSearchResultSocialBinding
import javax.inject.Inject
import o.PostNavigation
import common.observe

class IntegratedSearchCommunityFragment : o.HiltBaseBindingFragment<FragmentIntegratedSearchResultSocialBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): IntegratedSearchCommunityFragment {
            return IntegratedSearchCommunityFragment()
        }
    }

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    override val layoutId: Int
        get() = R.layout.fragment_integrated_search_result_social

    /**
     * Scoped to the activity, so other fragments in the same activity share this keyword and tab
     * state.
     */
    private val viewModel: IntegratedSearchViewModel by activityViewModels()

    /**
     * Holds at most one deferred load, so a newer keyword can cancel it before it runs.
     */
    private var searchJob: Job? = null

    override fun initView() {
        // Cancelling first means that if keywords A then B arrive while paused, only B is loaded
        // on resume.
        observe(viewModel.keyword) { query ->
            searchJob?.cancel()

            if (isResumed) {
                viewModel.expandHeader()
                showWebView(query)
            } else {
                // Drop the stale page and load the new query once the fragment is resumed
                removeWebViewFragment()
                searchJob = lifecycleScope.launchWhenResumed {
                    viewModel.expandHeader()
                    showWebView(query)
                }
            }
        }
        // Tell the page each time the community tab is selected; nothing happens if no web view
        // fragment is attached yet.
        observe(viewModel.selectedTab) { tab ->
            if (tab == IntegratedSearchResultFragment.Tabs.COMMUNITY) {
                webViewFragment()?.onTabReselected()
            }
        }
    }

    override fun initData() {}

    /**
     * Returns null when the container is empty or holds a different fragment type.
     */
    private fun webViewFragment(): StockPlusWebViewFragment? {
        return childFragmentManager.findFragmentById(R.id.container_root) as? StockPlusWebViewFragment
    }

    private fun removeWebViewFragment() {
        webViewFragment()?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Replace swaps out any page already in container_root, so only one web view sits there at a
     * time.
     */
    private fun showWebView(query: String) {
        val webView = StockPlusWebViewFragment.newInstance(
            PostNavigation.searchPostListUrl(query),
            WebOptions(),
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.container_root, webView)
            .commit()
    }
}
