package o

/**
 * 전달받은 문자열로 세션 요청을 수행하고 그 결과를 반환하는 Suspend 함수입니다.
 */
internal suspend fun sessionRequestCoroutine(
    setting: LoginSessionManager,
    callerName: String
) = setting.sessionRepository.requestSession(callerName)
