/*
 * Binds one favorite-group row and forwards its taps and swipe to a shared listener. Group taps
 * and swipes need the bound item in mItem and are ignored while it is null. The edit, more and add
 * buttons fire whether or not an item is bound.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class FavoriteGroupViewHolder(val binding: FavoriteGroupItemBinding, listener: FavoriteGroupListener) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    private var mItem: GroupItem? = null

    init {
        binding.groupLayout.setOnClickListener {
            onGroupClick(listener)
        }

        binding.editButton.setOnClickListener {
            onEditClick(listener)
        }

        binding.moreButton.setOnClickListener {
            onMoreClick(listener)
        }

        binding.addButton.setOnClickListener {
            onAddClick(listener)
        }

        // The swipe listener is created once per holder, so it reads mItem when the swipe happens
        // rather than when the holder was built.
        binding.swipeView.setListener(object : SwipeEventListener() {
            override fun onSwipe() {
                if (mItem == null) return

                listener.onItemSwipe(mItem!!)
            }
        })
    }

    private fun onGroupClick(listener: FavoriteGroupListener) {
        if (mItem == null) return

        listener.onItemClick(mItem!!)
    }

    private fun onMoreClick(listener: FavoriteGroupListener) {
        listener.onMoreClick()
    }

    private fun onEditClick(listener: FavoriteGroupListener) {
        listener.onEditClick()
    }

    private fun onAddClick(listener: FavoriteGroupListener) {
        listener.onAddClick()
    }
}
