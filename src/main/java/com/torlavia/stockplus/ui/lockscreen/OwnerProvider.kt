/*
 * Wraps a function that produces a view model store owner so the owner can be requested through
 * invoke.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class OwnerProvider(private val function: Function0<ViewModelStoreOwner>)
    : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return owner
    }

    /**
     * Calls the wrapped function again on each read, so nothing is cached here.
     */
    val owner: ViewModelStoreOwner
        get() = function()
}
