/*
 * Lets a list item be dragged by its handle through the shared ItemTouchHelper and binds the
 * reorder view model into the item's layout.
 */
package realtime

import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper

class DraggableItemViewHolder constructor(
    binding: DraggableItemBinding,
    private val viewmodel: ReorderViewModel,
    private val touchHelper: ItemTouchHelper,
) :
    BindingViewHolder<DraggableItemBinding, ReorderItem>(binding) {
    override fun bind() {
        // Pressing the handle starts dragging this item
        binding.dragHandle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(this)
            }
            // Returning false leaves the touch unconsumed, so the handle's other touch handling
            // still runs.
            false
        }
        binding.setVariable(37, viewmodel)
    }
}
