package o

import androidx.compose.runtime.MutableState

/**
 * 대화 상자가 표시 중일 때 다음 작업을 수행합니다.
 *
 * - 토글 상태 값을 설정에 기록합니다.
 * - 대화 상자를 닫고 확인 콜백을 호출합니다.
 *
 * @property visibility 닫을 대화 상자
 * @property state 기록할 토글 상태 값
 */
internal class ButtonClickHandler(
    private val visibility: ConfirmDialog,
    private val state: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        handleClick()
    }

    fun handleClick() {
        if (visibility.isVisible()) {
            val writer = ComponentHolder.component() as SettingWriter
            SettingWriter.write(
                writer,
                ComponentHolder.component().store(),
                MessageFieldVisibilityGroup.access(
                    arrayOf<Any>(state),
                    1723818652, -1723818652, System.currentTimeMillis().toInt()
                ) as Boolean
            )
            visibility.dismiss()
            ConfirmDialog.getOnConfirm(visibility).invoke()
        }
    }
}
