package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the inflated binding so the adapter can rebind views without looking them up again.
 */
class GroupItemViewHolder(@JvmField val binding: GroupItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Create a GroupItemViewHolder by given parent view-group.
         *
         * @param parent parent view-group.
         * @return a GroupItemViewHolder.
         */
        fun create(parent: ViewGroup): GroupItemViewHolder{
            // The parent is passed so the inflated layout gets layout params for that container.
            val binding = GroupItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return GroupItemViewHolder(binding)
        }
    }
}
