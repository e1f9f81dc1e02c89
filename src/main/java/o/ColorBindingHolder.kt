/*
 * Binds a colored text row. The base holder binds the item first, then the container background
 * and the label and body text colors are set from the item's color resources. When the item is
 * null, no colors are set, so a reused row keeps the colors from its previous item.
 */
package o

import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat

class ColorBindingHolder(
    itemBinding: ItemColoredTextBinding,
) : DataBindingViewHolder(itemBinding) {
    override fun bind(item: ListItem?) {
        // The cast only accepts ColorStyleItem or null; any other ListItem throws
        // ClassCastException.
        val colorItem = item as ColorStyleItem?
        super.bind(colorItem)

        if (colorItem != null) {
            with((binding() as ItemColoredTextBinding).container as View) {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        colorItem.backgroundColorRes
                    )
                )
            }

            with((binding() as ItemColoredTextBinding).label as TextView) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        colorItem.labelColorRes
                    )
                )
            }

            with((binding() as ItemColoredTextBinding).body as TextView) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        colorItem.bodyColorRes
                    )
                )
            }
        }
    }

}
