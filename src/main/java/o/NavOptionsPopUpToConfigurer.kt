package o

import androidx.navigation.NavOptionsBuilder

/**
 * NavOptions의 popUpTo를 설정하는 람다 함수.
 *
 * 대상 ID 0까지 백 스택을 팝합니다.
 */
internal object NavOptionsPopUpToConfigurer : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0)
    }
}
