/*
 * Declares an overheating enumeration whose only constant is UNDEFINED.
 */
package com.torlavia.android.stock.model

enum class ShortTermOverHeating {

    UNDEFINED

}
