/*
 * Keeps a server-sent event stream open or closed in response to events from the event manager,
 * with each stream keyed by a stored mite value. The init block registers four listeners. A new
 * mite is saved and starts a connection. Losing the network stops the stream and regaining it
 * resumes it. An end-delay event schedules a stop, which a cancel event can abort, and the cancel
 * also resumes the stream. Each message from the stream goes through ingestDustMessages, which
 * turns refresh messages into ContentCardRefreshEvent2 posts.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.events.IEventSubscriber
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.StringUtils
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

class DustManager(
    val config: AppConfigProvider,
    private val eventManager: EventManager2,
    context: Context,
    cacheKey: String?,
    cacheIdentifier: String?
) {
    /**
     * The preferences file name gets a suffix built from cacheKey and cacheIdentifier, so the
     * stored mite belongs to that suffix.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("com.braze.managers.dust.metadata" + StringUtils.getCacheFileSuffix(context, cacheKey, cacheIdentifier), Context.MODE_PRIVATE)
    private val dustConnection = DustConnection()
    /**
     * Holds the pending delayed stop. It is null until the first end-delay event, and each new
     * event replaces it.
     */
    private var subscriptionJob: Job? = null

    init {
        // Subscribe to subscription delay, network level and MITE events
        eventManager.subscribe(DustDelayCancelEvent::class.java, IEventSubscriber<DustDelayCancelEvent> { onDelayCancelEvent(it) })
        eventManager.subscribe(DustSubscriptionEndDelayEvent::class.java, IEventSubscriber<DustSubscriptionEndDelayEvent> { scheduleSubscriptionEnd(it) })
        eventManager.subscribe(NetworkLevelChangeEvent::class.java, IEventSubscriber<NetworkLevelChangeEvent> { onNetworkLevelChange(it) })
        eventManager.subscribe(MiteValueReceivedEvent::class.java, IEventSubscriber<MiteValueReceivedEvent> { onMiteReceived(it) })
    }

    /**
     * The value is read from preferences on every access rather than cached. Writes use apply, so
     * they are saved asynchronously.
     */
    private var mite: String?
        get() = preferences.getString("mite", null)
        set(value) {
            brazelog { "setting mite value to $value" }
            preferences.edit().putString("mite", value).apply()
        }

    private fun startDustSubscription(isResuming: Boolean) {
        val currentMite = mite

        // Without a stored mite, or while config is disabled, no connection is attempted and the
        // call only logs.
        if (currentMite == null || !config.isEnabled) {
            brazelog { "Cannot start a dust subscription with mite $currentMite and enabled ${config.isEnabled}" }
            return
        }

        val baseUrl = "https://stream.example"
        val connectUrl = "$baseUrl/sse?mite=$currentMite"

        brazelog { "Starting (resume = $isResuming) DUST subscription for mite: $currentMite to url: $connectUrl" }
        dustConnection.connect(connectUrl, ::ingestDustMessages, isResuming)
    }

    /**
     * Ends a subscription immediately
     */
    fun stopDustSubscription() {
        brazelog { "Ending DUST subscription" }
        dustConnection.disconnect()
    }

    //region event listeners
    private fun onDelayCancelEvent(event: DustDelayCancelEvent) {
        brazelog { "Cancelling ending of DUST subscription on delay and resuming stream" }
        // The pending delayed stop is cancelled first so it cannot close the stream this call
        // reopens.
        subscriptionJob?.cancel()
        startDustSubscription(/* isResuming= */ true)
    }

    /**
     * Ends the subscription after a delay, unless the pending end is cancelled first.
     */
    private fun scheduleSubscriptionEnd(event: DustSubscriptionEndDelayEvent) {
        brazelog { "Ending DUST subscription on delay" }
        // Any pending stop is cancelled before the job is replaced, so only the latest end event
        // stays scheduled and cancellable.
        subscriptionJob?.cancel()
        // The job sleeps for endDelayMillis (5000 ms), then ends the stream, unless it is
        // cancelled before then.
        subscriptionJob = BrazeCoroutineScope.launchDelayed(endDelayMillis) {
            brazelog { "Ending subscription on a delay" }
            stopDustSubscription()
        }
    }

    private fun onNetworkLevelChange(event: NetworkLevelChangeEvent) {
        brazelog { "Got network change event: $event" }
        // Only changes to or from NONE act. A change between two non-NONE levels is logged and
        // ignored.
        if (event.newNetworkLevel == NetworkLevel.NONE) {
            stopDustSubscription()
        } else if (event.oldNetworkLevel == NetworkLevel.NONE) {
            startDustSubscription(isResuming = true)
        }
    }

    private fun onMiteReceived(event: MiteValueReceivedEvent) {
        brazelog { "Received MITE value. Starting/resuming a new subscription" }
        val previousMite = mite
        mite = event.mite
        // isResuming is true only when the new mite equals the stored one. The first mite
        // (previous null) or a changed mite starts fresh with false.
        startDustSubscription(previousMite == event.mite)
    }
    //endregion

    private fun ingestDustMessages(message: ContentCardEventType) {
        brazelog { "Ingesting DUST message\n$message" }

        // CONTENT_CARD_REFRESH is the only type that posts an event. Any other type is logged as a
        // warning and dropped.
        when (val type = message.messageType) {
            ContentCardEventType.DustMessageType.CONTENT_CARD_REFRESH -> {
                eventManager.addEvent(ContentCardRefreshEvent2(), ContentCardRefreshEvent2::class.java)
            }

            else -> {
                brazelog(W) { "Lacked logic to ingest message! Type: $type" }
            }
        }
    }

    /**
     * endDelayMillis is TimeUnit.SECONDS.toMillis(5), which equals 5000 ms.
     */
    companion object {
        // Delay before a scheduled subscription end takes effect
        private val endDelayMillis = TimeUnit.SECONDS.toMillis(5)
    }
}
