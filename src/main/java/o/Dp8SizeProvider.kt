/*
 * Converts 8 dp to pixels through DimensionUtils on each call.
 */
package o

import common.DimensionUtils

object Dp8SizeProvider : () -> Int? {
    override fun invoke(): Int? {
        return DimensionUtils.dpToPx(8f)
    }
}
