package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 渡された owner producer を呼び出して ViewModelStoreOwner を返す lambda。
 */
internal class OwnerProviderLambda(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invoke with no caching, so it may return a different owner each
     * time.
     */
    override fun invoke(): ViewModelStoreOwner = function()
}
