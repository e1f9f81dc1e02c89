/*
 * Returns the hosting activity's default view-model factory on each call, so the fragment's view
 * models are built by the activity's factory.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AuthFragmentDefaultFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory {
        return defaultFactory()
    }

    private fun defaultFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
