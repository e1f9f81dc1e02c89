package o

/**
 * 오류 없이 콜백을 호출하는 Suspend 함수입니다.
 */
internal suspend fun sessionErrorCoroutine(onInvalid: (Throwable?) -> Unit) {
    // Null tells onInvalid that no error occurred.
    onInvalid(null)
}
