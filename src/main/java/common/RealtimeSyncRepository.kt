package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether a realtime holding sync is running; the holding pages show their sync state from it. */
@Singleton
class RealtimeSyncRepository @Inject constructor() {
    private val syncing = MutableStateFlow(false)

    val isSyncing: StateFlow<Boolean> = syncing.asStateFlow()

    fun setSyncing(value: Boolean) {
        syncing.value = value
    }
}
