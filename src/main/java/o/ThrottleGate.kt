package o

/**
 * 일정 시간 간격으로 실행을 제한하는 쓰로틀 유틸.
 *
 * 직전 호출로부터 지정 간격이 지난 경우에만 동작을 실행한다.
 */
internal class ThrottleGate(
    /** 쓰로틀 간격 (ms). 기본 300. */
    val intervalMillis: Long = 300L
) {
    /** 마지막 호출 시각 (System.currentTimeMillis). */
    private var lastInvokeTime: Long = 0L

    /**
     * 쓰로틀 간격 이상 지났으면 action을 실행하고 현재 시각을 기록한다.
     * 간격 이내 호출은 실행되지 않되 lastInvokeTime은 갱신된다(연속 연타 시 첫 호출만 실행).
     *
     * @param action 쓰로틀 통과 시 실행할 동작
     */
    fun throttle(action: () -> Unit) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastInvokeTime
        // The first call always passes because lastInvokeTime starts at 0.
        if (elapsed >= intervalMillis) {
            action()
        }
        // This is recorded even when the action was skipped, so steady taps under the interval
        // keep blocking until a pause of intervalMillis.
        lastInvokeTime = System.currentTimeMillis()
    }
}
