package o

import com.torlavia.stockplus.model.response.SessionResponse

/**
 * 세션 결과에 내용이 있으면 처리기에 넘긴 뒤, 전달받은 오류로 콜백을 호출하는 Suspend 함수입니다.
 */
internal suspend fun sessionLoadCoroutine(
    result: SessionResult<SessionResponse>,
    onInvalid: (Throwable?) -> Unit,
    error: Throwable?
) {
    // Null unless result is a Success.
    val response = (result as? SessionResult.Success<SessionResponse>)?.data
    if (response?.id?.isNotEmpty() == true) {
        SessionResultHandler.handle(result as SessionResult.Success<SessionResponse>)
    }
    // Always invoked, whether or not the response was handled.
    onInvalid(error)
}
