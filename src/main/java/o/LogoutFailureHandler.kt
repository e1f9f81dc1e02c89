/*
 * On a logout error, launches in the manager's scope on the IO dispatcher to clear login and user
 * state and set DID_OFFLINE_LOGOUT, then switches to the main dispatcher for onLogoutCompleted;
 * the error value is ignored.
 */
package o

import realtime.AppPreferences

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 오류를 받으면 로컬 상태를 정리하고 오프라인 로그아웃 여부를 저장한 뒤
 * 메인 스레드에서 후속 처리를 하는 핸들러입니다.
 */
internal class LogoutFailureHandler(
    private val setting: LoginSessionManager,
    private val context: Context,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onLogoutFailed(error)
    }

    fun onLogoutFailed(error: Throwable?) {
        setting.scope.launch(Dispatchers.IO) {
            try {
                setting.clearLoginState()
                setting.clearUserState()
                AppPreferences.getPreferences().edit {
                    putBoolean("DID_OFFLINE_LOGOUT", true)
                }
            } catch (e: Exception) {
            }
            // Runs even if cleanup threw, because those exceptions are caught and dropped above.
            withContext(Dispatchers.Main) {
                setting.onLogoutCompleted(context)
            }
        }
    }
}
