package realtime

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/** A background of drawables drawn one over another, the first at the bottom. */
class StackedBackground(vararg layers: Drawable) : LayerDrawable(layers) {
    /** Hands this background to a view that asks for its drawable. */
    fun drawableProvider(): () -> Drawable = { this }
}
