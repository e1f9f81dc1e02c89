package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.core.model.usa.UsaRealtimeStatusResponse
import kotlinx.coroutines.coroutineScope
import network.SafeApiCall

class MoreViewModel {

    suspend fun fetchUsaRealtimeStatusData(): UsaRealtimeStatusResponse.Data? = coroutineScope {
        // Runs the request through the safe-call wrapper; a failed call yields null
        val result = SafeApiCall.safeApiCall { requestUsaRealtimeStatus() }
        // Null here means either the call failed or it succeeded with no data, and callers cannot
        // tell which.
        SafeApiCall.getOrNull(result)?.data
    }
}
