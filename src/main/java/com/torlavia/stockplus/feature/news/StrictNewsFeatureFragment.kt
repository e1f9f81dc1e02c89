package com.torlavia.stockplus.feature.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.news.databinding.FeatureNewsFragmentBinding
import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import common.FloatingButtonAnimator
import realtime.ResourceProvider
import common.ToastUtil as ToastHelper
import common.WebPageIntents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class StrictNewsFeatureFragment : Fragment() {

    private val viewModel: StrictNewsViewModel by viewModels()

    private lateinit var binding: FeatureNewsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false; the fragment manager adds the returned root to the container.
        binding = FeatureNewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun selectTabWhenResumed(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again on every return to RESUMED, so the tab is re-selected each time
            // the view is resumed, not once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectTab(position)
            }
        }
    }

    fun selectTabAnimated(event: StrictNewsViewModel.Event) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Returns without animating when the fragment is not visible.
            if (isVisible.not()) return@launch
            // The cast throws ClassCastException unless the event is Event.SelectTab; the tab is
            // selected from the animation's callback.
            FloatingButtonAnimator.animateVisibility(binding.floatingButton) { viewModel.selectTab((event as StrictNewsViewModel.Event.SelectTab).tab) }
        }
    }

    // Shows the latest items state, debounced, while the owner is at least in the given state.
    fun collect(
        viewLifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        flow: Flow<StrictNewsViewModel.ItemsState>,
        timeoutMillis: Long
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the owner is at least in lifecycleState, is cancelled
            // when it falls below, and restarts from the flow when it comes back.
            viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
                // debounce drops states that are replaced within timeoutMillis, so only the last
                // of a quick burst reaches the list; the timestamp is set before the items.
                flow.debounce(timeoutMillis).collect {
                    binding.itemListView.setLastUpdateAt(it.lastUpdateAt)
                    binding.itemListView.setItems(it.items)
                }
            }
        }
    }

    fun openServiceTerms() {
        viewLifecycleOwner.lifecycleScope.launch {
            val intent = with(viewModel.loadRemoteConfig()?.serviceTermUrl) {
                when (this) {
                    // A missing config and a blank URL are treated alike: a toast is shown and no
                    // activity starts.
                    null, "" -> {
                        ToastHelper.showToast(R.string.lock_setting_failed)
                        return@launch
                    }
                    else -> WebPageIntents.newIntent(
                        requireContext(),
                        ResourceProvider.resources()?.getString(R.string.rcommendation_footer_1) ?: "",
                        this
                    )
                }
            }
            startActivity(intent)
        }
    }

    fun openPrivacyPolicy() {
        viewLifecycleOwner.lifecycleScope.launch {
            val intent = with(viewModel.loadRemoteConfig()?.privacyUrl) {
                when (this) {
                    // A missing config and a blank URL are treated alike: a toast is shown and no
                    // activity starts.
                    null, "" -> {
                        ToastHelper.showToast(R.string.lock_setting_failed)
                        return@launch
                    }
                    else -> WebPageIntents.newIntent(
                        requireContext(),
                        ResourceProvider.resources()?.getString(R.string.rcommendation_footer_2) ?: "",
                        this
                    )
                }
            }
            startActivity(intent)
        }
    }
}
