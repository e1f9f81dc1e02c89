package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Implementation of [viewModelFactory] function that uses [Fragment.requireActivity] to get
 * [ViewModelProvider.Factory]
 */
class FragmentViewModelFactoryProvider(
    private val ownerProducer: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory()

    fun viewModelFactory(): ViewModelProvider.Factory =
        ownerProducer.requireActivity().defaultViewModelProviderFactory
}
