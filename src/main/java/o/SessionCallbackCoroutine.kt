package o

/**
 * 전달받은 콜백을 실행하는 Suspend 함수입니다.
 */
internal suspend fun sessionCallbackCoroutine(
    callback: () -> Unit
) {
    // Runs the callback synchronously in the caller's coroutine context.
    callback()
}
