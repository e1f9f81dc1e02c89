/*
 * Yields the host activity's default ViewModel factory; requireActivity throws when the fragment
 * is not attached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()

    fun factory(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
