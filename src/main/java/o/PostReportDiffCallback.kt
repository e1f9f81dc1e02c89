/*
 * Tells DiffUtil how report items compare: identity by id, contents by data equality.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.view.activity.post.PostReportViewModel
import com.torlavia.stockplus.R

class PostReportDiffCallback : DiffUtil.ItemCallback<PostReportViewModel.Item>() {
    override fun areItemsTheSame(
        oldItem: PostReportViewModel.Item,
        newItem: PostReportViewModel.Item
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PostReportViewModel.Item,
        newItem: PostReportViewModel.Item
    ): Boolean {
        // An equal id with unequal fields counts as a change to one row, so that row is rebound
        // instead of removed and inserted.
        return oldItem == newItem
    }
}
