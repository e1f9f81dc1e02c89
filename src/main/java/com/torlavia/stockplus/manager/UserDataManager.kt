package com.torlavia.stockplus.manager

import com.torlavia.stockplus.core.model.user.UserData
import kotlinx.coroutines.launch

/**
 * Exposes user data and the ranking setting; the two listener types let callers receive fetched
 * data and messages through callbacks.
 */
interface UserDataManager {
    fun isEnabled(): Boolean
    suspend fun fetchUserData(): UserData

    /**
     * Fetches the user's data (synced from the server first when [refresh]) and hands it to
     * [listener]; a failure's message goes to [errorListener].
     */
    fun fetchUserData(listener: UserDataListener, errorListener: StringListener?, refresh: Boolean) {
        kotlinx.coroutines.MainScope().launch {
            runCatching {
                if (refresh) syncUserData()
                fetchUserData()
            }.onSuccess { listener.onUserData(it) }
                .onFailure { errorListener?.onMessage(it.message) }
        }
    }

    fun setRankingEnabled(enabled: Boolean)
    fun isRankingEnabled(): Boolean

    /** The user joined (or left) the league: the ranking setting follows it, as the user's data has it. */
    fun setLeagueJoined(joined: Boolean) = setRankingEnabled(joined)

    /** The user receives the brokers' conclusion messages, which the app reads from SMS. */
    fun isSmsAllowed(): Boolean

    fun hasUserData(): Boolean

    /** Whether a user is signed in: the user's data is loaded or stored. */
    fun isLoggedIn(): Boolean = hasUserData()
    fun isEnabled(delay: Long): Boolean
    fun saveUserData()
    fun clearUserData()
    suspend fun syncUserData()
    fun updateUserData(data: UserData, listener: UserDataListener, stringListener: StringListener)
    fun registerListeners(listener: UserDataListener, stringListener: StringListener, enable: Boolean)

    fun interface UserDataListener {
        fun onUserData(userData: UserData)
    }

    fun interface StringListener {
        fun onMessage(message: String?)
    }

    /** The user's data as the plus-friend alarm settings receive it. */
    interface UserDataCallback {
        fun onSuccess(data: UserData)
    }

    /** A failed user-data call's message, as the plus-friend alarm settings receive it. */
    interface ErrorCallback {
        fun onFailure(message: String?)
    }

    /** The user's data: the cached one, or fetched when [forceFetch] (as [registerListeners] hands it). */
    fun getUserData(callback: UserDataCallback, errorCallback: ErrorCallback, forceFetch: Boolean) =
        registerListeners({ callback.onSuccess(it) }, { errorCallback.onFailure(it) }, forceFetch)

    /** [updateUserData] with the plus-friend alarm settings' callbacks. */
    fun updateUserData(data: UserData, callback: UserDataCallback, errorCallback: ErrorCallback) =
        updateUserData(data, { callback.onSuccess(it) }, { errorCallback.onFailure(it) })

    /**
     * Single-value enum used as an event object for ranking-enabled changes; INSTANCE carries no
     * payload.
     */
    enum class UserDataManagerRankingEnabledStateDidChangeEvent {
        INSTANCE
    }
}
