package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel 의 [ViewModelStore] 를 대리자로 생성하기 위한 클래스.
 *
 * @param [fragment] 프래그먼트 객체
 */
class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    /**
     * 프래그먼트가 사용하는 뷰모델 생성을 위해 부모 액티비티의 [ViewModelStore] 를 제공한다.
     */
    fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
