package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 의 [ViewModelProvider.Factory] 를 대리자로 생성하기 위한 클래스.
 *
 * @param [fragment] 프래그먼트 객체
 */
class FragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return defaultFactory()
    }

    /**
     * 프래그먼트가 사용하는 뷰모델 생성을 위해 부모 액티비티의 [ViewModelProvider.Factory] 를 제공한다.
     */
    fun defaultFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
