/*
 * The slide-out ends at twice the content height, so a 40 px banner exits to 80 px down.
 */
package com.torlavia.stockplus.ui.integrated.start

internal object SlideOutOffsetLambda : Function1<Int, Int> {
    override fun invoke(it: Int): Int = it * 2
}
