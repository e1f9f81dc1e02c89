/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, reading it from the
 * activity at call time rather than holding it.
 */
package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity provider for the Activity.defaultViewModelProviderFactory.
 */
class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
