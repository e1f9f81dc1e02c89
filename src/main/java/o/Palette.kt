package o

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R

/**
 * Colour resources by role; the app keeps one rise, fall and flat colour, used in both the dark
 * and the light theme.
 */
object Palette {
    object ChangeColors {
        @ColorRes val darkRise: Int = R.color.rise
        @ColorRes val darkFall: Int = R.color.fall
        @ColorRes val darkFlat: Int = R.color.flat
        @ColorRes val lightRise: Int = R.color.rise
        @ColorRes val lightFall: Int = R.color.fall
        @ColorRes val lightFlat: Int = R.color.flat
    }
}
