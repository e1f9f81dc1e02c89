/*
 * Acts as UserDataManager's string listener, resuming the waiting coroutine with null; the
 * message, even when non-null, is ignored.
 */
package o

import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager
import kotlinx.coroutines.CancellableContinuation

// 사용자 데이터를 얻지 못하면 null로 코루틴을 재개합니다.
class UserDataMissingCallback(private val continuation: CancellableContinuation<UserData?>) :
    UserDataManager.StringListener {
    override fun onMessage(message: String?) {
        continuation.resumeWith(Result.success(null))
    }
}
