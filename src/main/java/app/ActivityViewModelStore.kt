/*
 * Hands out the activity's ViewModelStore on demand, reading it fresh from the activity on each
 * invocation.
 */
package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity store provider for the Activity.viewModelStore.
 */
class ActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
