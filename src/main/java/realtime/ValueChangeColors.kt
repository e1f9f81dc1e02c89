package realtime

import androidx.annotation.ColorRes
import com.torlavia.stockplus.core.model.quotation.Change
import kotlin.math.roundToLong

/**
 * The colour of a net figure as shown after dividing by [divider] and rounding: positive rises,
 * negative falls, a figure that rounds to 0 is even (so the colour matches the shown number).
 */
@ColorRes
fun Double.changeColorRes(divider: Double): Int =
    changeColorRes(Change.getChangeComparedZero((this / divider).roundToLong()))

/** The colour of the net figure [value] as shown after dividing by [divider]. */
@ColorRes
@JvmName("changeColorResOf")
fun changeColorRes(value: Double, divider: Double): Int = value.changeColorRes(divider)
