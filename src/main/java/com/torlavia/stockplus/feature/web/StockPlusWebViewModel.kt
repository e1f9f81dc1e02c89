package com.torlavia.stockplus.feature.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import event.StockPlusWebEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class StockPlusWebViewModel : ViewModel() {

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until every collector takes the event.
     */
    private val stockPlusWebEventFlow = MutableSharedFlow<StockPlusWebEvent>()

    // Gson type token for reading a JSON object as a string-keyed map
    private val mapTypeToken = object : TypeToken<Map<String, Any>>() {}

    fun sendEvent(event: StockPlusWebEvent) {
        // Launched so callers need not suspend; pending emits are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            stockPlusWebEventFlow.emit(event)
        }
    }
}
