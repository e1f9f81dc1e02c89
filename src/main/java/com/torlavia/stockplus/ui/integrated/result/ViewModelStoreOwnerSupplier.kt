/*
 * Adapts an untyped supplier; the cast throws ClassCastException if the object it supplies is not
 * a ViewModelStoreOwner.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(private val supplier: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
