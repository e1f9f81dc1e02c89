/*
 * Drives a main-thread loading flag from coroutines in viewModelScope. startLoading passes the
 * model through dispatch to invokeStart, which raises the flag for one second; restartLoading
 * cancels that pulse if it is still running and lowers the flag 500 ms later.
 */
package app

import androidx.lifecycle.MutableLiveData
import common.LiveEvent as StateEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LoadingViewModel : ViewModel() {

    /**
     * Most recent pulse, kept so restartLoading can cancel it; null before the first pulse.
     */
    private var loadJob: Job? = null

    val pages: MutableLiveData<String> = MutableLiveData()
    val dialogState: StateEvent<Any> = StateEvent()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    private fun pulseLoading(timeoutMs: Long) {
        loadJob = viewModelScope.launch {
            loading.value = true
            delay(timeoutMs)
            loading.value = false
        }
    }

    private fun restartLoading(pulseMs: Long) {
        // Example: pulse starts at 0 ms, restart at 200 ms cancels it, so loading stays true until
        // 700 ms instead of 1000 ms.
        loadJob?.let { if (it.isActive) it.cancel() }
        viewModelScope.launch {
            delay(pulseMs)
            loading.value = false
        }
    }

    companion object {
        @JvmStatic
        fun startLoading(intent: LoadingViewModel) {
            dispatch(arrayOf<Any?>(intent), -1689984578, 1689984578, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun restartLoading(intent: LoadingViewModel) {
            intent.restartLoading(500)
        }

        @JvmStatic
        private fun invokeStart(objs: Array<Any?>): Any? {
            // A missing first element or a non-LoadingViewModel value throws here.
            val intent = objs[0] as LoadingViewModel
            intent.pulseLoading(1000)
            return null
        }

        // Only the first argument is used; the integer arguments are ignored.
        @JvmStatic
        fun dispatch(objs: Array<Any?>, expectedSeed: Int, seedDelta: Int, rawInput: Int): Any? {
            return invokeStart(objs)
        }
    }
}
