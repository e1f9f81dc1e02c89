package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel 의 [CreationExtras] 를 대리자로 생성하기 위한 클래스.
 *
 * @param [fragment] 프래그먼트 객체
 */
class FragmentCreationExtrasProvider(
    private val fragment: Fragment,
) : () -> CreationExtras {

    /** 추가적인 [CreationExtras] 생성자. */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    /**
     * 프래그먼트가 사용하는 뷰모델 생성을 위해 부모 액티비티의 [CreationExtras] 를 제공한다.
     */
    fun creationExtras(): CreationExtras {
        return this.extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
