/*
 * Shows autocomplete suggestions for the integrated search screen, driven by the search query held
 * in a view model scoped to the activity. Each query change goes to a second view model scoped to
 * this fragment, whose UI state is collected and handed to a list adapter. After each list is
 * shown, the shared view model's visibility flag is set from whether any items arrived. Taps come
 * back through the adapter listener: keyword and search taps log a click, hide the keyboard and
 * run a search on the shared view model, while item taps open a detail screen and save an action
 * log.
 */
package com.torlavia.stockplus.ui.integrated.autocomplete

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import shared.AutoCompleteAdapter
import shared.AutoCompleteItem
import o.BaseBindingFragment
import shared.ExternalAutoCompleteItem
import shared.ExternalDetailLauncher
import shared.FragmentIntegratedSearchAutoCompleteBinding
import common.Injected
import o.KeyboardHelper as KeyboardUtils
import common.observeData
import shared.trackingId
import shared.trackingLabel
import o.logClickEvent

@OptIn(FlowPreview::class)
class IntegratedSearchAutoCompleteFragment : BaseBindingFragment<FragmentIntegratedSearchAutoCompleteBinding>(), AutoCompleteAdapter.Listener {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker
    /**
     * Because owner is this fragment, the autocomplete view model lives in the fragment's own
     * store and not in the activity's.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Taken from the activity's store, so other screens in the same activity that ask for this
     * class get this same instance, with its query, visibility flag and search.
     */
    private val viewModel: IntegratedSearchViewModel
            by createViewModelLazy(
                viewModelClass = IntegratedSearchViewModel::class,
                storeProducer = { requireActivity().viewModelStore },
                factoryProducer = { requireActivity().defaultViewModelProviderFactory },
                extrasProducer = { requireActivity().defaultViewModelCreationExtras })

    /**
     * If owner offers no default factory, the fragment's own factory and empty creation extras are
     * used instead.
     */
    private val autoCompleteViewModel: IntegratedSearchAutoCompleteViewModel by createViewModelLazy(
        viewModelClass = IntegratedSearchAutoCompleteViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { owner.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else defaultViewModelProviderFactory } },
        extrasProducer = { owner.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty } }
    )

    /**
     * The fragment registers itself as the adapter's listener, so suggestion taps arrive in the
     * three click overrides below.
     */
    private val adapterProvider: AutoCompleteAdapter by lazy { AutoCompleteAdapter(this) }

    override val layoutResId: Int
        get() = R.layout.fragment_integrated_search_auto_complete

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, each new suggestion list replaces the old one without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapterProvider
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only a user drag hides the keyboard, so settling scrolls and the programmatic
                // scrollToPosition(0) leave it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }
        })
    }

    override fun initObservers() {
        // Every query emitted by the shared view model triggers a new autocomplete request.
        observeData(viewModel.searchQuery) { query ->
            autoCompleteViewModel.requestAutoComplete(query)
        }

        autoCompleteViewModel.uiState.run {
            lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED and restarts if it falls
                // below that and comes back.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // A zero debounce timeout adds no waiting before a state reaches the adapter.
                    debounce(0L).collect { state ->
                        adapterProvider.submitList(state.items) {
                            // Once the new suggestions are shown, jump back to the first one
                            if (state.items.isNotEmpty()) {
                                // Runs in the submitList commit callback, so position 0 is the
                                // first item of the new list.
                                binding.recyclerView.scrollToPosition(0)
                                viewModel.isAutoCompleteVisible.value = true
                            } else {
                                // An empty result, for example when no suggestions match, hides
                                // the autocomplete area through the shared flag.
                                viewModel.isAutoCompleteVisible.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onKeywordClick(query: String) {
        amplitudeTracker.logClickEvent("키워드_클릭", "통합검색", "추천검색(자동완성)", viewModel.searchEntry.screenName, label = query)
        // A keyword search carries no item code, so extra is null.
        searchWithKeyboardHidden(query, ActionLogType.AUTO_COMPLETE_KEYWORD, null)
    }

    override fun onSearchClick(item: AutoCompleteItem) {
        amplitudeTracker.logClickEvent("검색하기_클릭", "통합검색", "추천검색(자동완성)", viewModel.searchEntry.screenName, item.trackingId(), item.trackingLabel())
        // The item's name becomes the query text and its code is passed as the extra value.
        searchWithKeyboardHidden(item.name(), ActionLogType.AUTO_COMPLETE_STOCK, item.code())
    }

    override fun onItemClick(item: AutoCompleteItem) {
        amplitudeTracker.logClickEvent("종목_클릭", "통합검색", "추천검색(자동완성)", viewModel.searchEntry.screenName, item.trackingId(), item.trackingLabel())

        // External items open through ExternalDetailLauncher, and all others open DetailActivity.
        // Both use the item's code.
        if (item is ExternalAutoCompleteItem) {
            ExternalDetailLauncher.open(requireContext(), item.code())
        } else {
            startActivity(DetailActivity.createIntent(requireContext(), item.code()))
        }

        // Saved after the detail screen is launched, with the same AUTO_COMPLETE_STOCK type that a
        // search tap uses.
        viewModel.saveActionLog(item.name(), ActionLogType.AUTO_COMPLETE_STOCK, item.code())
    }

    private fun searchWithKeyboardHidden(query: String?, type: ActionLogType, extra: String?) {
        // The keyboard is hidden before the search starts.
        KeyboardUtils.hideKeyboard(requireActivity())
        viewModel.search(query, type, extra)
    }

    companion object
}
