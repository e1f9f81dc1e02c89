/*
 * Nests the four sides a border can be drawn on in a holder object.
 */
package com.torlavia.stockplus.designsystem.component

object DrawBorder {

    enum class Direction {
        Top,
        Bottom,
        Left,
        Right
    }

}
