package o

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The state the validation screen shows: whether the check is on ([isEnabled]; the user can turn
 * it off with [disable]) and whether the screen is locked, in which case it shows nothing.
 */
class ValidationViewModel : ViewModel() {
    private val mutableLocked = MutableLiveData(false)
    val locked: LiveData<Boolean> = mutableLocked

    /** Compose state, so the screen redraws when the check is turned off. */
    var isEnabled: Boolean by mutableStateOf(true)
        private set

    /** Turns the check off; the screen then shows it as inactive. */
    fun disable() {
        isEnabled = false
    }

    /** Locks (or unlocks) the screen. */
    fun setLocked(locked: Boolean) {
        mutableLocked.value = locked
    }
}
