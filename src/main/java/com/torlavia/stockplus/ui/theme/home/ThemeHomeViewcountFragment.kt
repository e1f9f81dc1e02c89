/*
 * Shows a paged list as one RecyclerView made of a header, the paged rows and a load-state footer,
 * joined by a ConcatAdapter. Swipe-to-refresh, the header's retry and the network-error layout's
 * retry all go through loadData. loadData either shows the error layout when offline or refreshes
 * the paging adapter. The view model's streams stop the refresh spinner, rebind the header, show
 * the error layout, scroll to the top and feed paging data. The scroll position is reported to a
 * view model held by the parent fragment: true once the first visible item is past position 10.
 */
package com.torlavia.stockplus.ui.theme.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AdapterConfig
import o.BaseBindingFragment as BaseFragment
import o.Dimens
import o.FooterHeights
import o.FragmentThemeHomeViewcountBinding
import o.LoadStateFooterAdapter
import common.ScreenLogger
import o.ThemeHomeViewcountAdapter
import o.ThemeHomeViewcountListAdapter
import o.ViewcountHeader
import o.ViewcountHeaderAdapter
import common.observe as liveData

/**
 * 테마 데이터 조회수순 탭
 */
class ThemeHomeViewcountFragment : BaseFragment<FragmentThemeHomeViewcountBinding>() {

    @Inject lateinit var connectivity: Connectivity

    /**
     * Bound to viewcountViewModel, and its retry callback runs the same loadData path as the other
     * refresh triggers.
     */
    private val headerAdapter by lazy {
        ViewcountHeaderAdapter(
            viewcountViewModel,
            object : ViewcountHeader.OnRetryListener {
                override fun onRetry() {
                    loadData()
                }
            }
        )
    }
    private val pagingAdapter by lazy {
        ThemeHomeViewcountListAdapter(
            object : AdapterConfig.KeyProvider {
                override fun key(): String = ""
            }
        )
    }
    private val footerAdapter by lazy { LoadStateFooterAdapter(object : FooterHeights.HeightProvider { override fun height(): Int = Dimens.dpToPx(20f) }) }

    /**
     * The adapters are joined in this order, so the header is always item 0 and the footer comes
     * after the last paged row.
     */
    private val concatAdapter by lazy { ConcatAdapter(headerAdapter, pagingAdapter, footerAdapter) }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    /**
     * Scoped to the parent fragment, so this instance is shared through the parent's
     * ViewModelStore. requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val countryViewModel: ThemeHomeCountryViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val viewcountViewModel: ThemeHomeviewcountViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_theme_home_viewcount

    override fun initView(): Unit = with(binding) {
        // A swipe refreshes the parent's state as well as this list. The spinner stays on until a
        // LoadFinished event arrives.
        swipeRefresh.setOnRefreshListener {
            countryViewModel.refresh()
            loadData()
        }

        networkErrorLayout.setOnNetworkErrorLayoutListener {
            networkErrorLayout.visibility = View.GONE
            loadData()
        }
        
        recyclerView.apply {
            layoutManager = this@ThemeHomeViewcountFragment.layoutManager
            adapter = concatAdapter
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll callback, so the parent's state follows the current
                    // position.
                    updateViewcountState()
                }
            })
        }
    }

    override fun observeViewModel() = with(viewcountViewModel) {
        
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only LoadFinished turns the spinner off, and only while it is showing. Other
                // events are ignored.
                countFlow().debounce(0L).collect { event ->
                    if (event == ThemeHomeviewcountViewModel.UiEvent.LoadFinished && binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        }

        liveData(itemsChanged()) {
            // Position 0 of the joined adapter is the header, so only the header is rebound.
            headerAdapter.notifyItemChanged(0)
        }

        // Every emission shows the error layout, whatever value it carries.
        liveData(loadingState()) {
            binding.apply {
                networkErrorLayout.visibility = View.VISIBLE
            }
        }

        // Scrolls back to the top only when the parent's selected tab key equals "viewcount".
        liveData(countryViewModel.selectedTab()) { tabKey ->
            if (tabKey == "viewcount") {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        lifecycleScope.launchWhenStarted {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            viewcountViewModel.refreshFlow().collectLatest { pagingData ->
                pagingAdapter.submitData(pagingData)
            }
        }


        // The first load starts only after all the observers above are registered.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // This uses the same threshold as updateViewcountState. For example, a first visible
        // position of 11 gives true and 10 gives false. The header counts as position 0.
        if (layoutManager.findFirstVisibleItemPosition() > 10) {
            countryViewModel.updateState(true)
        } else {
            countryViewModel.updateState(false)
        }
        ScreenLogger.logScreen("", "", viewcountViewModel.currentTab().title)
    }

    private fun loadData() {
        // When offline, the error layout is shown and the paging adapter is left untouched.
        if (!connectivity.isConnected) {
            binding.networkErrorLayout.visibility = View.VISIBLE
            return
        }

        // Reloads the paged data from the start using the PagingData already submitted.
        pagingAdapter.refresh()
    }

    private fun updateViewcountState() {
        if (layoutManager.findFirstVisibleItemPosition() > 10) {
            countryViewModel.updateState(true)
        } else {
            countryViewModel.updateState(false)
        }
    }

    companion object {
        /**
         * Puts the country into the fragment's arguments so it is kept when the fragment is
         * recreated.
         */
        fun newInstance(country: ThemeCountry): ThemeHomeViewcountFragment = ThemeHomeViewcountFragment().apply {
            arguments = Bundle().apply {
                this.putSerializable("", country)
            }
        }
    }
}
