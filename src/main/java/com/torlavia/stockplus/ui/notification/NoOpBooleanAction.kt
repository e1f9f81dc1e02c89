/*
 * Shared callback that takes a checked flag and ignores it, leaving everything unchanged.
 */
package com.torlavia.stockplus.ui.notification

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
