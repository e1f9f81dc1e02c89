package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 액티비티의 기본 ViewModelProvider.Factory를 조회하는 람다 함수.
 * ComponentActivity의 기본 팩토리를 반환합니다.
 */
class ActivityViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
