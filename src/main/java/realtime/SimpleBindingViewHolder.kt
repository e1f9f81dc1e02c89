/*
 * Holds a UserLevelBinding, using its root as the item view.
 */
package realtime

import androidx.recyclerview.widget.RecyclerView

class SimpleBindingViewHolder(val binding: UserLevelBinding): RecyclerView.ViewHolder(binding.root)
