/*
 * Declares a board enumeration whose only constant is UNDEFINED.
 */
package com.torlavia.android.stock.model

enum class Board {
    UNDEFINED,
}
