package app

import app.UserRepository.ProfileUpdate
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.accessgetMinp
import org.greenrobot.eventbus.EventBus
import o.ApiResult

class UserDataManagerImpl @accessgetMinp constructor(
    private val userRepository: UserRepository,
    private val preferences: UserPreferences,
    private val tracker: UserTracker,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : UserDataManager {

    private val cachedUser = AtomicReference<UserData?>(null)
    private var loaded = false
    private var updateJob: Job? = null
    private var refreshJob: Job? = null

    init {
        // Keeps the cached user in step with profile changes reported by the repository.
        scope.launch {
            // collectLatest cancels handling of an earlier update when a newer one arrives, so
            // only the latest update is guaranteed to be applied.
            userRepository.profileUpdates().collectLatest { update ->
                when (update) {
                    is ProfileUpdate.ProfileChanged -> {
                        // The cached object is mutated in place; anyone already holding this
                        // UserData instance sees the new values too.
                        val current = cachedUser.get()
                        if (current != null) {
                            current.nick = update.nick
                            current.thumbAvatarUrl = update.thumbAvatarUrl
                            cachedUser.set(current)
                        }
                    }
                    is ProfileUpdate.ProfileImageChanged -> {
                        val current = cachedUser.get()
                        if (current != null) {
                            current.nick = update.nick
                            current.thumbAvatarUrl = update.thumbAvatarUrl
                            cachedUser.set(current)
                        }
                    }
                    is ProfileUpdate.SettingsChanged -> {
                        val current = cachedUser.get()
                        if (current != null) {
                            // A null setting means unchanged, so only the settings present in the
                            // update are copied.
                            update.receiveCommentAndMentionPush?.let {
                                current.receiveCommentAndMentionPush = it
                            }
                            update.autoActivatePushOnFollow?.let {
                                current.autoActivatePushOnFollow = it
                            }
                            cachedUser.set(current)
                        }
                    }
                }
            }
        }
    }

    override suspend fun refreshUser() {
        // Any fetch failure or a null user leaves the cache, preferences, tracker and loaded flag
        // untouched and returns silently.
        val user = try {
            fetchUser()
        } catch (e: Exception) {
            return
        } ?: return

        cachedUser.set(user)
        // The ranking flag is persisted before the event is posted, so listeners reading
        // isRankingEnabled see the new value.
        preferences.isRankingEnabled = user.isRankingParticipated

        EventBus.getDefault().post(UserDataManager.UserDataManagerRankingEnabledStateDidChangeEvent)

        tracker.setUserId(user.id.toString())
        tracker.setNickname(user.nick ?: "")

        // The loaded-user notification is delivered on the main dispatcher; loaded only becomes
        // true after it returns.
        withContext(mainDispatcher) {
            UserDataNotifier.notifyUserLoaded(user)
        }
        loaded = true
    }

    /**
     * Failures are rethrown rather than returned as null, so callers can tell a missing user
     * (null) from a failed request (exception).
     */
    override suspend fun fetchUser(): UserData? = withContext(dispatcher) {
        when (val result = safeApiCall { userRepository.fetchUser() }) {
            is ApiResult.Success -> result.response.data?.user
            is ApiResult.Error -> throw result.throwable
            is ApiResult.NetworkError -> throw java.io.IOException()
        }
    }

    override fun requestRefresh() {
        // Starting a refresh cancels any refresh still running, including one started by loadUser,
        // so only the newest request updates the cache.
        refreshJob?.takeIf { it.isActive }?.cancel()
        refreshJob = scope.launch { refreshUser() }
    }

    override val isLoaded: Boolean
        get() = loaded

    override val isRankingEnabled: Boolean
        get() = preferences.isRankingEnabled

    override fun isFirmMessageReceiving(): Boolean =
        cachedUser.get()?.isFirmMessageReceiving ?: false

    override fun isCurrentUser(id: Long): Boolean =
        userRepository.userId() == id

    override fun loadUser(
        callback: UserDataManager.UserDataCallback?,
        errorCallback: UserDataManager.ErrorCallback?,
        forceRefresh: Boolean
    ) {
        // Without forceRefresh a cached user is returned synchronously on the calling thread;
        // otherwise the network is always hit.
        if (!forceRefresh && cachedUser.get() != null) {
            cachedUser.get()?.let { callback?.onSuccess(it) }
            return
        }

        refreshJob?.takeIf { it.isActive }?.cancel()
        refreshJob = scope.launch {
            when (val result = safeApiCall { userRepository.fetchUser() }) {
                is ApiResult.Success -> {
                    val user = result.response.data?.user
                    if (user != null) {
                        cachedUser.set(user)
                        withContext(mainDispatcher) { callback?.onSuccess(user) }
                    } else {
                        // A successful response with no user is reported as an error carrying the
                        // response message.
                        withContext(mainDispatcher) { errorCallback?.onError(result.response.message) }
                    }
                }
                is ApiResult.Error -> {
                    withContext(mainDispatcher) { errorCallback?.onError(null) }
                }
                is ApiResult.NetworkError -> {
                    withContext(mainDispatcher) { errorCallback?.onError(null) }
                }
            }
        }
    }

    override fun updateUser(
        user: UserData?,
        callback: UserDataManager.UserDataCallback?,
        errorCallback: UserDataManager.ErrorCallback?
    ) {
        // A null user fails immediately on the caller's thread, before any job is cancelled or
        // started.
        if (user == null) {
            throw IllegalArgumentException("user data must not be null.")
        }

        // A newer update cancels one still in flight, so an older response can no longer overwrite
        // the cache after a newer request.
        updateJob?.takeIf { it.isActive }?.cancel()
        updateJob = scope.launch {
            when (val result = safeApiCall { userRepository.updateUser(user) }) {
                is ApiResult.Success -> {
                    val updated = result.response.data?.user
                    if (updated != null) {
                        cachedUser.set(updated)
                        withContext(mainDispatcher) { callback?.onSuccess(updated) }
                    } else {
                        withContext(mainDispatcher) { errorCallback?.onError(result.response.message) }
                    }
                }
                is ApiResult.Error -> {
                    withContext(mainDispatcher) { errorCallback?.onError(result.error?.message) }
                }
                is ApiResult.NetworkError -> {
                    withContext(mainDispatcher) { errorCallback?.onError(null) }
                }
            }
        }
    }

    override fun clearCache() {
        // Only the cached user is dropped; the loaded flag and the stored ranking preference are
        // left as they are.
        cachedUser.set(null)
    }

    override fun setRankingEnabled(enabled: Boolean) {
        preferences.isRankingEnabled = enabled
        EventBus.getDefault().post(UserDataManager.UserDataManagerRankingEnabledStateDidChangeEvent)
    }
}
