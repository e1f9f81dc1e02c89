/*
 * Shows a stock list in a RecyclerView backed by a lazily built StockAdapter. setupListeners
 * attaches the adapter, wires up touch and scroll-end handling, then starts observing. New list
 * data flows from the view model's LiveData into the adapter and switches the loading and empty
 * views on or off. clearView and refreshIfNeeded reset the adapter and view-model state.
 */
package o

import app.CallDispatcher

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.torlavia.stockplus.R

class StockListFragment : BaseFragment<ListBinding>() {

    /**
     * Built on first use because requireContext throws before the fragment is attached.
     */
    private val adapter by lazy { StockAdapter(requireContext()) }
    override fun getLayoutId(): Int = R.layout.list

    override fun setupListeners() = with(binding) {
        recycler.adapter = adapter
        // Keeps parent views from intercepting the gesture until it ends
        recycler.setOnTouchListener { v, me ->
            (v as ViewGroup).requestDisallowInterceptTouchEvent(me.action != MotionEvent.ACTION_UP)
            // Returning false leaves the event to the RecyclerView's own scrolling.
            false
        }
        recycler.setVerticalScrollEndListener {
            // Reaching the bottom reloads only when hasFeature returns false.
            if (!viewModel.hasFeature()) {
                val flinger = it.flinger
                // Stops a running fling before reloading
                if (!flinger.scroller.isFinished) flinger.scroller.forceFinished(true)
                reloadData()
            }
        }
        observeData()
    }

    override fun observeData() {
        super.observeData()
        // The LiveData is obtained through an indirect call that takes the view model as its argument
        val args = arrayOfNulls<Any>(1)
        args[0] = viewModel
        (CallDispatcher.dispatch(args, 686349440, -686349437, System.identityHashCode(args[0])) as MutableLiveData<StockListData?>)
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                // With no items, the loading view appears only if the adapter is still empty, so
                // rows already on screen are kept.
                if (it.items.isNullOrEmpty()) {
                    if (adapter.items.isEmpty())
                        binding.loadingView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    adapter.submit(it.items)
                    it.pinRows?.let { pinRow -> adapter.append(ArrayList(pinRow)) }
                }
            }
    }

    override fun clearView() {
        adapter.clear()
        viewModel.clearData()
        runCatching {
            binding.emptyView.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun refreshIfNeeded() {
        // A null resetRequested value counts as not requested.
        if (viewModel.isReady() && viewModel.resetRequested().value == true)
            viewModel.reset(0)
    }
}
