package com.torlavia.stockplus.ui.notification

import androidx.lifecycle.ViewModelStoreOwner

// StockNotificationSettingFragment 내부 by viewModels() 위임의 owner 람다
class StockNotificationSettingFragmentLambda12(private val ownerProvider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProvider on every invoke and never caches the result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
