/*
 * Bridges a UserDataManager.UserDataListener callback to a suspended coroutine: each onUserData
 * call resumes the continuation successfully with the delivered UserData.
 */
package o

import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager
import kotlinx.coroutines.CancellableContinuation

/**
 * 로드된 사용자 데이터로 코루틴을 재개하는 콜백입니다.
 */
class UserDataLoadCallback(private val continuation: CancellableContinuation<UserData>) :
    UserDataManager.UserDataListener {
    override fun onUserData(userData: UserData) {
        continuation.resumeWith(Result.success(userData))
    }
}
