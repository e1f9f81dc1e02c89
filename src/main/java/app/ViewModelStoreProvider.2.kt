package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity provider for the Activity.viewModelStore.
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
