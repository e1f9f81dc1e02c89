/*
 * Builds a TokenRequest from values read off a session object, hands it to a target object with a
 * response callback, and routes each reply either to ChallengeHandler or to a success handler.
 * Calls on the session and the target go through reflected methods, and throwables from them reach
 * the caller unwrapped.
 */
package app
import realtime.Payload

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.ClassResolver
import common.ApiRequest
import common.ResponseCallback
import o.ResultCallback as ResultListener
import common.ApiResponse
import common.ApiResult

public object TokenRequestSender {
  // Reads the session token and the token stored under mapName, then sends the request on target.
  // Reflected methods are resolved once and cached in ClassResolver.methods under a fixed key.
  @JvmStatic
  public fun send(target: Any, addr: TokenProvider.Session?, mapName: String, key: String, description: String, key2: String, language: Token?, log: SuccessHandler<Payload>, callback: ResultListener<Any>): Unit {
    // With no session both tokens become null, and the request is still built and sent with them.
    val sessionToken: Token? = if (addr != null) {
      try {
        var methodCache = ClassResolver.methods.get(-1227102826)
        if (methodCache == null) {
          val c = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          methodCache = (ClassResolver.resolve(c, 39 - timeout.sign, 150 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
            .getMethod("setIosMarketParams")
          ClassResolver.methods.put(-1227102826, methodCache)
        }
        (methodCache as Method).invoke(addr) as Token?
      } catch (e: Throwable) {
        // Rethrowing the cause unwraps the InvocationTargetException from Method.invoke, so
        // callers see what the invoked method threw; a throwable without a cause, such as a failed
        // cast, is rethrown as is.
        throw e.cause ?: e
      }
    } else null

    val clsArc: Token? = if (addr != null) {
      val entry = try {
        var methodCache = ClassResolver.methods.get(1248838529)
        if (methodCache == null) {
          val friction = ViewConfiguration.getScrollFriction()
          val c = ((if (friction > 0.0F) 1 else if (friction == 0.0F) 0 else -1) - 1).toChar()
          methodCache = (ClassResolver.resolve(c, 38 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 150 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
            .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
          ClassResolver.methods.put(1248838529, methodCache)
        }
        (methodCache as Method).invoke(addr, mapName) as TokenEntry?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // A null entry for mapName yields a null token rather than an error.
      entry?.token
    } else null

    val ivKey = TokenRequest(sessionToken, mapName, clsArc, key, description, key2, language)
    // Success data goes to log; callback is only passed to the ResponseCallback constructor.
    val objDelegate = object : ResponseCallback<Payload>(`callback`) {
      public override fun onResponse(response: ApiResponse): Unit {
        // A challenge takes priority: data is not read and log is not called; the handler gets the
        // response id, the challenge and this same callback as listener.
        if (response.body.challenge != null) {
          val marketPath = response.body.challenge
          ChallengeHandler.handle(
            response.meta.id,
            marketPath!!,
            this as RequestListener
          )
        } else {
          val data: Payload = response.body.data
          log.onSuccess(data)
        }
      }
    }
    // The reflected method takes an ApiRequest and a RequestListener, so both values are cast to
    // those types; its return value is discarded.
    val request = ivKey as ApiRequest<ApiResult>
    val listener = objDelegate as RequestListener
    try {
      var methodCache = ClassResolver.methods.get(1888900468)
      if (methodCache == null) {
        val c = (ExpandableListView.getPackedPositionChild(0L) + 51652).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        methodCache = (ClassResolver.resolve(c, 17 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), Color.blue(0)) as Class<*>)
          .getMethod("BuiltInFictitiousFunctionClassFactory", ApiRequest::class.java, RequestListener::class.java)
        ClassResolver.methods.put(1888900468, methodCache)
      }
      (methodCache as Method).invoke(target, request, listener)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
}
