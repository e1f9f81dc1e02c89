package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * FragmentのViewModelFactoryProvider
 * Fragmentが属するActivityのdefaultViewModelProviderFactoryを提供
 *
 * @param fragment ViewModelFactoryの取得元となるFragment
 */
class FragmentViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory()
    }

    /**
     * ViewModelFactory取得
     *
     * Fragmentが属するActivityのdefaultViewModelProviderFactoryを返す
     */
    fun viewModelFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
