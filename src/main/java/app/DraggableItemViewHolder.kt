/*
 * Binds a draggable list row: pressing its drag handle hands this holder to the ItemTouchHelper,
 * so a drag starts at once without a long press.
 */
package app

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import o.ThemeFilterBindingBase

class DraggableItemViewHolder(
    binding: DraggableItemBinding,
    private val themeFilter: ThemeFilterBindingBase,
    private val itemTouchHelper: ItemTouchHelper
) : BindingViewHolder<DraggableItemBinding, DraggableItemViewModel>(
    binding
) {

    override fun bind() {
        binding.dragHandle.setOnTouchListener(this::onTouchStartDrag)
        binding.setVariable(37, themeFilter)
    }

    private fun onTouchStartDrag(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(this)
        }

        // Returning false leaves the event unconsumed for the view's other touch handling.
        return false
    }
}
