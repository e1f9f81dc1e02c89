/*
 * Maps the UI mode to colour ints resolved through ContextCompat: three grey tiers, and the rise,
 * fall and flat colours for a price change. Each grey tier takes its dark and light colours from
 * opposite ends of the scale: gray10 against gray90, gray40 against gray60, and gray80 against
 * gray20. The get-prefixed functions only forward to these.
 */
package o

import android.content.Context
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.core.model.quotation.Change

object ColorResolver {
    fun surfaceColor(uiMode: UiMode, context: Context) =
        if (uiMode == UiMode.DARK) {
            ContextCompat.getColor(context, R.color.gray10)
        } else {
            ContextCompat.getColor(context, R.color.gray90)
        }

    fun secondaryColor(uiMode: UiMode, context: Context) =
        if (uiMode == UiMode.DARK) {
            ContextCompat.getColor(context, R.color.gray40)
        } else {
            ContextCompat.getColor(context, R.color.gray60)
        }

    fun tertiaryColor(uiMode: UiMode, context: Context) =
        if (uiMode == UiMode.DARK) {
            ContextCompat.getColor(context, R.color.gray80)
        } else {
            ContextCompat.getColor(context, R.color.gray20)
        }

    fun changeColor(uiMode: UiMode, context: Context, change: Change): Int {
        val changeColor = if (uiMode == UiMode.DARK) {
            // Upper limit counts as a rise and lower limit as a fall. Any other change gets the
            // flat colour.
            when (change) {
                Change.UPPER_LIMIT, Change.RISE -> Palette.ChangeColors.darkRise
                Change.LOWER_LIMIT, Change.FALL -> Palette.ChangeColors.darkFall
                else -> Palette.ChangeColors.darkFlat
            }
        } else {
            when (change) {
                Change.UPPER_LIMIT, Change.RISE -> Palette.ChangeColors.lightRise
                Change.LOWER_LIMIT, Change.FALL -> Palette.ChangeColors.lightFall
                else -> Palette.ChangeColors.lightFlat
            }
        }
        // The Palette entries are resource ids. They become a colour int only here, after both the
        // mode and the change have been chosen.
        return ContextCompat.getColor(context, changeColor)
    }

    /** The price and name text colour of the widget rows (the surface text colour of the mode). */
    fun getPriceColor(uiMode: UiMode, context: Context) = surfaceColor(uiMode, context)

    /** The volume text colour of the widget rows. */
    fun getVolumeColor(uiMode: UiMode, context: Context) = secondaryColor(uiMode, context)

    fun getChangeColor(uiMode: UiMode, context: Context, change: Change): Int = changeColor(uiMode, context, change)
}
