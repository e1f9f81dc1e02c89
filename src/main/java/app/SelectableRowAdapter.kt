/*
 * Adapter that creates each row holder by inflating an ItemRowBinding into the parent and passing
 * it the adapter's selection listener.
 */
package app
import o.SelectionListener

import android.view.LayoutInflater
import android.view.ViewGroup

class SelectableRowAdapter(selection: SelectionListener) : BaseListAdapter(selection) {

    override fun onCreateItemHolder(inflater: LayoutInflater, group: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemRowBinding.inflate(inflater, group)
        return RowHolder(binding, selectionListener())
    }
}
