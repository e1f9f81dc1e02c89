/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are kept
 * in that activity's store.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileEditViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return provideStore()
    }

    private fun provideStore(): ViewModelStore {
        return activity.viewModelStore
    }
}
