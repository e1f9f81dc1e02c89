/*
 * Supplies a ViewModel factory for a fragment by returning the default factory of the activity
 * that hosts it, so view models are resolved through that activity's provider.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return provideFactory()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity
     * when the factory is requested.
     */
    fun provideFactory(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
