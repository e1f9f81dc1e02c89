/*
 * Adapts an untyped provider into a ViewModelStoreOwner supplier; the cast throws on null or on
 * anything that is not an owner.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
