package app

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.trading.manager.certification.CertificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import realtime.SingleLiveEvent

/**
 * The certification screen's pages: the stored certificates it lists. [load] reads them;
 * [pageSetup] narrows the list to the certificates the caller named (all when it named none).
 */
class PagesViewModel : ViewModel() {

    private val finishEvent = SingleLiveEvent<Unit>()
    private val loading = MutableLiveData(false)
    private val errorMessage = SingleLiveEvent<String?>()

    private val stored = mutableStateOf<List<CertificationData>>(emptyList())
    private val shown = mutableStateOf<List<CertificationData>>(emptyList())
    private var names: List<String>? = null

    fun finishEvent(): LiveData<Unit> = finishEvent

    fun loading(): LiveData<Boolean> = loading

    fun errorMessage(): LiveData<String?> = errorMessage

    /** The certificates the screen lists now. */
    fun certifications(): List<CertificationData> = shown.value

    /** Reads the stored certificates; a failure reaches the screen as its message. */
    fun load() {
        loading.value = true
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { Modules.certificationModule().certifications() } }
                .onSuccess {
                    stored.value = it
                    applyNames()
                }
                .onFailure { errorMessage.value = it.message }
            loading.value = false
        }
    }

    /** Lists only the certificates whose id is in [repositoryList]; null lists them all. */
    fun pageSetup(repositoryList: List<String>?) {
        names = repositoryList
        applyNames()
    }

    /** Ends the screen (its owner finishes on the event). */
    fun close() {
        finishEvent.value = Unit
    }

    private fun applyNames() {
        val filter = names
        shown.value = if (filter == null) stored.value else stored.value.filter { it.id in filter }
    }
}
