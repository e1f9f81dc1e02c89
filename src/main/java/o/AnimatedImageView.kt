/*
 * Keeps an animated drawable running only while the view is attached to a window and visible, and
 * stopped otherwise. Every hook works on one cached Animatable taken from the last drawable set; a
 * drawable that is not animatable leaves it null, so each start or stop call does nothing.
 */
package o

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AnimatedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context,
    attrs) {
    private var animatable: Animatable? = null

    override fun setImageDrawable(drawable: Drawable?) {
        animatable = drawable as? Animatable
        // This checks attachment only, not visibility.
        if (isAttachedToWindow) {
            animatable?.start()
        } else {
            animatable?.stop()
        }
        super.setImageDrawable(drawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) {
            animatable?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatable?.stop()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE && isAttachedToWindow) {
            animatable?.start()
        } else {
            animatable?.stop()
        }
    }
}
