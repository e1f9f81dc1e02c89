package o

/**
 * 선택적 콜백 함수를 호출하는 클래스입니다.
 *
 * @property callback 호출할 콜백 함수
 */
internal class OptionalCallbackInvoker(
    private val callback: (() -> Unit)?,
) : () -> Unit {
    /**
     * 콜백 함수를 실행합니다.
     */
    override fun invoke() {
        callback?.invoke()
    }
}
