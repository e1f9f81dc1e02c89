package app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltavel.cloud.PhoneNumberProofTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The phone number proof in progress: its [transaction] (the code the user sends by SMS and the
 * number it goes to), the [status] the screen shows and the time left on the send button.
 */
class PhoneNumberProofViewModel : ViewModel() {

    var transaction: PhoneNumberProofTransaction? = null
        private set

    private val mutableStatus = MutableLiveData<PhoneNumberProofTransaction.Status>()
    val status: LiveData<PhoneNumberProofTransaction.Status> = mutableStatus

    /** The time left before the code expires ("(m:ss)"), shown after the send button's label. */
    var sendButtonSuffix: String by mutableStateOf("")
        private set

    private var polling: Job? = null

    /** Follows [transaction]: its status and remaining time, twice a second until it ends. */
    fun start(transaction: PhoneNumberProofTransaction) {
        this.transaction = transaction
        polling?.cancel()
        polling = viewModelScope.launch {
            while (isActive) {
                val current = transaction.status
                if (mutableStatus.value != current) mutableStatus.value = current
                sendButtonSuffix = remainingText(transaction)
                if (current != PhoneNumberProofTransaction.Status.InProgress) break
                delay(500)
            }
        }
    }

    /** Gives up the proof. */
    fun cancel() {
        val transaction = transaction ?: return
        transaction.cancel()
        mutableStatus.value = transaction.status
    }

    /** The link under the steps: prove the number another way. */
    fun onLinkClick() {
        transaction?.fallback()
    }

    private fun remainingText(transaction: PhoneNumberProofTransaction): String {
        val timeout = transaction.timeout ?: return ""
        val seconds = ((timeout.time - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        return "(%d:%02d)".format(seconds / 60, seconds % 60)
    }

    override fun onCleared() {
        polling?.cancel()
        super.onCleared()
    }
}
