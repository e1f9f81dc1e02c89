package o

import com.torlavia.stockplus.R

/**
 * The drawables and colours of a price change, as ChangeExtensions names them: limit moves get
 * the stemmed arrows, ordinary rises and falls the filled ones.
 */
object ChangeRes {
    object Drawable {
        val upperLimit12 = R.drawable.ic12_s_arrow_upward
        val rise12 = R.drawable.ic12_s_arrow_up_fill
        val lowerLimit12 = R.drawable.ic12_s_arrow_downward
        val fall12 = R.drawable.ic12_s_arrow_down_fill

        val upperLimitSmall = R.drawable.ic12_s_arrow_upward
        val riseSmall = R.drawable.ic12_s_arrow_up_fill
        val lowerLimitSmall = R.drawable.ic12_s_arrow_downward
        val fallSmall = R.drawable.ic12_s_arrow_down_fill
    }

    object Color {
        val rise = R.color.rise
        val fall = R.color.fall
        val even = R.color.flat
    }
}
