/*
 * Nests the rating size options in a holder object; only one size exists.
 */
package com.torlavia.stockplus.designsystem.component

object Rating {

    enum class Size {
        Small
    }
}
