/*
 * Shows the bound label only for position 0.
 */
package o

import android.view.View

class LabelViewHolder(view: View) : BindingViewHolder2<LabelBinding>(view) {
    fun setLabelVisibility(firstPosition: Int) {
        this.getBinding()?.apply {
            // GONE rather than INVISIBLE, so the space collapses.
            label.visibility = if (firstPosition == 0)
                View.VISIBLE
            else View.GONE
        }
    }
}
