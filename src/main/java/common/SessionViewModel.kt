package common

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * A view model over one realtime session: [realtimeSession] takes the codes to subscribe, and
 * [realtimeFlow] gives the full stock quotes it delivers. The codes are dropped when the view
 * model is cleared.
 */
open class SessionViewModel(@JvmField val realtimeSession: RealtimeSession) : ViewModel() {

    val realtimeFlow: Flow<RecentStockData> get() = realtimeSession.data.filterIsInstance()

    override fun onCleared() {
        realtimeSession.unsubscribeAll()
        super.onCleared()
    }
}
