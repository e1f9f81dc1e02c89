package o

import androidx.activity.ComponentActivity

/**
 * Returns the activity's store, so view models live as long as the activity, across configuration
 * changes.
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
