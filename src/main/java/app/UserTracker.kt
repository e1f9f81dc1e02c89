package app

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Tags crash reports with the signed-in user, as UserDataManagerImpl learns it. */
class UserTracker {

    fun setUserId(userId: String) {
        if (userId.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
    }

    fun setNickname(nickname: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_NICKNAME, nickname)
    }

    private companion object {
        const val KEY_NICKNAME = "nickname"
    }
}
