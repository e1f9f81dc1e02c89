/*
 * Shows the view model's items in a recycler view, adding each non-empty batch and showing the
 * empty view only when nothing has been loaded. setupViews attaches the lazily created adapter
 * before subscribing. A refresh clears the adapter and hides both views before new data arrives.
 */
package app
import o.ItemListBinding

import android.view.View
import androidx.lifecycle.MutableLiveData
import common.BaseBindingFragment

class ItemListFragment : BaseBindingFragment<ItemListBinding>() {

    private val adapter = lazy {
        ItemListAdapter()
    }

    override fun layoutId(): Int = R.layout.fragment_item_list

    override fun setupViews() {
        binding().recyclerView.adapter = adapter.value
        observeData()
    }

    override fun observeData() {
        super.observeData()
        // The observed LiveData is resolved through the call dispatcher from the view model
        val args = arrayOfNulls<Any>(1)
        (CallDispatcher.dispatch(
            args, 865067896, -865067887,
            System.identityHashCode(viewModel().also { args[0] = it })
        ) as MutableLiveData<ItemListState?>).observe(viewLifecycleOwner) {
            // A null state is ignored, so the current visibility stays as it is.
            it ?: return@observe
            it.items?.takeIf { items -> items.isNotEmpty() }?.also { items ->
                binding().recyclerView.visibility = View.VISIBLE
                binding().emptyView.visibility = View.GONE
                adapter.value.addItems(items)
            } ?: run {
                // An empty batch after earlier items leaves the list showing; for example, a first
                // load with zero items shows the empty view.
                if (adapter.value.itemCount == 0) {
                    binding().emptyView.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun onLoadMore() {
        viewModel().loadMore()
    }

    override fun onRefresh() {
        with(adapter.value) {
            items.clear()
            notifyDataSetChanged()
        }
        viewModel().refresh()
        // runCatching discards any exception from these binding calls, after the view model
        // refresh has already been requested.
        runCatching {
            binding().recyclerView.visibility = View.GONE
            binding().emptyView.visibility = View.GONE
        }
    }
}
