/*
 * Singleton handler that takes a string key and a long value, ignoring both.
 */
package com.torlavia.stockplus.ui.notification

internal object NoOpStringLongAction : (String, Long) -> Unit {
    override fun invoke(key: String, value: Long) = Unit
}
