/*
 * Routes bus events to the managers passed into the constructor: subscribeToEvents registers one
 * subscriber per event class, and each subscriber unpacks its event and forwards the parts to the
 * matching manager. Atomic flags carry state between handlers. A user change is held until a
 * trigger response arrives, a feed refresh is armed by one sync and fired by a later response, and
 * four session requests run only once. The session-start handler must run before server-config
 * events can start those once-only requests, because it sets the flag the config handler checks.
 * In-app message publishing is serialized by locking the message store.
 */
package app.core

import android.content.Context
import com.braze.Braze
import com.braze.BrazeInternal
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.InAppMessageEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.Priority.I
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Batches are republished to dispatcher, while feature-flag and in-app results go to eventBus,
 * although both have the type EventManager2.
 */
internal class SessionEventRouter(
  private val context: Context,
  private val sessionController: SessionDataProvider,
  private val dispatcher: EventManager2,
  val contentCardManager: ContentCardManager,
  private val pushTokenManager: PushTokenManager,
  private val eventStorageManager: EventStorageManager,
  private val triggerManager: TriggerManager,
  private val inAppMessageStore: InAppMessageStore,
  private val pushReceiptsManager: EventManager,
  private val geofenceManager: BrazeGeofenceManager,
  private val eventBus: EventManager2,
  private val configurationProvider: BrazeConfigurationProvider,
  private val sessionInfo: SessionInfo2,
  private val featureCache: FeatureCache,
  private var serverConfigStorage: AppConfigProvider,
  private val featureFlagsManager: FeatureFlagsManager,
  private val pushDeliveryManager: PushDeliveryManager,
) {
  /**
   * Holds the last user change waiting for a trigger response. userChangeSubscriber writes it, and
   * applyPendingUserUpdate clears it only when hasPendingUpdate was true.
   */
  private var pendingUpdate: UserChangeEvent? = null
  /**
   * syncPendingRequests arms this when a trigger refresh goes out, and publishFeedRefreshEvent
   * consumes it, so one armed request yields at most one FeedRefreshEvent.
   */
  val feedRefreshRequested = AtomicBoolean(false)
  private val hasPendingUpdate = AtomicBoolean(false)
  /**
   * Stays false until the first DustDelayCancelEvent. Until then serverConfigSubscriber only
   * configures geofences and skips the session requests.
   */
  private val serverConfigReceived = AtomicBoolean(false)
  /**
   * These four flags only move from false to true through compareAndSet and are never reset here.
   * Each request they guard therefore runs at most once per router instance, whichever of
   * sessionStartSubscriber or serverConfigSubscriber gets there first.
   */
  private val contentCardsInitialized = AtomicBoolean(false)
  private val featureFlagsInitialized = AtomicBoolean(false)
  private val pushMaxRequested = AtomicBoolean(false)
  private val dustSubscriptionStarted = AtomicBoolean(false)

  private fun createRetrySubscriber(): IEventSubscriber<ContentCardRefreshEvent2> =
    IEventSubscriber { event: ContentCardRefreshEvent2 ->
      try {
        // Passes 0 and false as extra arguments, unlike the two-argument form in
        // requestContentCardsRefresh. Failures are logged rather than thrown back into the bus.
        contentCardManager.refreshContentCards(sessionInfo.lastCardUpdatedAt(), sessionInfo.lastFullSyncAt(), 0, false)
      } catch (e: Exception) {
        brazelog(E, e) { "Failed to request a content card refresh." }
      }
    }

  /**
   * Marks a trigger refresh pending and calls syncPendingRequests at once, so the sync built there
   * includes triggers and also arms feedRefreshRequested.
   */
  private fun sessionCreatedSubscriber(): IEventSubscriber<ContentCardsRefreshEvent> =
    IEventSubscriber { event: ContentCardsRefreshEvent ->
      contentCardManager.setTriggerRefreshPending(true)
      syncPendingRequests()
    }

  /**
   * A failure while logging the wrapped storage exception is itself only logged.
   */
  private fun storageEventSubscriber(): IEventSubscriber<WrappedException> =
    IEventSubscriber { storage: WrappedException ->
      try {
        contentCardManager.logStorageException(storage)
      } catch (e: Exception) {
        brazelog(E, e) { "Failed to log the storage exception." }
      }
    }

  private fun triggerSubscriber(): IEventSubscriber<TriggerUpdateEvent> =
    IEventSubscriber { triggerUpdate: TriggerUpdateEvent ->
      val triggers = triggerUpdate.triggerEvent()
      triggerManager.handleTriggerEvent(triggers)
    }

  private fun triggerCompletedSubscriber(): IEventSubscriber<TriggerResultEvent> =
    IEventSubscriber { result: TriggerResultEvent ->
      val token = result.triggerEvent()
      val actionId = result.triggerAction()
      triggerManager.handleTriggerResult(token, actionId)
    }

  /**
   * Shared by the session-start and server-config paths, where the compareAndSet lets the first
   * caller win. For example, a refresh at session start turns a later enabled ServerConfigEvent
   * into a log line only.
   */
  private fun requestContentCardsRefresh() {
    if (contentCardsInitialized.compareAndSet(false, true)) {
      brazelog { "Requesting Content Card refresh on session created event due to configuration." }
      contentCardManager.refreshContentCards(sessionInfo.lastCardUpdatedAt(), sessionInfo.lastFullSyncAt())
    } else {
      brazelog { "Content Cards already initialized. Not retrieving." }
    }
  }

  /**
   * DUST, feature flags and push max follow the same first-caller-wins pattern as the content card
   * refresh above.
   */
  private fun startDustSubscription() {
    if (dustSubscriptionStarted.compareAndSet(false, true)) {
      brazelog { "Starting DUST subscription due to configuration." }
      contentCardManager.requestDustSubscription()
    } else {
      brazelog { "DUST initial subscription already started. Not starting again." }
    }
  }

  private fun requestFeatureFlagsRefresh() {
    if (featureFlagsInitialized.compareAndSet(false, true)) {
      brazelog { "Requesting Feature Flags refresh on session created event due to configuration." }
      featureFlagsManager.refreshFeatureFlags()
    } else {
      brazelog { "Feature Flags already initialized. Not retrieving." }
    }
  }

  private fun requestPushMax() {
    if (pushMaxRequested.compareAndSet(false, true)) {
      brazelog { "Requesting Push Max request on session created event due to configuration." }
      contentCardManager.requestPushMaxMessages()
    } else {
      brazelog { "Push Max already requested for this session. Not requesting again." }
    }
  }

  /**
   * Consumes the pending change only if the flag was true, and turns its id and event into a
   * UserUpdateEvent for the trigger manager. If the flag is already false, pendingUpdate is left
   * untouched.
   */
  fun applyPendingUserUpdate() {
    if (hasPendingUpdate.compareAndSet(true, false)) {
      pendingUpdate?.let {
        triggerManager.handleTriggerEvent(UserUpdateEvent(it.id(), it.event()))
        pendingUpdate = null
      }
    }
  }

  /**
   * Called after a trigger-bearing response and after triggered actions arrive. The compareAndSet
   * keeps both callers from publishing for the same armed request.
   */
  fun publishFeedRefreshEvent() {
    if (feedRefreshRequested.compareAndSet(true, false)) {
      triggerManager.handleTriggerEvent(FeedRefreshEvent())
    }
  }

  /**
   * Merges the two pending flags on the content card manager into one sync request and clears each
   * flag it uses. Example: feed pending and triggers not pending gives a builder with only feed
   * enabled, one requestSync call, and feedRefreshRequested left as is. With neither pending, no
   * sync is sent.
   */
  fun syncPendingRequests() {
    val builder = UserUpdate.Builder()
    if (contentCardManager.isFeedRefreshPending()) {
      brazelog { "Requesting feed refresh in next sync" }
      builder.enableFeed()
      contentCardManager.setFeedRefreshPending(false)
    }
    if (contentCardManager.isTriggerRefreshPending()) {
      feedRefreshRequested.set(true)
      brazelog { "Requesting trigger refresh in next sync" }
      builder.enableTriggers()
      contentCardManager.setTriggerRefreshPending(false)
    }

    // Comparing with true means a null from either getter counts as not requested.
    val shouldTrigger = builder.getTriggers() == true || builder.getFeed() == true
    if (shouldTrigger) {
      contentCardManager.requestSync(builder)
    }
  }

  /**
   * The parameter shadows the eventBus field. Subscriptions go to the bus passed in, while
   * handlers still publish to the constructor's eventBus and dispatcher.
   */
  fun subscribeToEvents(eventBus: EventManager2) {
    brazelog { "Subscribing to events with $eventBus" }
    eventBus.subscribe(PushDeliveryEvent::class.java, pushDeliverySubscriber())
    eventBus.subscribe(SessionStartEvent::class.java, sessionUpdateSubscriber())
    eventBus.subscribe(SessionCreatedEvent::class.java, sessionCreatedEventSubscriber())
    eventBus.subscribe(DustDelayCancelEvent::class.java, sessionStartSubscriber())
    eventBus.subscribe(ImmediateFlushEvent::class.java, immediateFlushSubscriber())
    eventBus.subscribe(UserChangeEvent::class.java, userChangeSubscriber())
    eventBus.subscribe(ServerConfigEvent::class.java, serverConfigSubscriber())
    // No semaphore is given here, so errors from the bus are logged without signalling anyone.
    eventBus.subscribe(Throwable::class.java, createThrowableSubscriber(null))
    eventBus.subscribe(WrappedException::class.java, storageEventSubscriber())
    eventBus.subscribe(TriggeredActionsReceivedEvent::class.java, triggerRefreshSubscriber())
    eventBus.subscribe(ContentCardsRefreshEvent::class.java, sessionCreatedSubscriber())
    eventBus.subscribe(GeofencesEvent::class.java, geofenceSubscriber())
    eventBus.subscribe(FeatureFlagsUpdate::class.java, featureFlagsUpdatedSubscriber())
    eventBus.subscribe(TriggerUpdateEvent::class.java, triggerSubscriber())
    eventBus.subscribe(InAppMessageReceivedEvent::class.java, inAppMessageSubscriber())
    eventBus.subscribe(TriggerResultEvent::class.java, triggerCompletedSubscriber())
    eventBus.subscribe(ContentCardRefreshEvent2::class.java, createRetrySubscriber())
  }

  // The semaphore, when given, is released once the error has been handled, also for a null error.
  fun createThrowableSubscriber(shutdown: Semaphore?): IEventSubscriber<Throwable> =
    IEventSubscriber { error: Throwable? ->
      try {
        if (error != null) {
          contentCardManager.logError(error)
        } else {
          return@IEventSubscriber
        }
      } catch (e: Exception) {
        // Exceptions from logging are swallowed so that the finally block still runs.
        brazelog(E, e) { "Failed to log error." }
      } finally {
        shutdown?.release()
      }
    }

  /**
   * When the factory returns null, the click is dropped without logging. Otherwise the event is
   * tagged with the payload's session id before it is logged.
   */
  private fun handlePushClickEvent(immediateFlushEvent: ImmediateFlushEvent) {
    val payload = immediateFlushEvent.payload()
    EventModelFactory.instance.createEvent(payload.eventData())?.let {
      it.setSessionId(payload.sessionId())
      contentCardManager.logEvent(it)
    }
  }

  private fun flushPushDeliveryEvents() {
    brazelog { "Performing push delivery event flush" }
    contentCardManager.sendPushDeliveryEvents()
  }

  /**
   * Reports device and user data with false and calls onDeliveryFailed for delivery requests.
   * sessionUpdateSubscriber is the counterpart that passes true and calls onDeliverySucceeded.
   */
  fun pushDeliverySubscriber(): IEventSubscriber<PushDeliveryEvent> =
    IEventSubscriber { deliveryEvent: PushDeliveryEvent ->
      val syncRequest = deliveryEvent.request()
      syncRequest.deviceData()?.let { deviceData ->
        eventStorageManager.onDeviceDataSynced(deviceData, false)
      }
      // Request types other than these two fall through the when without any action.
      when (syncRequest) {
        is SessionRequest -> {
          // For trigger-carrying requests, fires any armed feed refresh and pending user update,
          // then marks the trigger refresh pending again so the next syncPendingRequests asks for
          // triggers.
          if (syncRequest.options().requestsTriggers()) {
            publishFeedRefreshEvent()
            applyPendingUserUpdate()
            contentCardManager.setTriggerRefreshPending(true)
          }

          syncRequest.userAttributes()?.let { pushPayload ->
            pushTokenManager.onUserDataSynced(pushPayload, false)
            // A push_token key in the user attributes of the request forces a token refresh and a
            // device cache reset.
            if (pushPayload.json.has("push_token")) {
              pushTokenManager.refreshPushToken()
              eventStorageManager.resetDeviceCache()
            }
          }

          // Each event is republished as its own one-element EventBatch, so a batch of three
          // events yields three publishes.
          syncRequest.eventBatch()?.let { events ->
            events.events().forEach { brazeEvent: BrazeEvent ->
              this.dispatcher.publish(EventBatch.EventBatchFactory.create(listOf(brazeEvent)), EventBatch::class.java)
            }
          }

          if (syncRequest.options().requestsConfig()) {
            serverConfigStorage.requestConfigRefresh()
          }
        }
        is PushDeliveryRequest -> pushDeliveryManager.onDeliveryFailed(syncRequest.deliveryEvents())
      }
    }

  fun sessionUpdateSubscriber(): IEventSubscriber<SessionStartEvent> =
    IEventSubscriber { startEvent: SessionStartEvent ->
      val syncRequest = startEvent.request()
      syncRequest.deviceData()?.let { device ->
        eventStorageManager.onDeviceDataSynced(device, true)
      }
      when (syncRequest) {
        is SessionRequest -> {
          syncRequest.userAttributes()?.let { pushPayload ->
            pushTokenManager.onUserDataSynced(pushPayload, true)
          }

          // Events are marked as sent here, whereas pushDeliverySubscriber republishes them.
          syncRequest.eventBatch()?.let { pushPayload ->
            pushReceiptsManager.markEventsSent(pushPayload.events())
          }

          // Clears the trigger flag, the opposite of what pushDeliverySubscriber does for the same
          // option.
          if (syncRequest.options().requestsTriggers()) {
            contentCardManager.setTriggerRefreshPending(false)
          }

          // Enabled features are stored only on this path, never from pushDeliverySubscriber.
          syncRequest.features()?.let { features ->
            featureCache.setEnabledFeatures(features)
          }

          if (syncRequest.options().requestsConfig()) {
            serverConfigStorage.requestConfigRefresh()
          }
        }
        is PushDeliveryRequest -> pushDeliveryManager.onDeliverySucceeded(syncRequest.deliveryEvents())
      }
    }

  /**
   * Both pending flags are set before syncPendingRequests at the end, so a new session sends one
   * sync that asks for feed and triggers together.
   */
  fun sessionCreatedEventSubscriber(): IEventSubscriber<SessionCreatedEvent> =
    IEventSubscriber { created: SessionCreatedEvent ->
      brazelog { "Session created event for new session received." }
      sessionController.onSessionCreated()
      val payload = created.session()
      // The event is built from the session id itself and is only logged when the factory returns
      // non-null.
      val event = EventModelFactory.instance.createEvent(payload.sessionId())
      event?.setSessionId(payload.sessionId())
      event?.let {
        contentCardManager.logEvent(it)
      }
      contentCardManager.setTriggerRefreshPending(true)
      contentCardManager.setFeedRefreshPending(true)
      pushTokenManager.refreshPushToken()
      eventStorageManager.resetDeviceCache()
      flushPushDeliveryEvents()

      // The geofence refresh depends on local configuration, unlike the server-config checks in
      // sessionStartSubscriber.
      if (configurationProvider.isAutomaticGeofenceRequestsEnabled) {
        brazelog { "Requesting Braze Geofence refresh on session created event due to configuration." }
        BrazeInternal.requestGeofenceRefresh(context, false)
      } else {
        brazelog { "Not automatically requesting Braze Geofence refresh on session created event due to configuration." }
      }
      featureFlagsManager.resetSessionState()
      syncPendingRequests()
    }

  fun sessionStartSubscriber(): IEventSubscriber<DustDelayCancelEvent> =
    IEventSubscriber { start: DustDelayCancelEvent ->
      brazelog { "Session start event for new session received." }
      // Set before the checks so that later ServerConfigEvents may start the same requests. Each
      // request here is gated by the stored server config and then by its once-only flag.
      serverConfigReceived.set(true)

      if (serverConfigStorage.isContentCardsSessionRefreshEnabled()) {
        requestContentCardsRefresh()
      } else {
        brazelog { "Not automatically requesting Content Card refresh on session created event due to server configuration." }
      }

      if (serverConfigStorage.isFeatureFlagsSessionRefreshEnabled()) {
        requestFeatureFlagsRefresh()
      } else {
        brazelog { "Not automatically requesting Feature Flags refresh on session created event due to server configuration." }
      }

      if (serverConfigStorage.isPushMaxSessionRequestEnabled()) {
        requestPushMax()
      } else {
        brazelog { "Not automatically requesting Push Max on session created event due to server configuration." }
      }

      if (serverConfigStorage.isDustSessionSubscriptionEnabled()) {
        startDustSubscription()
      } else {
        brazelog { "Not automatically starting DUST subscription on session created event due to server configuration." }
      }
    }

  /**
   * Stores the change and asks for a trigger-only sync. The change is applied later by
   * applyPendingUserUpdate, and a second change before then replaces the first.
   */
  fun userChangeSubscriber(): IEventSubscriber<UserChangeEvent> =
    IEventSubscriber { change: UserChangeEvent ->
      hasPendingUpdate.set(true)
      pendingUpdate = change
      brazelog(I) { "Requesting trigger update due to trigger-eligible push click event" }
      val builder = UserUpdate.Builder().enableTriggers()
      contentCardManager.requestSync(builder)
    }

  /**
   * Logs the click event, requests an immediate flush from the SDK instance for this context, then
   * flushes push delivery events, in that order.
   */
  fun immediateFlushSubscriber(): IEventSubscriber<ImmediateFlushEvent> =
    IEventSubscriber { flushEvent: ImmediateFlushEvent ->
      handlePushClickEvent(flushEvent)
      Braze.getInstance(context).requestImmediateDataFlush()
      flushPushDeliveryEvents()
    }

  /**
   * Geofences are configured from every config, but the four session requests start only after
   * serverConfigReceived is true, each still through its once-only flag.
   */
  fun serverConfigSubscriber(): IEventSubscriber<ServerConfigEvent> =
    IEventSubscriber { config: ServerConfigEvent ->
      val storage = config.serverConfig()
      geofenceManager.configureFromServerConfig(storage)
      if (serverConfigReceived.get()) {
        if (storage.isContentCardsRefreshEnabled()) {
          requestContentCardsRefresh()
        }
        if (storage.isFeatureFlagsRefreshEnabled()) {
          requestFeatureFlagsRefresh()
        }
        if (storage.isPushMaxEnabled()) {
          requestPushMax()
        }
        if (storage.isDustEnabled()) {
          startDustSubscription()
        }
      }
    }

  fun triggerRefreshSubscriber(): IEventSubscriber<TriggeredActionsReceivedEvent> =
    IEventSubscriber { refresh: TriggeredActionsReceivedEvent ->
      val actions = refresh.triggeredActions
      // Actions are registered before the feed refresh and pending user update are handed to the
      // trigger manager.
      triggerManager.registerTriggeredActions(actions)
      publishFeedRefreshEvent()
      applyPendingUserUpdate()
    }

  fun geofenceSubscriber(): IEventSubscriber<GeofencesEvent> =
    IEventSubscriber { eventMessage: GeofencesEvent ->
      val geofences = eventMessage.geofences()
      geofenceManager.registerGeofences(geofences)
    }

  fun featureFlagsUpdatedSubscriber(): IEventSubscriber<FeatureFlagsUpdate> =
    IEventSubscriber { update: FeatureFlagsUpdate ->
      val features = update.featureFlags()
      // The manager's return value is republished as a FeatureFlagsUpdatedEvent on the
      // constructor's eventBus.
      val event = featureFlagsManager.updateFeatureFlags(features)
      eventBus.publish(event, FeatureFlagsUpdatedEvent::class.java)
    }

  fun inAppMessageSubscriber(): IEventSubscriber<InAppMessageReceivedEvent> =
    IEventSubscriber { received: InAppMessageReceivedEvent ->
      val message = received.triggerEvent()
      val action = received.triggerAction()
      val template = received.inAppMessage()
      val html = received.html()
      // Locking the store makes shouldPublish and markPublished one step, so two threads receiving
      // the same action cannot both publish it.
      synchronized(inAppMessageStore) {
        if (inAppMessageStore.shouldPublish(action)) {
          eventBus.publish(InAppMessageEvent(message, action, template, html), InAppMessageEvent::class.java)
          // nowInSeconds is read twice, so the stored time and the last display time can differ by
          // one second across a boundary.
          inAppMessageStore.markPublished(action, DateTimeUtils.nowInSeconds())
          triggerManager.updateLastDisplayTime(DateTimeUtils.nowInSeconds())
        } else {
          brazelog { "Could not publish in-app message with trigger action id: ${action.id}" }
        }
      }
    }
}
