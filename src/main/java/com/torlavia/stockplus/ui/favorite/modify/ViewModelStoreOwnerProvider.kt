package com.torlavia.stockplus.ui.favorite.modify

import androidx.lifecycle.ViewModelStoreOwner

/** 주어진 producer 가 만든 ViewModelStoreOwner 를 반환. */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer runs on every call. Nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
