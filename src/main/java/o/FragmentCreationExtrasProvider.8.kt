package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * FragmentのCreationExtrasProvider
 * Fragmentが属するActivityのcreationExtrasを提供
 *
 * @param fragment CreationExtrasの取得元となるFragment
 */
class FragmentCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {

    private val extrasProvider: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    /**
     * CreationExtras取得処理
     *
     * 1. extrasProviderが指定されている場合はそちらを優先
     * 2. それ以外ではFragmentが属するActivityのcreationExtrasを返す
     */
    fun creationExtras(): CreationExtras {
        // カスタムのextrasProviderがあれば優先して使用
        extrasProvider?.invoke()?.let { return it }

        // なければActivityのデフォルトのCreationExtrasを返す
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
