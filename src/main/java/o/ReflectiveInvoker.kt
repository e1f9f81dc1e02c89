/*
 * Assembles request objects from caller-supplied fields, pairs each with a response handler built
 * around the caller's callbacks, and hands both to a dispatch method that is looked up by
 * reflection. Every reflective target, a Method or a Constructor, is resolved lazily on first use
 * from a class returned by loadClass or resolveClass, then stored in an integer-keyed cache map so
 * later calls reuse it; several functions read and write the same keys. Any throwable raised while
 * resolving or invoking is rethrown as its cause when it has one, so the target's own exception
 * surfaces instead of the reflective wrapper. Handlers first check for a challenge, follow-up or
 * user id and divert to a dedicated handler, returning early; only otherwise does the result reach
 * the caller's callback.
 */
package o

import realtime.ReflectionHelper
import io.reactivex.subjects.PublishSubject as EventSubject

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import android.os.Process
import android.text.AndroidCharacter
import android.graphics.drawable.Drawable
import kotlin.Unit
import com.torlavia.stockplus.model.response.SessionResponse
import common.ResponseCallback
import common.ResponseListener
import realtime.ResponseHandler

object ReflectiveInvoker {
    /**
     * Fills a RequestParams from the event header, optionally enriched with two values read from
     * resourceIdReader, then sends it through the reflectively resolved dispatch method on
     * context. Responses are emitted as ResultEvent values on functionsDependency, while
     * dependencyContainer is only handed to the observer's superclass constructor. The reader
     * lookups and field copies finish before the observer is built and the request is dispatched,
     * so the request is complete when it goes out.
     */
    @JvmStatic
    fun executeForObservers(
        context: Any,
        elementStartEvent: String,
        eventHeader: EventHeader,
        resourceIdReader: ResourceIds.Reader?,
        functionsDependency: EventSubject<ResultEvent>,
        dependencyContainer: EventSubject<Any>
    ) {
        val node = RequestParams.create()
        // With a null reader, readerInfo and roleValue are never assigned and keep whatever
        // RequestParams.create() gave them.
        if (resourceIdReader != null) {
            // Reflective methods are resolved once and kept in the shared cache under a fixed key
            val readerInfo = try {
                // The Method is resolved only when the key is missing; after the first call this
                // is a plain map lookup followed by invoke.
                var cached = ReflectionCache.methods[-1227102826]
                if (cached == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val c = (elapsedRealtime.compareTo(0L) - 1).toChar()
                    val i = 38 - ExpandableListView.getPackedPositionType(0L)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    cached = (ReflectionCache.loadClass(c, i, 151 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ReflectionCache.methods[-1227102826] = cached
                }
                (cached as Method).invoke(resourceIdReader) as ReaderInfo?
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown; a throwable without a cause
                // is rethrown itself.
                throw e.cause ?: e
            }
            // The nullable cast lets the reflective getter return null, which is stored as it is.
            node.readerInfo = readerInfo
            // The role is looked up with the header's elementStartEvent, not with the
            // elementStartEvent parameter, which is stored as eventId below.
            val role = try {
                var cached = ReflectionCache.methods[1248838529]
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        38 - (ViewConfiguration.getTouchSlop() shr 8),
                        Color.red(0) + 150
                    ) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods[1248838529] = cached
                }
                (cached as Method).invoke(resourceIdReader, eventHeader.elementStartEvent) as RoleEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A missing role entry leaves roleValue null instead of failing.
            node.roleValue = role?.value
        }
        node.eventId = elementStartEvent
        node.elementStartEvent = eventHeader.elementStartEvent
        node.headerType = eventHeader.headerType
        node.eventType = eventHeader.eventType
        node.eventTime = eventHeader.eventTime
        node.deviceId = eventHeader.deviceId
        node.eventGroupId = eventHeader.eventGroupId
        node.eventSource = eventHeader.eventSource
        node.eventCategory = eventHeader.eventCategory
        node.eventInfo = eventHeader.eventInfo
        node.eventLabel = eventHeader.eventLabel
        node.eventTarget = eventHeader.eventTarget
        node.firstEventList = eventHeader.firstEventList
        // The anonymous observer captures eventHeader and functionsDependency, so the summary it
        // reports is the one from the header passed to this call.
        val value: ResponseObserver<ResultData> = object : ResponseObserver<ResultData>(dependencyContainer) {
            override fun onResponse(it: Response) {
                // A challenge in the body takes priority: it goes to ChallengeHandler with the
                // request key and this observer as callback, and no ResultEvent is emitted for
                // that response.
                if (it.body.challenge != null) {
                    ChallengeHandler.handle(
                        it.request.key,
                        it.body.challenge!!,
                        this as ResponseCallback
                    )
                    return
                }
                // Only the kind, the header summary and the result's id and message are copied
                // into the event; other body fields are not forwarded.
                val builder = ResultEvent.Builder()
                builder.kind = ResultKind.RESPONSE
                builder.summary = eventHeader.summary
                builder.resultId = it.body.result.id
                builder.resultMessage = it.body.result.message
                functionsDependency.onNext(ResultEvent(builder))
            }
        }
        // These casts sit outside the try, so a type mismatch here throws directly instead of
        // passing through the cause-unwrapping path.
        val child = node as ApiRequest<ResponsePayload>
        val lambda = value as ResponseCallback
        try {
            var cached = ReflectionCache.methods[1888900468]
            if (cached == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                cached = (ReflectionCache.loadClass(
                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51651).toChar(),
                    17 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    KeyEvent.getDeadChar(0, 0)
                ) as Class<*>)
                    .getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        ApiRequest::class.java,
                        ResponseCallback::class.java
                    )
                ReflectionCache.methods[1888900468] = cached
            }
            (cached as Method).invoke(context, child, lambda)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Same flow as executeForObservers, but every header field is passed separately and plain
     * Kotlin functions replace the subjects: results go to functionsDependency, and
     * dependencyContainer goes to a callback wrapper that is constructed reflectively. Unlike the
     * header-based variant, eventSource, eventCategory, eventLabel and eventTarget are never set
     * here.
     */
    @JvmStatic
    fun executeForCallbacks(
        context: Any,
        resourceIdReader: ResourceIds.Reader?,
        eventHeader: HeaderType,
        elementStartEvent: String,
        eventId: String,
        eventType: Int,
        eventTime: BigDecimal,
        deviceId: String,
        eventGroupId: String,
        eventInfo: String,
        firstEventList: Int?,
        functionsDependency: Function1<ResultData, Unit>,
        dependencyContainer: Function1<Any, Unit>
    ) {
        val node = RequestParams.create()
        if (resourceIdReader != null) {
            // Reflective methods are resolved once and kept in the shared cache under a fixed key
            val readerInfo = try {
                var cached = ReflectionCache.methods[-1227102826]
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        38 - Color.red(0),
                        150 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ReflectionCache.methods[-1227102826] = cached
                }
                (cached as Method).invoke(resourceIdReader) as ReaderInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            node.readerInfo = readerInfo
            // The role is looked up with the elementStartEvent parameter, while eventId is stored
            // separately below.
            val role = try {
                var cached = ReflectionCache.methods[1248838529]
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        38 - View.resolveSize(0, 0),
                        Color.rgb(0, 0, 0) + 16777366
                    ) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods[1248838529] = cached
                }
                (cached as Method).invoke(resourceIdReader, elementStartEvent) as RoleEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            node.roleValue = role?.value
        }
        node.eventId = eventId
        node.elementStartEvent = elementStartEvent
        node.headerType = eventHeader
        node.eventType = eventType
        node.eventTime = eventTime
        node.deviceId = deviceId
        node.eventGroupId = eventGroupId
        node.eventInfo = eventInfo
        node.firstEventList = firstEventList
        // The handler receives the response together with the callback it was delivered through,
        // so a challenge can be routed back through that same callback object.
        val kotlinClazz: Function2<Response, ResponseCallback, Unit> =
            { it: Response, value: ResponseCallback ->
                if (it.body.challenge != null) {
                    ChallengeHandler.handle(
                        it.request.key,
                        it.body.challenge!!,
                        value
                    )
                } else {
                    // Only the result object reaches functionsDependency; the response header and
                    // request are not passed on.
                    functionsDependency.invoke(it.body.result)
                }
            }
        // The callback wrapper class is created reflectively from the handler and the error consumer
        val callback = try {
            // A Constructor, not a Method, is cached under this key.
            var cached = ReflectionCache.methods[350954579]
            if (cached == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                cached = (ReflectionCache.loadClass(
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3396).toChar(),
                    18 - View.MeasureSpec.getSize(0),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 900
                ) as Class<*>)
                    .getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionCache.methods[350954579] = cached
            }
            (cached as Constructor<*>).newInstance(kotlinClazz, dependencyContainer)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val child = node as ApiRequest<ResponsePayload>
        val lambda = callback as ResponseCallback
        try {
            // Shares key 1888900468 with executeForObservers, so whichever function runs first
            // resolves the dispatch method for both.
            var cached = ReflectionCache.methods[1888900468]
            if (cached == null) {
                val c = (Color.rgb(0, 0, 0) + 16828867).toChar()
                val i = (ViewConfiguration.getScrollBarSize() shr 8) + 17
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                cached = (ReflectionCache.loadClass(c, i, globalActionKeyTimeout.compareTo(0L) - 1) as Class<*>)
                    .getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        ApiRequest::class.java,
                        ResponseCallback::class.java
                    )
                ReflectionCache.methods[1888900468] = cached
            }
            (cached as Method).invoke(context, child, lambda)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

  /**
   * Builds a SessionRequest, attaches a payload read from payloadSource when one is given, and
   * dispatches it on target. The listener either stores an analytics user id or forwards the
   * session result to callback, and tag is handed to the listener's superclass constructor.
   */
  @JvmStatic
  fun invokeWithListener(
    target: Any,
    requestContext: RequestContext,
    payloadSource: PayloadSource.Holder?,
    callback: ResultCallback<SessionResult>,
    tag: RequestTag<Any>,
  ) {
    val request = SessionRequest.create()
    // When payloadSource is null the request goes out without a payload.
    payloadSource?.let { source ->
      val payload = try {
        // getOrPut runs the resolving block only when the key is absent; this is
        // ReflectionHelper's map, separate from ReflectionCache.
        val setIosMarketParamsMethod = ReflectionHelper.methodCache.getOrPut(-1227102826) {
          (ReflectionHelper.resolveClass(
            Color.green(0).toChar(),
            38 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 150,
          ) as Class<*>).getMethod("setIosMarketParams")
        }
        (setIosMarketParamsMethod as Method).invoke(source) as RequestPayload
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      request.payload = payload
    }
    // Every request sent from this function carries mode 0.
    request.mode = 0
    request.requestContext = requestContext

    val listener: ResponseListener<SessionResult> =
      object : ResponseListener<SessionResult>(tag) {
        override fun onResponse(response: SessionResponse) {
          // A response carrying an analytics user id is handled entirely by UserIdStore.save,
          // using the access token from the response header and this listener, and callback is not
          // invoked in that case.
          if (response.body.analyticsUserId != null) {
            val analyticsUserId = response.body.analyticsUserId
            val accessToken = response.header.accessToken

            UserIdStore.save(
              accessToken,
              analyticsUserId!!,
              this,
            )
            return
          }
          val result = response.body.result
          callback.onResult(result)
        }
      }
    // Both flags are cleared on the listener before it is handed to the dispatcher, so they
    // already hold when the response arrives.
    listener.reportErrors = false
    listener.showProgress = false

    val t = request as BaseRequest
    val static_t = listener as RequestCallback
    try {
      val invokeWithListenerMethod = ReflectionHelper.methodCache.getOrPut(1888900468) {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val c = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51651).toChar()
        val i = 17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        (ReflectionHelper.resolveClass(
          c,
          i,
          -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
        ) as Class<*>).getMethod(
          "BuiltInFictitiousFunctionClassFactory",
          BaseRequest::class.java,
          RequestCallback::class.java,
        )
      }
      (invokeWithListenerMethod as Method).invoke(target, t, static_t)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * Resolves a static method and calls it with the current session id and the observer; the id is
   * read fresh from SessionResult on each call.
   */
  @JvmStatic
  fun startSession(observer: SessionObserver.Callback) {
    val t: String = SessionResult.sessionId()
    try {
      val startSessionMethod = ReflectionHelper.methodCache.getOrPut(-195625103) {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        (ReflectionHelper.resolveClass(
          ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 35711).toChar(),
          View.MeasureSpec.getMode(0) + 19,
          943 - Color.red(0),
        ) as Class<*>).getMethod(
          "BuiltInFictitiousFunctionClassFactory",
          String::class.java,
          SessionObserver.Callback::class.java
        )
      }
      (startSessionMethod as Method).invoke(null, t, observer)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * Counterpart of startSession that passes the same session id and observer to a different static
   * method, cached under its own key.
   */
  @JvmStatic
  fun stopSession(observer: SessionObserver.Callback) {
    val t: String = SessionResult.sessionId()
    try {
      val stopSessionMethod = ReflectionHelper.methodCache.getOrPut(-1814652916) {
        (ReflectionHelper.resolveClass(
          ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 35712).toChar(),
          19 - KeyEvent.keyCodeFromString(""),
          (ViewConfiguration.getLongPressTimeout() shr 16) + 943,
        ) as Class<*>).getMethod(
          "isValidPerfMetric",
          String::class.java,
          SessionObserver.Callback::class.java
        )
      }
      (stopSessionMethod as Method).invoke(null, t, observer)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * Calls a static method with only the current session id; although it has the same name as the
   * one stopSession uses, its parameter list differs, and it is cached under a separate key.
   */
  @JvmStatic
  fun clearSession() {
    val t: String = SessionResult.sessionId()
    try {
      val clearSessionMethod = ReflectionHelper.methodCache.getOrPut(115617751) {
        (ReflectionHelper.resolveClass(
          (35712 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
          19 - (ViewConfiguration.getTouchSlop() shr 8),
          (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 943,
        ) as Class<*>).getMethod(
          "isValidPerfMetric",
          String::class.java,
        )
      }
      (clearSessionMethod as Method).invoke(null, t)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

    /**
     * Builds an ActionRequest from id, actionName and t, fills two fields from getters on the
     * current session, and dispatches it statically. Its subscriber writes the returned session
     * data back into the session before reporting the result to bundle. Unlike the other functions
     * it uses ReflectionCache.methodCache, not ReflectionCache.methods.
     */
    @JvmStatic
    fun record(id: Int, actionName: String?, t: String?, bundle: ResultCallback<ActionResult>) {
        // The session is read once and serves as the receiver for both getters below.
        val session = SessionManager.getSession()
        val action = ActionRequest.create()
        action.kind = id
        action.name = actionName
        action.value = t
        action.log = try {
            var method = ReflectionCache.methodCache[-1227102826]
            if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ReflectionCache.loadClass(
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 39,
                    150 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methodCache[-1227102826] = method
            }
            (method as Method).invoke(session) as SessionData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        action.representative = try {
            var method = ReflectionCache.methodCache[409365690]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 38,
                    150 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methodCache[409365690] = method
            }
            (method as Method).invoke(session) as SessionData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val subscriber = object : CallbackSubscriber<ActionResult>(bundle) {
            override fun onResponse(response: ActionResponse) {
                // The session is fetched again at response time, so the data goes to whichever
                // session is current when the response arrives, which need not be the one read
                // when the request was built.
                val currentSession = SessionManager.getSession()
                val sessionData = response.body.result.sessionData
                // Store the session data returned with the response
                try {
                    // The argument is wrapped in an array and spread into invoke, which is
                    // equivalent to passing it directly.
                    val args = arrayOf<Any?>(sessionData)
                    var method = ReflectionCache.methodCache[-142761535]
                    if (method == null) {
                        val c = KeyEvent.getDeadChar(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            c,
                            39 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 150
                        ) as Class<*>).getMethod("isValidPerfMetric", SessionData::class.java)
                        ReflectionCache.methodCache[-142761535] = method
                    }
                    (method as Method).invoke(currentSession, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Runs only after the session update completed without throwing, so bundle is
                // notified after the data is stored.
                bundle.onResult(response.body.result)
            }
        }
        val request = action as ApiRequest<RequestPayload>
        val listener = subscriber as ResponseListener
        try {
            val args = arrayOf<Any?>(request, listener)
            var method = ReflectionCache.methodCache[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    19 - TextUtils.indexOf("", "", 0, 0),
                    943 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionCache.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a RequestParams from the string fields, count and two tokens read from the current
     * client, and dispatches it statically. On response, the returned token is stored on the
     * client and the full data is then passed to callback.onDetails.
     */
    @JvmStatic
    fun submitRequest(code: String?, name: String?, category: String?, label: String?, value: String?, count: Int, callback: DetailsCallback<TokenResult>) {
        // One client instance supplies both tokens for the request.
        val client = ClientProvider.getClient()
        val request = RequestParams.create()
        request.code = code
        request.name = name
        request.category = category
        request.label = label
        request.value = value
        // methods are resolved at run time through the reflection cache; failures rethrow their cause
        val primaryToken = try {
            var method = ReflectionCache.methods[-1227102826]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        37 - ExpandableListView.getPackedPositionChild(0L),
                        AndroidCharacter.getMirror('0').code + 102) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods[-1227102826] = method
            }
            (method as Method).invoke(client) as Token?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.primaryToken = primaryToken
        request.count = count
        val secondaryToken = try {
            var method = ReflectionCache.methods[409365690]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                        149 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methods[409365690] = method
            }
            (method as Method).invoke(client) as Token?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.secondaryToken = secondaryToken
        val handler: ResponseHandler<TokenResult> = object : ResponseHandler<TokenResult>(callback) {
            override fun onNext(response: Response) {
                val responseClient = ClientProvider.getClient()
                val token = response.result.data.token
                try {
                    var method = ReflectionCache.methods[-142761535]
                    // invokeWithFallback stores a variant taking LogEvent under the same key, so
                    // the cached Method is reused only when its first parameter is Token and is
                    // resolved again otherwise; alternating between the two callers re-resolves it
                    // on each switch.
                    if (method == null || (method as Method).parameterTypes[0] != Token::class.java) {
                        val keyCode = KeyEvent.keyCodeFromString("").toChar()
                        val alphaOffset = 38 - Color.alpha(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(keyCode, alphaOffset,
                                150 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("isValidPerfMetric", Token::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(responseClient, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Called only after the token is stored, so callback.onDetails runs with the
                // client already updated.
                callback.onDetails(response.result.data)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val apiRequest = request as ApiRequest<ApiResult>
        val listener = handler as ResponseListener
        try {
            var method = ReflectionCache.methods[-1464524994]
            // invokeWithFallback stores a variant whose second parameter is ApiCallback under this
            // key, so the cached Method is reused only when its second parameter is
            // ResponseListener.
            if (method == null || (method as Method).parameterTypes[1] != ResponseListener::class.java) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(
                        (35713 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                        943 - TextUtils.indexOf("", "", 0, 0)) as Class<*>)
                        .getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, apiRequest, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Target classes are resolved at runtime; the resolved methods are cached by id.
    @JvmStatic
    fun invokeWithFallback(
        key: String?,
        name: String?,
        value: String?,
        code: String?,
        token: String?,
        extra: String?,
        type: Int,
        event: LogEvent?,
        reusable: Reusable?,
        details: Details<Heap>,
        onSuccess: () -> Unit,
    ) {
        // Builds the request from the string fields, type and event, plus a detail value from the
        // session state and the current log event from the log holder, then dispatches it
        // statically with a local Registrar subclass as callback.
        val request = RequestParams.create().apply {
            this.key = key
            this.name = name
            this.value = value
            this.code = code
            this.token = token
            this.extra = extra
            this.event = event
            val entry = SessionStore.state().entry()
            // detailValue is assigned only when the session entry has a non-null detail; otherwise
            // it keeps its default.
            if (entry?.detail() != null) {
                detailValue = entry.detail()?.value()
            }
            this.type = type
            val holder = SessionStore.logHolder()
            // Inside apply, this assignment targets the request's currentEvent, read from the log
            // holder.
            currentEvent = try {
                var method = ReflectionCache.methods[409365690]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        37 - KeyEvent.getModifierMetaStateMask().toByte(),
                        150 - Drawable.resolveOpacity(0, 0),
                    ) as Class<*>).getMethod("setRepresentative")
                    ReflectionCache.methods[409365690] = method
                }
                (method as Method).invoke(holder) as LogEvent?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Declared locally so it can capture details, onSuccess and reusable from this call.
        class InitHeapDetailsInvoker : Registrar<Heap>(details) {
            override fun onResult(result: CompactHolder, success: Boolean) {
                // A successful result runs onSuccess and nothing else: no follow-up handling, no
                // log update and no delivery to details.
                if (success) {
                    onSuccess()
                    return
                }
                if (result.body.followUp != null) {
                    // reusable is forced non-null here, so a follow-up arriving for a call made
                    // with a null reusable throws a NullPointerException.
                    FollowUpHandler.handle(result.header.code, result.body.followUp, reusable!!, this)
                    return
                }
                val holder = SessionStore.logHolder()
                val logEvent = result.body.heap.logEvent
                try {
                    var method = ReflectionCache.methods[-142761535]
                    // The same key may hold the Token variant stored by submitRequest, so the
                    // cached Method is reused only when it takes a LogEvent.
                    if (method == null || (method as Method).parameterTypes[0] != LogEvent::class.java) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 39,
                            150 - (ViewConfiguration.getTapTimeout() shr 16),
                        ) as Class<*>).getMethod("isValidPerfMetric", LogEvent::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(holder, logEvent)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Delivery happens after the log event is stored in the holder.
                details.deliver(result.body.heap)
            }
        }

        val callback = InitHeapDetailsInvoker()
        try {
            var method = ReflectionCache.methods[-1464524994]
            // Reused only when its second parameter is ApiCallback, since submitRequest stores a
            // ResponseListener variant under this key.
            if (method == null || (method as Method).parameterTypes[1] != ApiCallback::class.java) {
                method = (ReflectionCache.loadClass(
                    (35712 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 19,
                    943 - View.resolveSize(0, 0),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiCallback::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Target methods are resolved reflectively and cached by id; a failed call rethrows its cause when present.
