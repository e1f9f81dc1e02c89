/*
 * Wraps another owner producer and forwards each call to it unchanged.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.ViewModelStoreOwner

class FavoriteGroupFragment11(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
