/*
 * Wraps an owner producer as a callable, calling the producer anew on every invoke or owner call.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner를 생산하는 함수형 컴포넌트
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = ownerProducer()
}
