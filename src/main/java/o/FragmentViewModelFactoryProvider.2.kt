package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's default factory so activity-scoped view models are created the same way the
 * activity would.
 */
class FragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
