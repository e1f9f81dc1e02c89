/*
 * Carries an OPEN or CLOSE request with a Long value.
 */
package com.torlavia.stockplus.feature.favorite

class NavigationEvent(val type: Type, val value: Long) {
    /**
     * Without a value, -100 is used.
     */
    constructor(type: Type) : this(type, -100L)

    enum class Type {OPEN, CLOSE}
}
