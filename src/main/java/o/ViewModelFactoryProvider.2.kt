package o

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's default factory lazily, so it is read only when a view model is first
 * created.
 */
class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
