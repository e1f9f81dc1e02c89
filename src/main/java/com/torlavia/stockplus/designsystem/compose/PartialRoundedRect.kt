/*
 * Names six placements, three vertical (top, center, bottom) and three horizontal (left, center,
 * right).
 */
package com.torlavia.stockplus.designsystem.compose

object PartialRoundedRect {
    enum class Direction {
        VerticalTop,
        VerticalCenter,
        VerticalBottom,
        HorizontalLeft,
        HorizontalCenter,
        HorizontalRight,
    }

}
