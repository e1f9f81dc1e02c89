/*
 * Supplies the hosting activity's default view-model factory for a fragment, read again on each
 * invocation; requireActivity throws when the fragment is detached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProviderForFragment(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory()

    fun viewModelFactory(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
