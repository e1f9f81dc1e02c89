/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so a view
 * model lookup can take it as a factory producer.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileEditDefaultFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    private fun provideFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return provideFactory()
    }

}
