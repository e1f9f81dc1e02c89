/*
 * Delegates every call to the wrapped provider function and adds no caching or checks of its own.
 */
package com.torlavia.stockplus.ui.certification

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner를 제공하는 람다를 감싸는 람다 클래스
 */
internal class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
