/*
 * Singleton handler that takes one string and discards it without any effect.
 */
package com.torlavia.stockplus.ui.notification

internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
