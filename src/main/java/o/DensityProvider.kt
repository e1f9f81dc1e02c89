/*
 * Gives the pixel count for one dp as an Int.
 */
package o

import common.DimensionUtils as DensityUtils

internal object DensityProvider : () -> Int {
    override fun invoke(): Int = density()

    fun density(): Int = DensityUtils.dpToPx(1f)
}
