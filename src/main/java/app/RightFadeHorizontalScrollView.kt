/*
 * Horizontal scroll view that fades only its right edge, because the left edge strength is always
 * zero.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class RightFadeHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    // The left fading edge is disabled
    override fun getLeftFadingEdgeStrength(): Float = 0.0F
}
