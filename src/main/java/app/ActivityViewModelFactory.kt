/*
 * Supplies a ViewModelProvider.Factory on demand by reading the activity's default factory each
 * time the function object is invoked.
 */
package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity factory provider for the Activity.defaultViewModelProviderFactory.
 */
class ActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
