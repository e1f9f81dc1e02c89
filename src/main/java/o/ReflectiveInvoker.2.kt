package o

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

// Target methods are resolved reflectively and cached by id; a failed call rethrows its cause when present.
object ReflectiveInvoker {

  /**
   * Builds the request, optionally attaching a payload, then hands it and a listener to a method
   * looked up on target.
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
    payloadSource?.let { source ->
      val payload = try {
        // Each resolved Method is stored in the cache under a fixed id, so the lookup runs once
        // per id.
        val setIosMarketParamsMethod = ReflectionHelper.methodCache.getOrPut(-1227102826) {
          (ReflectionHelper.resolveClass(
            Color.green(0).toChar(),
            38 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 150,
          ) as Class<*>).getMethod("setIosMarketParams")
        }
        (setIosMarketParamsMethod as Method).invoke(source) as RequestPayload
      } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause surfaces
        // the original exception.
        throw e.cause ?: e
      }
      request.payload = payload
    }
    // Mode and context are set after the optional payload, so they are applied whether or not a
    // payload was supplied.
    request.mode = 0
    request.requestContext = requestContext

    val listener: ResponseListener<SessionResult> =
      object : ResponseListener<SessionResult>(tag) {
        override fun onResponse(response: SessionResponse) {
          // When the body carries an analytics user id, the id is stored with the header's access
          // token and the callback is not invoked.
          if (response.body.analyticsUserId != null) {
            val analyticsUserId = response.body.analyticsUserId
            val accessToken = response.header.accessToken

            // The listener itself is passed along, so the store can report back through it.
            UserIdStore.save(
              accessToken,
              analyticsUserId!!,
              this,
            )
            return
          }
          // Only responses without an analytics user id deliver their result to the caller.
          val result = response.body.result
          callback.onResult(result)
        }
      }
    // Errors and the progress indicator are not shown by the listener for this request.
    listener.reportErrors = false
    listener.showProgress = false

    // Unchecked casts: the reflective target takes the base request and callback types.
    val t = request as BaseRequest<RawResponse>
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
   * Starts the session for the current session id, invoking a static method, hence the null
   * receiver.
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
   * Stops the session for the current id and detaches the observer.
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
   * Clears the session for the current id; the target method takes only the id.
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

}
