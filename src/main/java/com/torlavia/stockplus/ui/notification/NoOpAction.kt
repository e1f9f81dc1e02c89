/*
 * Shared stateless callback that takes no arguments and does nothing when invoked.
 */
package com.torlavia.stockplus.ui.notification

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
