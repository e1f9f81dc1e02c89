/*
 * Calls the wrapped supplier anew on each invocation, so no owner is cached here.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke() = provider()
}
