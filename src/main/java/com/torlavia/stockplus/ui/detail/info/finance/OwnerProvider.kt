package com.torlavia.stockplus.ui.detail.info.finance

import androidx.lifecycle.ViewModelStoreOwner

/**
 * [provider] 가 돌려주는 [ViewModelStoreOwner] 를 반환한다.
 */
private class OwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls provider on every invoke with no caching, so calls may return different owners.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
