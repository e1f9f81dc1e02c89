/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading it from the activity on
 * each call.
 */
package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    fun store(): ViewModelStore {
        return activity.viewModelStore
    }

    override fun invoke(): ViewModelStore = store()
}
