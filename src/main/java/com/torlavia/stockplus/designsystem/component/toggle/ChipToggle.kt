/*
 * Groups the two chip toggle styles, default and block, under one object.
 */
package com.torlavia.stockplus.designsystem.component.toggle

object ChipToggle {
    enum class Type {
        DEFAULT,
        BLOCK
    }
}
