package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Shares the activity's default factory, so view models are created the same way as the
        // activity's.
        val factory: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

        return factory
    }
}
