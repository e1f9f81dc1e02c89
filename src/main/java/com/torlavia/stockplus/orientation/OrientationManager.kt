/*
 * OrientationManager holds no state; it only nests an enum of five orientation values, including
 * UNKNOWN.
 */
package com.torlavia.stockplus.orientation

class OrientationManager {

    /**
     * Orientation type
     */
    enum class OrientationType {
        UNKNOWN,
        PORTRAIT,
        LANDSCAPE,
        PORTRAIT_REVERSED,
        LANDSCAPE_REVERSED
    }
}
