package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * FragmentのViewModelStoreProvider
 *
 * Fragmentが属するActivityのViewModelStoreを提供
 *
 * @param fragment ViewModelStoreの取得元となるFragment
 */
class FragmentViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    /**
     * ViewModelStore取得
     *
     * Fragmentが属するActivityのViewModelStoreを返す
     */
    fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
