/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading the activity's current
 * store on each call.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides access to the activity's ViewModelStore.
 */
class ActivityViewModelStoreGetter(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
