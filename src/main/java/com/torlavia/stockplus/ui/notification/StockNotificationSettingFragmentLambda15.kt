/*
 * Produces the creation extras used to build the view model. It takes the explicit producer's
 * result when there is one, otherwise the owner's default extras, and otherwise
 * CreationExtras.Empty.
 */
package com.torlavia.stockplus.ui.notification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// StockNotificationSettingFragment 내부 by viewModels() 위임의 extrasProducer 람다
class StockNotificationSettingFragmentLambda15(private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reached whenever there is no producer result to return.
        val owner = lazyOwner.value
        // Owners without default extras yield CreationExtras.Empty, so the factory receives no
        // entries at all.
        return if (owner is HasDefaultViewModelProviderFactory) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
