/*
 * Declares a single-constant enum, so exactly one AppTestEvent value exists.
 */
package com.torlavia.stockplus

enum class AppTestEvent {
    INSTANCE
}
