/*
 * The slide-in starts at twice the content height, so a 40 px banner starts 80 px down.
 */
package com.torlavia.stockplus.ui.integrated.start

internal object SlideInOffsetLambda : Function1<Int, Int> {
    override fun invoke(it: Int): Int = it * 2
}
