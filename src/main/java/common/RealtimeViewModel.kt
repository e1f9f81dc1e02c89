package common

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base for view models that show realtime data: it owns one [RealtimeSession] and exposes its
 * data ([realtimeFlow], also [realtimeData]) and its subscribed-code count ([countState]).
 * Subscriptions are dropped when the view model is cleared.
 */
open class RealtimeViewModel @Inject constructor(
    @JvmField val realtimeSubscription: RealtimeSession,
) : ViewModel() {

    /** The same session under the name the trend screens use. */
    protected val session: RealtimeSession get() = realtimeSubscription

    val realtimeFlow: SharedFlow<RealTimeBaseData> get() = realtimeSubscription.data

    val realtimeData: SharedFlow<RealTimeBaseData> get() = realtimeSubscription.data

    val countState: StateFlow<Int> get() = realtimeSubscription.count

    init {
        realtimeSubscription.onSubscribed = { onRealtimeSubscribed() }
    }

    /** Called each time the session holds codes after a subscription change. */
    open fun onRealtimeSubscribed() {}

    /** The screen is shown again; subclasses reload or resubscribe here. */
    open fun onResume() {}

    /** The screen's content is shown afresh (e.g. a tab re-selected); subclasses restart their updates. */
    open fun uiReset() {}

    override fun onCleared() {
        realtimeSubscription.onSubscribed = null
        realtimeSubscription.unsubscribeAll()
        super.onCleared()
    }
}
