/*
 * Lists the two axes, horizontal or vertical, for laying out tags.
 */
package com.torlavia.stockplus.designsystem.component.tag

enum class DirectionTagViewList {
    HORIZONTAL,
    VERTICAL
}
