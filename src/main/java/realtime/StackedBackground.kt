package realtime

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/** A background of drawables drawn one over another, the first at the bottom. */
class StackedBackground(vararg layers: Drawable) : LayerDrawable(layers)
