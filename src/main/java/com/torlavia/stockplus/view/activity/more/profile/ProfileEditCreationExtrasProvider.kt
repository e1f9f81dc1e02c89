/*
 * Supplies CreationExtras for view model creation, using the activity's default extras when no
 * producer gives any.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileEditCreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return resolveExtras()
    }

    private fun resolveExtras(): CreationExtras {
        // extrasProducer is a null val, so this yields null and the elvis returns
        // activity.defaultViewModelCreationExtras.
        val extras = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }

}
