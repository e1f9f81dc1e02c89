package common

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The coin codes a page wants realtime ticks for; the page's realtime subscriber follows [codes]. */
class RealtimeTickerRepository @Inject constructor() {
    private val subscribed = MutableStateFlow<Set<String>>(emptySet())

    val codes: StateFlow<Set<String>> = subscribed.asStateFlow()

    fun subscribe(codes: Collection<String>) {
        subscribed.value = subscribed.value + codes
    }

    fun unsubscribeAll() {
        subscribed.value = emptySet()
    }
}
