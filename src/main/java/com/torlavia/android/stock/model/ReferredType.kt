/*
 * Declares a referred-type enumeration whose only constant is UNDEFINED.
 */
package com.torlavia.android.stock.model

enum class ReferredType {
    UNDEFINED
}
