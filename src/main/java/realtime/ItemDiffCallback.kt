/*
 * Drives DiffUtil for ListItem rows: Detail and Text rows count as the same item when their
 * subtitles match, and any other pair when their view types match.
 */
package realtime

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean {
        return when {
            oldItem is ListItem.Detail && newItem is ListItem.Detail -> oldItem.subtitle == newItem.subtitle
            oldItem is ListItem.Text && newItem is ListItem.Text -> oldItem.subtitle == newItem.subtitle
            else -> oldItem.viewType == newItem.viewType
        }
    }

    override fun areContentsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean {
        // Data-class equality compares every constructor field, so any changed field rebinds the
        // row.
        return oldItem == newItem
    }
}
