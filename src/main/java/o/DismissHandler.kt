package o

import androidx.compose.runtime.MutableState

/**
 * 토글 상태 값을 설정에 기록하고 대화 상자를 닫은 뒤
 * 대화 상자에 등록된 콜백을 호출합니다.
 *
 * @property visibility 닫을 대화 상자
 * @property state 기록할 토글 상태 값
 */
internal class DismissHandler(
    private val visibility: ConfirmDialog,
    private val state: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        dismissAndCall()
    }

    fun dismissAndCall() {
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
        (ConfirmDialog.access(
            arrayOf<Any>(visibility),
            -494069859, 494069859, System.currentTimeMillis().toInt()
        ) as Function0<*>).invoke()
    }
}
