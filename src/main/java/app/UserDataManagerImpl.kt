package app

import common.UserRepository
import common.UserRepository.Event as ProfileUpdate
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class UserDataManagerImpl @Inject constructor(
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
            // only the latest update is guaranteed to be applied. A repository that cannot serve
            // its events leaves the cache as fetched.
            runCatching { userRepository.events }.getOrNull()?.collectLatest { update ->
                when (update) {
                    is ProfileUpdate.ProfileChanged -> {
                        // The cached object is mutated in place; anyone already holding this
                        // UserData instance sees the new values too.
                        val current = cachedUser.get()
                        if (current != null) {
                            current.nick = update.nick
                            current.thumbAvatarUrl = update.profileImageUrl
                            cachedUser.set(current)
                        }
                    }
                    is ProfileUpdate.ProfileUpdated -> {
                        val current = cachedUser.get()
                        if (current != null) {
                            current.nick = update.nick
                            current.thumbAvatarUrl = update.profileImageUrl
                            cachedUser.set(current)
                        }
                    }
                    is ProfileUpdate.PushSettingsChanged -> {
                        val current = cachedUser.get()
                        if (current != null) {
                            // A null setting means unchanged, so only the settings present in the
                            // update are copied.
                            update.receiveCommentAndMentionPush?.let {
                                current.isReceiveCommentAndMentionPush = it
                            }
                            update.autoActivatePushOnFollow?.let {
                                current.autoActivatePushOnFollow = it
                            }
                            cachedUser.set(current)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    suspend fun refreshUser() {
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

        EventBus.getDefault().post(UserDataManager.UserDataManagerRankingEnabledStateDidChangeEvent.INSTANCE)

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
    suspend fun fetchUser(): UserData? = withContext(dispatcher) {
        userRepository.refreshMyUser().data?.user
    }

    fun requestRefresh() {
        // Starting a refresh cancels any refresh still running, including one started by loadUser,
        // so only the newest request updates the cache.
        refreshJob?.takeIf { it.isActive }?.cancel()
        refreshJob = scope.launch { refreshUser() }
    }

    val isLoaded: Boolean
        get() = loaded

    override fun isRankingEnabled(): Boolean = preferences.isRankingEnabled

    override fun isSmsAllowed(): Boolean = cachedUser.get()?.isFirmMessageReceiving ?: false

    fun isFirmMessageReceiving(): Boolean =
        cachedUser.get()?.isFirmMessageReceiving ?: false

    fun isCurrentUser(id: Long): Boolean =
        userRepository.userId == id

    fun loadUser(
        callback: UserDataManager.UserDataListener?,
        errorCallback: UserDataManager.StringListener?,
        forceRefresh: Boolean
    ) {
        // Without forceRefresh a cached user is returned synchronously on the calling thread;
        // otherwise the network is always hit.
        if (!forceRefresh && cachedUser.get() != null) {
            cachedUser.get()?.let { callback?.onUserData(it) }
            return
        }

        refreshJob?.takeIf { it.isActive }?.cancel()
        refreshJob = scope.launch {
            val result = runCatching { withContext(dispatcher) { userRepository.refreshMyUser() } }
            val response = result.getOrNull()
            val user = response?.data?.user
            if (user != null) {
                cachedUser.set(user)
                withContext(mainDispatcher) { callback?.onUserData(user) }
            } else {
                // A successful response with no user is reported as an error carrying the
                // response message; a failed request carries none.
                withContext(mainDispatcher) { errorCallback?.onMessage(response?.message) }
            }
        }
    }

    fun updateUser(
        user: UserData?,
        callback: UserDataManager.UserDataListener?,
        errorCallback: UserDataManager.StringListener?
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
            val result = runCatching { withContext(dispatcher) { userRepository.updateMyUser(user) } }
            val response = result.getOrNull()
            val updated = response?.data?.user
            if (updated != null) {
                cachedUser.set(updated)
                withContext(mainDispatcher) { callback?.onUserData(updated) }
            } else {
                withContext(mainDispatcher) {
                    errorCallback?.onMessage(response?.message ?: result.exceptionOrNull()?.message)
                }
            }
        }
    }

    fun clearCache() {
        // Only the cached user is dropped; the loaded flag and the stored ranking preference are
        // left as they are.
        cachedUser.set(null)
    }

    override fun setRankingEnabled(enabled: Boolean) {
        preferences.isRankingEnabled = enabled
        EventBus.getDefault().post(UserDataManager.UserDataManagerRankingEnabledStateDidChangeEvent.INSTANCE)
    }

    // --- UserDataManager as its callers (the splash, login, preset and settings screens) use it.

    /** The preset step is done: the user has registered a profile. */
    override fun isEnabled(): Boolean =
        cachedUser.get()?.isProfileRegistered ?: preferences.isProfileRegistered

    /**
     * Like [isEnabled], but when no user is loaded yet it waits up to [delay] ms for a refresh
     * still running to finish first.
     */
    override fun isEnabled(delay: Long): Boolean {
        if (cachedUser.get() == null && refreshJob?.isActive == true) {
            val deadline = System.currentTimeMillis() + delay
            while (refreshJob?.isActive == true && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
            }
        }
        return isEnabled()
    }

    /** Fetches the user and caches it; a missing user or a failed request throws. */
    override suspend fun fetchUserData(): UserData {
        val user = fetchUser() ?: throw IllegalStateException("user data must not be null.")
        cachedUser.set(user)
        return user
    }

    /** A user is logged in when one is loaded or stored from an earlier launch. */
    override fun hasUserData(): Boolean = cachedUser.get() != null || preferences.hasStoredUser()

    /** Stores the loaded user so the next launch sees it logged in. */
    override fun saveUserData() {
        cachedUser.get()?.let { preferences.storeUser(it) }
    }

    override fun clearUserData() {
        refreshJob?.cancel()
        clearCache()
        loaded = false
        preferences.clearUser()
        UserDataNotifier.notifyUserCleared()
    }

    /** Fetches the user and applies it everywhere (cache, ranking setting, tracker); failures throw. */
    override suspend fun syncUserData() {
        val user = fetchUser() ?: throw IllegalStateException("user data must not be null.")
        cachedUser.set(user)
        preferences.isRankingEnabled = user.isRankingParticipated
        EventBus.getDefault().post(UserDataManager.UserDataManagerRankingEnabledStateDidChangeEvent.INSTANCE)
        tracker.setUserId(user.id.toString())
        tracker.setNickname(user.nick ?: "")
        withContext(mainDispatcher) { UserDataNotifier.notifyUserLoaded(user) }
        loaded = true
    }

    override fun updateUserData(
        data: UserData,
        listener: UserDataManager.UserDataListener,
        stringListener: UserDataManager.StringListener
    ) = updateUser(data, listener, stringListener)

    /** Hands the user to [listener]: the cached one, or fetched when [enable] forces a refresh. */
    override fun registerListeners(
        listener: UserDataManager.UserDataListener,
        stringListener: UserDataManager.StringListener,
        enable: Boolean
    ) = loadUser(listener, stringListener, enable)
}
