/*
 * Items match by key alone, and their contents always compare as unequal, so DiffUtil treats every
 * kept item as changed.
 */
package o

import androidx.recyclerview.widget.DiffUtil

class StringKey(val key: String) {
    class KeyDiffCallback: DiffUtil.ItemCallback<StringKey>() {

        override fun areItemsTheSame(oldItem: StringKey, newItem: StringKey): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: StringKey, newItem: StringKey): Boolean {
            return false
        }
    }
}
