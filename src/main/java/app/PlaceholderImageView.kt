/*
 * Image view showing a logo on a background colour; on every resize it pads the logo into a
 * centred square whose side is chosen from the view's height.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class PlaceholderImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, PlaceholderResources.Colors.background))
        setImageDrawable(ContextCompat.getDrawable(context, PlaceholderResources.Drawables.logo))
    }

    override fun onSizeChanged(x: Int, y: Int, i: Int, i2: Int) {
        super.onSizeChanged(x, y, i, i2)

        val d = resources.displayMetrics.density
        // Side in dp by height: at least 240 gives 120, 120–240 gives 80, 80–120 gives 60, 56–80
        // gives 48, and below 56 gives 36. For example, y=200px at density 2 is 100dp, so the side
        // is 60dp, or 120px.
        val f2 = when {
            y >= 240 * d -> 120
            y < 120 * d -> if (y < 80 * d) {
                if (y < 56 * d) {
                    36
                } else 48
            } else 60
            else -> 80
        } * d
        // Continuing the example with x=400: horizontal padding is (400−120)/2=140 and vertical
        // padding is (200−120)/2=40.
        val i6 = ((x - f2) / 2).toInt()
        val i7 = ((y - f2) / 2).toInt()
        setPadding(i6, i7, i6, i7)
    }
}
