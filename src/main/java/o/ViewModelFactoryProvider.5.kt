package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Scopes the factory to the host activity; requireActivity throws if the fragment is detached.
 */
internal class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
