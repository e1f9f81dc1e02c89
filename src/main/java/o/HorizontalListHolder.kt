/*
 * Holds a horizontal list row whose ItemAdapter is built from the given source; init configures
 * the RecyclerView once per holder, adding edge spacing before the first item and after the last.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import realtime.ItemSource

class HorizontalListHolder(
    val binding: RecyclerBinding,
    source: ItemSource

) : RecyclerView.ViewHolder(binding.root) {

    val adapter = ItemAdapter(source)

    init {
        binding.recyclerView.apply {
            setItemAnimator(null)
            setHasFixedSize(true)
            // Orientation 0 is horizontal; false keeps items in normal order.
            this.layoutManager = LinearLayoutManager(itemView.getContext(), 0, false)
            this.addItemDecoration(CallbackItemDecoration({ rect: Rect, view: View, index: Int ->
                if (index == 0) {
                    rect.left = ItemAdapter.edgeSpacing()
                } else if (index == this@HorizontalListHolder.adapter.itemCount - 1) {
                    rect.right = ItemAdapter.edgeSpacing()
                }
            }, EmptyDecorationCallback))
            this.adapter = this@HorizontalListHolder.adapter
        }
    }
}
