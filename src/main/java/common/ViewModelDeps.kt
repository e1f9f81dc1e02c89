package common

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * What a screen's view model hands up to [BaseViewModel]: its realtime session, whose data
 * ([realtimeFlow]) the view model reads and whose codes it subscribes.
 */
class ViewModelDeps @Inject constructor(val realtimeSession: RealtimeSession) {

    val realtimeFlow: SharedFlow<RealTimeBaseData> get() = realtimeSession.data
}
