/*
 * Holds an add flag and a checked group ID, the ID exposed to Java as a plain field.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

data class AddFavoriteGroupCallback(val addCallback: Boolean, @JvmField val checkedGroupId: Long) {
    override fun toString(): String =
        "AddFavoriteGroupCallback(addCallback=$addCallback, isValidPerfMetric=$checkedGroupId)"
}
