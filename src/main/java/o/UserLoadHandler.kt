/*
 * Stores a loaded Kakao user's id, as a string, in the manager's userStore, or reports the error
 * when no user came back.
 */
package o

import com.kakao.sdk.user.model.User

/**
 * Kakao SDK 사용자 정보 로드 결과 처리 핸들러입니다.
 */
internal class UserLoadHandler(
    private val setting: LoginSessionManager,
) : (User?, Throwable?) -> Unit {
    override fun invoke(
        user: User?,
        error: Throwable?,
    ) {
        onUserLoaded(user, error)
    }

    fun onUserLoaded(
        user: User?,
        error: Throwable?,
    ) {
        // If both are null, nothing happens.
        if (user != null) {
            setting.userStore.setUserId(user.id.toString())
        } else if (error != null) {
            ErrorReporter.report(error)
        }
    }
}
