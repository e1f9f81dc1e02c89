package app

import android.content.Context
import android.content.SharedPreferences
import com.torlavia.stockplus.core.model.user.UserData
import common.PrivateDataStore

/**
 * What UserDataManagerImpl keeps of the signed-in user between launches: the ranking setting and
 * whether the preset (profile) step is done in its own preference file, the user's id and nick in
 * the private data store.
 */
class UserPreferences(context: Context, private val store: PrivateDataStore) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    var isRankingEnabled: Boolean
        get() = prefs.getBoolean(KEY_RANKING_ENABLED, false)
        set(value) = prefs.edit().putBoolean(KEY_RANKING_ENABLED, value).apply()

    /** True once a stored user has registered a profile (the preset step is done). */
    var isProfileRegistered: Boolean
        get() = prefs.getBoolean(KEY_PROFILE_REGISTERED, false)
        set(value) = prefs.edit().putBoolean(KEY_PROFILE_REGISTERED, value).apply()

    /** A user is stored when the private store holds its id. */
    fun hasStoredUser(): Boolean = store.kakaoStockUserId.isNotEmpty()

    fun storeUser(user: UserData) {
        store.kakaoStockUserId = user.id.toString()
        store.kakaoNickName = user.nick ?: ""
        isProfileRegistered = user.isProfileRegistered
        isRankingEnabled = user.isRankingParticipated
    }

    fun clearUser() {
        store.kakaoStockUserId = ""
        store.kakaoNickName = ""
        prefs.edit().clear().apply()
    }

    private companion object {
        const val FILE_NAME = "user_data_preferences"
        const val KEY_RANKING_ENABLED = "ranking_enabled"
        const val KEY_PROFILE_REGISTERED = "profile_registered"
    }
}
