package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 액티비티의 기본 ViewModel CreationExtras를 제공하는 람다 함수.
 *
 * extrasSupplier가 제공되면 해당 값을 사용하고, null이면 액티비티의 기본 CreationExtras를 사용합니다.
 */
class ActivityCreationExtrasSupplier(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasSupplier: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return (extrasSupplier?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
