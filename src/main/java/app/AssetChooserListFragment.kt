/*
 * Shows a paged asset list: pages from the view model's asset result are appended to a lazily
 * built adapter, and reaching the vertical scroll end asks for the next page unless one is already
 * loading. The list and the empty view start hidden after refresh and are revealed by the
 * observer.
 */
package app
import o.BindingBaseWithIncludes

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class AssetChooserListFragment : BindingFragment<BindingBaseWithIncludes>() {

    /**
     * Built on first access because it needs requireContext(), so it must not be touched before
     * the fragment is attached.
     */
    private val keyPair by lazy {
        AssetListAdapter(requireContext())
    }

    override val layoutId: Int
        get() = AppResources.Layout.assetChooserList

    override fun setupViews() {
        with(requireBinding()) {
            assetList.adapter = keyPair
            // While a finger is down the parent is told not to intercept, so the list keeps the
            // scroll gesture; ACTION_UP hands interception back, and returning false lets the list
            // still handle the event.
            assetList.setOnTouchListener { v, event ->
                with(v as ViewGroup) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        requestDisallowInterceptTouchEvent(false)
                    } else {
                        requestDisallowInterceptTouchEvent(true)
                    }
                    false
                }
            }
            assetList.setVerticalScrollEndListener { delegation ->
                if (!viewModel().isLoading()) {
                    // Stop any running fling before requesting the next page
                    val flinger = delegation.viewFlinger
                    if (!flinger.scroller.isFinished) {
                        flinger.scroller.forceFinished(true)
                    }
                    loadMore()
                }
            }
        }

        setupObservers()
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel().assetResult().observe(viewLifecycleOwner) {
            it?.let { result ->
                if (!result.assets.isNullOrEmpty()) {
                    requireBinding().assetList.visibility = View.VISIBLE
                    keyPair.addItems(result.assets)
                } else if (keyPair.items.size == 0) {
                    requireBinding().emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun refresh() {
        keyPair.clearItems()
        viewModel().reload()
        // The runCatching lets a refresh go through when requireBinding fails because no view is
        // bound.
        runCatching {
            requireBinding().assetList.visibility = View.GONE
            requireBinding().emptyView.visibility = View.GONE
        }
    }

    override fun resetIfNeeded() {
        if (viewModel().isActive()) {
            // The scene resets to 0 only when the view model is active and the flag is true; a
            // null flag does nothing.
            viewModel().resetFlag().value?.let { isReset ->
                if (isReset) {
                    viewModel().setScene(0)
                }
            }
        }
    }
}
