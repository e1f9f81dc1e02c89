/*
 * Supplies the fragment's host activity's default view-model factory on demand.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ScopeViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory()
    }

    fun viewModelFactory(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not yet attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
