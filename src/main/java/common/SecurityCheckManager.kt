package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's security state: the value of the last device security check (null until one has
 * reported), which the links into the trading module carry, and whether the app lock is applied.
 * The screens read the value under the names state, securityState, status and securityValue.
 */
@Singleton
class SecurityCheckManager @Inject constructor() {

    private val _state = MutableStateFlow<String?>(null)

    private val _lockApplied = MutableStateFlow(false)

    @JvmField
    val state: StateFlow<String?> = _state.asStateFlow()

    @JvmField
    val securityState: StateFlow<String?> = state

    @JvmField
    val status: StateFlow<String?> = state

    @JvmField
    val securityValue: StateFlow<String?> = state

    /** True while the app lock (lock screen) is to be shown when the app comes back. */
    @JvmField
    val lockApplied: StateFlow<Boolean> = _lockApplied.asStateFlow()

    /** Records the result of a security check. */
    fun report(value: String?) {
        _state.value = value
    }

    fun applyLock(applied: Boolean) {
        _lockApplied.value = applied
    }
}
