/*
 * Returns the default view-model factory of the fragment's activity. requireActivity throws if the
 * fragment is not attached.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(internal val fm: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fm.requireActivity().defaultViewModelProviderFactory
    }
}
