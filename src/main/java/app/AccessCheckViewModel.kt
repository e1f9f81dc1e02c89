package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The certification screen's check on each return: whether the signed-in user still has to choose
 * a certificate (none chosen, or the chosen one is no longer stored), or can go on to confirm the
 * chosen one.
 */
class AccessCheckViewModel : ViewModel() {

    /** Runs the check off the main thread and hands [onResult] whether a certificate must be chosen. */
    fun launchAction(onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val needed = withContext(Dispatchers.IO) { isCertificationNeeded() }
            onResult(needed)
        }
    }

    private fun isCertificationNeeded(): Boolean {
        val userKey = ServiceLocator.userSessionStore().currentAccount()?.userKey()
        val chosenId = ServiceLocator.certificationManager().resolveCertificationId(userKey, false)
            ?: return true
        return Modules.certificationModule().certifications().none { it.id == chosenId }
    }
}
