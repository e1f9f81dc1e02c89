/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it from the
 * activity again on each call.
 */
package app

import androidx.activity.ComponentActivity

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        factory()

    fun factory(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
