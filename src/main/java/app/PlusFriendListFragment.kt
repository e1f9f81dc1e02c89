/*
 * Shows one tab's list of plus friends and lets the user search it and follow or unfollow entries.
 * The list comes from the fragment arguments and is stored in the item view model as both the full
 * list and the visible list. The visible list feeds the adapter, and each row click calls follow
 * or unfollow on that view model. The view model's events become toasts or popups. Follow changes
 * that arrive on the EventBus update the cached list and redraw only the rows that changed.
 */
package app

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendItemViewModel
import com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendListViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import o.DividerItemDecoration
import o.PlusFriendViewHolder
import o.ToastHelper
import common.BaseBindingFragment as BaseFragment
import common.observe
import common.dp
import o.Logger as AppLogger

class PlusFriendListFragment : o.HiltBaseBindingFragment<FragmentPlusFriendListBinding>() {

    override val layoutResId = R.layout.fragment_plus_friend_list

    /**
     * Shared with the host activity, so every tab fragment sees the same selected-tab state.
     */
    private val listViewModel: PlusFriendListViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each tab keeps its own full list, visible list, query and tab
     * position.
     */
    private val itemViewModel: PlusFriendItemViewModel by viewModels(
        ownerProducer = { this }
    )

    private val adapter: PlusFriendAdapter by lazy {
        // The click checks the item's current isFollowed flag, so the same row toggles between
        // follow and unfollow.
        PlusFriendAdapter(listener = object : PlusFriendViewHolder.PlusFriendItemClickListener {
            override fun onItemClick(item: PlusFriendItem) {
                with(itemViewModel) {
                    if (!item.isFollowed) {
                        // Runs in the view model's scope, so the request keeps going if this view
                        // is destroyed first.
                        viewModelScope.launch { follow(item) }
                    } else {
                        viewModelScope.launch { unfollow(item) }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The tab position and the list travel in the arguments bundle, and observeViewModel reads
         * them back under the same two keys.
         */
        fun newInstance(action: Int, items: List<PlusFriendItem>) =
            PlusFriendListFragment().apply {
                arguments = Bundle().apply {
                    putInt("tab_position", action)
                    putParcelableArrayList("plus_friends", ArrayList(items))
                }
            }
    }

    override fun initView() {
        // Must stay paired with the unregister in onDestroyView, or a recreated view would try to
        // register the same subscriber twice.
        EventBus.getDefault().register(this)

        val binding = this.binding
        binding.emptyText.text = "투자친구"
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                // The header label switches between the default title and the search-results title
                // based only on whether the query is empty.
                if (text.isEmpty()) {
                    binding.emptyText.text = "투자친구"
                } else {
                    binding.emptyText.text = "검색 결과"
                }


                // Setting the query hands it to the view model. Only an empty query restores the
                // visible list here, by reassigning the cached full list.
                itemViewModel.searchQuery.value = text
                if (text.isEmpty()) {
                    itemViewModel.items.value = itemViewModel.allItems
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PlusFriendListFragment.adapter
            // With no item animator, notifyItemChanged redraws a row in place after a follow
            // toggle instead of cross-fading it.
            itemAnimator = null
            // Only the first row gets a 10dp top inset, and every row gets a 1dp bottom gap. The
            // decoration fills that gap with the divider colour on a transparent background.
            addItemDecoration(DividerItemDecoration({ outRect, _, position ->
                outRect.top = if (position == 0) 10f.dp else 0
                outRect.bottom = 1f.dp
            }) { colors, _ ->
                colors.background = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                colors.divider = ContextCompat.getColor(requireContext(), R.color.line_light)
            })
        }
    }

    override fun onDestroyView() {
        // Unregistering before the view is torn down stops onEvent from touching the adapter while
        // no view exists.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    override fun observeViewModel() {
        observe(listViewModel.selectedTab) { position ->
            if (itemViewModel.tabPosition == position) {
                binding.scrollView.scrollTo(0, 0)
            }
        }

        lifecycleScope.launch {
            // The collection runs while the fragment is at least CREATED and starts again if it
            // comes back to that state after stopping.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                itemViewModel.events.debounce(0L).collect { event ->

                    when (event) {
                        is PlusFriendItemViewModel.UiEvent.ShowToast -> ToastHelper.show(event.message)
                        is PlusFriendItemViewModel.UiEvent.ShowDialog -> {
                            // A dialog is shown only when the message is both non-null and
                            // non-empty.
                            event.message?.let { plusFriend ->
                                if (plusFriend.isNotEmpty()){

                                    val title = getString(R.string.alert)
                                    val roger = getString(R.string.confirm)
                                    CommonPopupDialogFragment.newInstance(
                                        title, plusFriend, roger
                                    ).show(childFragmentManager, "plusfriend")

                                }
                            }
                        }
                    }
                }
            }
        }

        observe(itemViewModel.items) { items ->
            val list = items!!
            adapter.apply {
                this.items.clear()
                this.items.addAll(list)
                notifyDataSetChanged()
            }
        }


        // Any add failure shows a fixed error popup under its own tag, separate from the
        // event-driven popups.
        observe(itemViewModel.addFailed) {
            val title = getString(R.string.alert)
            val roger = getString(R.string.confirm)
            CommonPopupDialogFragment.newInstance(
                title,
                "투자친구 추가도중 오류가 발생했습니다. 다시 시도하여 주십시오.",
                roger
            ).show(childFragmentManager, "plusfriend_add_failed")
        }


        // Seeding happens after the items observer is set up, so that observer renders the first
        // list. A missing list becomes an empty list, and a missing tab position becomes 0.
        arguments?.let { bundle ->
            val items = bundle.getParcelableArrayList<PlusFriendItem>("plus_friends")
                ?.toList() ?: emptyList()

            with(itemViewModel) {
                allItems.clear()
                allItems.addAll(items)

                this.items.value = items
                tabPosition = bundle.getInt("tab_position", 0)
            }
        }
    }

    // Applies follow state changes to the cached items and to the rows currently shown.
    @Subscribe
    fun onEvent(event: FollowStateChangedEvent) {

        AppLogger.d("FollowStateChangedEvent : $event")

        // Each service id updates only the first matching entry, first in the cached full list and
        // then in the adapter rows. Ids with no match are skipped.
        if (event.isFollowed) {
            val list = event.serviceIds ?: return

            if (itemViewModel.allItems.isNotEmpty() && list.isNotEmpty()) {
                for (i in list) {
                    if (itemViewModel.allItems.isNotEmpty()) {
                        for (value in itemViewModel.allItems) {
                            if (i == value.serviceId) {
                                value.isFollowed = true
                                break
                            }
                        }
                    }
                }
            }


            if (adapter.items.isNotEmpty() && list.isNotEmpty()) {
                for (i in list) {
                    if (adapter.items.isNotEmpty()) {
                        var index = -1

                        // Example: for ids [7, 9] where only row 3 has serviceId 9, id 7 finds no
                        // row and index stays -1. Id 9 sets index to 3, marks that row followed
                        // and redraws just row 3.
                        for (j in adapter.items.indices) {
                            val value = adapter.items[j]
                            if (i == value.serviceId) {
                                index = j
                                break
                            }
                        }
                        if (index != -1) {
                            val value = adapter.items[index]
                            value.isFollowed = true
                            adapter.notifyItemChanged(index)
                        }
                    }

                }
            }

        } else {
            // Unfollow works the same way in reverse, clearing isFollowed. A null id list skips
            // both updates.
            event.serviceIds?.let { list ->
                if (itemViewModel.allItems.isNotEmpty() && list.isNotEmpty()) {
                    for (i in list) {

                        for (value in itemViewModel.allItems) {
                            if (value.serviceId == i) {
                                value.isFollowed = false
                                break
                            }
                        }
                    }
                }


                if (adapter.items.isNotEmpty() && list.isNotEmpty()) {
                    for (i in list) {
                        var index = -1

                        for (j in adapter.items.indices) {
                            val value = adapter.items[j]
                            if (value.serviceId == i) {
                                index = j
                                break
                            }
                        }
                        if (index != -1) {
                            val value = adapter.items[index]
                            value.isFollowed = false
                            adapter.notifyItemChanged(index)
                        }

                    }
                }
            }
        }


    }

}
