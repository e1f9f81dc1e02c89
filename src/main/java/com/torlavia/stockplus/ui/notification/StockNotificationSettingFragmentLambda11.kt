/*
 * Returns the view model store of a lazily resolved owner, so the view models live in that owner's
 * store.
 */
package com.torlavia.stockplus.ui.notification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// StockNotificationSettingFragment 내부 by viewModels() 위임의 storeProducer 람다
class StockNotificationSettingFragmentLambda11(private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner on first access.
     */
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
