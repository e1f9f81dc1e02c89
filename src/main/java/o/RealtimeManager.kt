package o

import androidx.lifecycle.LifecycleOwner
import app.CrixSubscription
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the realtime subscriptions of every lifecycle owner, sends their merged message over the
 * realtime connection ([sender]), and hands each received update to its [listeners].
 */
class RealtimeManager(
  private val sender: Sender,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher,
) {

  /** Receives every update the manager gets: an [Invalidation] or one data update. */
  interface Listener {
    fun onKey(key: RealtimeKey)
  }

  /** The realtime connection the subscription message goes out on (the socket's send). */
  fun interface Sender {
    fun send(bytes: ByteArray)
  }

  /** Copy-on-write, so an owner may add or remove its listener while an update is delivered. */
  val listeners: MutableList<Listener> = CopyOnWriteArrayList()

  private val subscriptions = ConcurrentHashMap<LifecycleOwner, List<CrixSubscription>>()

  private var sendJob: Job? = null

  /**
   * Sets the subscriptions of [owner] (null drops them) and sends the merged subscriptions of all
   * owners; an empty message unsubscribes everything.
   */
  fun update(owner: LifecycleOwner, subscriptions: List<CrixSubscription>?) {
    if (subscriptions == null) {
      this.subscriptions.remove(owner)
    } else {
      // A copy: callers keep changing their own list after handing it over.
      this.subscriptions[owner] = subscriptions.toList()
    }
    // Rapid updates (owners pausing and resuming together) send one message, the latest state,
    // after a 70 ms quiet period.
    sendJob?.cancel()
    sendJob = scope.launch(dispatcher) {
      delay(70)
      val message =
        CrixSubscription.toJsonString(this@RealtimeManager.subscriptions.toMap().values.flatten())
      Logger.log("send() : $message")
      sender.send(message.toByteArray())
    }
  }

  /** Hands one received update to every listener. */
  fun deliver(key: RealtimeKey) {
    for (listener in listeners) {
      listener.onKey(key)
    }
  }
}
