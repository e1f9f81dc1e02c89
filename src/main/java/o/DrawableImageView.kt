/*
 * Image view that puts a default background, an overlay foreground and a placeholder image from
 * resources in place when it is built.
 */
package o

import android.content.Context
import android.util.AttributeSet
import com.torlavia.stockplus.R

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class DrawableImageView(
    context: Context,
    attrs: AttributeSet?
) : ThemeIconView(context, attrs) {
    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_image_default)
        foreground = ContextCompat.getDrawable(context, R.drawable.fg_image_overlay)
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
    }

    /**
     * Constructor for use from code. It passes null attributes, so the same init block still sets
     * all three drawables.
     */
    constructor(context: Context) : this(context, null)
}
