package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-wide holding-stock password lock: screens that set or confirm the password tell the
 * locked screens through [unlockEventRelay] (false: no longer locked).
 */
@Singleton
class PasswordLockManager @Inject constructor() {

    /** Lock state changes; the latest one is kept for a collector that starts later. */
    val unlockEventRelay = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
}
