package com.torlavia.stockplus.ui.favorite.group

/**
 * Callback for places that must take an action but should do nothing.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
