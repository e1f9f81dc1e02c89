/*
 * Merges the subscription lists registered per lifecycle owner into one JSON request, sends it
 * over the realtime socket, and passes parsed incoming messages to the registered listeners.
 * setSubscriptions updates the map and schedules a delayed send on the given scope. The last JSON
 * sent is kept so that session and connectivity events can send it again. Construction registers
 * with the default EventBus and routes each socket message through the parser.
 */
package o

import o.Logger as AppLogger

import androidx.lifecycle.LifecycleOwner
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.manager.SessionController
import com.torlavia.stockplus.realtime.CrixRealtimeWebSocket
import com.torlavia.stockplus.realtime.RealTimeParser
import com.torlavia.stockplus.receiver.ConnectivityManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import realtime.RealtimeConfig

class RealtimeSubscriptionManager(
    private val socket: CrixRealtimeWebSocket,
    private val parser: MessageParser,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val connectivity: Connectivity,
    private val config: RealtimeConfig
) {

    interface RealtimeMessageListener {
        fun onMessage(message: RealtimeMessage)
    }

    /**
     * Keyed by owner, so each owner replaces only its own list; all lists are flattened together
     * when sent.
     */
    private val subscriptions = ConcurrentHashMap<LifecycleOwner, List<Subscription>>()

    // null 인 경우 현재 데이터는 더 이상 구독하지 않음을 의미한다.
    private var pendingMessage: String? = null

    private var sendJob: Job? = null
    internal val listeners = ArrayList<RealtimeMessageListener>()

    fun setSubscriptions(owner: LifecycleOwner, subscriptions: List<Subscription>?) {
        // Cancelling the previous job means only the last of several quick calls sends; for
        // example, three calls 20 ms apart produce one send.
        sendJob?.cancel()
        if (subscriptions == null) {
            this.subscriptions.remove(owner)
        } else {
            this.subscriptions[owner] = subscriptions
        }
        AppLogger.log("map : ${this.subscriptions}")

        sendJob = scope.launch(dispatcher) {
            delay(70)

            // toMap takes a snapshot, so concurrent changes to the map don't affect the list being
            // flattened.
            val subs = this@RealtimeSubscriptionManager.subscriptions.toMap().values.flatten()
            val json = Subscription.toJson(subs)
            AppLogger.log("send() : $json")
            with(socket) {
                reset()
                send(json.toByteArray())
            }

            // The empty request is still sent first. A new call made during the 3 s wait cancels
            // this job before the socket closes.
            if (subs.isEmpty()) {
                delay(3000)
                CrixRealtimeWebSocket.close(socket)
                pendingMessage = null
            } else {
                pendingMessage = json
            }
        }
    }

    private fun sendPending() {
        if (config.enabled) {
            // When offline, the socket is only marked active; the pending JSON goes out on a later
            // event once connected.
            if (!connectivity.isConnected) {
                socket.setActive(true)
            } else {
                pendingMessage?.let {
                    with(socket) {
                        reset()
                        send(it.toByteArray())
                    }
                }
            }
        } else {
            // A disabled config closes the socket even if a pending request exists.
            CrixRealtimeWebSocket.close(socket)
        }
    }

    @Subscribe
    fun onEvent(event: SessionController.SessionChangedEvent) {
        sendPending()
    }

    @Subscribe
    fun onEvent(event: ConnectivityManager.OnConnectivityStatusChangedEvent) {
        sendPending()
    }

    init {
        EventBus.getDefault().register(this)
        socket.setMessageCallback {
            try {
                // Null results are dropped, and parse failures are logged without reaching the
                // listeners.
                val message: RealtimeMessage? = parser.parse(it)
                if (message != null) {
                    listeners.forEach { it.onMessage(message) }
                }
            } catch (e: RealTimeParser.ParseException) {
                AppLogger.logError(e)
            }
        }
    }
}
