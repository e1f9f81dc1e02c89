package shared

import com.torlavia.stockplus.manager.UserDataManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Answers the splash checks from the stored user data.
 *
 * @property backgroundScope runs the user data sync, which may outlive the splash screen
 * @property ioDispatcher reads the stored user data off the main thread
 */
class SplashNavigatorDependencyImpl(
    private val backgroundScope: BackgroundScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val userDataManager: UserDataManager,
) : SplashNavigatorDependency {

    /** The splash itself always passes; it starts a sync of the user data in the background. */
    override suspend fun checkSplash(): Boolean {
        backgroundScope.launch(ioDispatcher) {
            runCatching { userDataManager.syncUserData() }
        }
        return true
    }

    /** A user whose data is stored is logged in. */
    override suspend fun checkLogin(): Boolean = withContext(ioDispatcher) {
        userDataManager.hasUserData()
    }

    override suspend fun checkPreset(): Boolean = withContext(ioDispatcher) {
        userDataManager.isEnabled()
    }
}
