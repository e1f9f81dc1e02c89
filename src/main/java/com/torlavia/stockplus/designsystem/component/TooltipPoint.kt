/*
 * Lists the three pin placements a tooltip point can use, nested in a holder object.
 */
package com.torlavia.stockplus.designsystem.component

object TooltipPoint {

    enum class PinDirection {
        TOP_CENTER,
        BOTTOM_START,
        BOTTOM_CENTER
    }
}
