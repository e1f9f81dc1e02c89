package o

import androidx.compose.runtime.MutableState

/**
 * 토글 값의 변화를 [state]에 반영합니다.
 *
 * @property state 토글 상태 값
 */
internal class ToggleStateListener(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {

    override operator fun invoke(isOpen: Boolean) {
        handleToggle(isOpen)
    }

    fun handleToggle(isOpen: Boolean) {
        MessageFieldVisibilityGroup.componentClickable(state, isOpen)
    }
}
