/*
 * Base holder for user level rows: subclasses fill views from an item in bind.
 */
package o

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.userlevel.UserLevelItem

abstract class UserLevelViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: UserLevelItem)
}
