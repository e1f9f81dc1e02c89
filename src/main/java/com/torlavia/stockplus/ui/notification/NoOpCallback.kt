/*
 * Another argument-less singleton callback whose invocation has no effect at all.
 */
package com.torlavia.stockplus.ui.notification

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
