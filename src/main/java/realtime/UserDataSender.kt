/*
 * Builds a UserDataRequest from the caller's fields and hands it, with a response handler, to a
 * dispatch method found by reflection. The header and identity come from the current client
 * environment before the request is sent.
 */
package realtime

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import common.ApiRequest
import common.ResponseListener

object UserDataSender {

    /**
     * Fills a [UserDataRequest] and sends it, passing the reply's payload to [callback].
     *
     * Each reflective step looks its method up once through [ReflectiveCalls] and caches it.
     * A failed step rethrows the failure's cause, or the failure itself when it has none.
     */
    @JvmStatic
    fun send(
        oaId: String?,
        userData: ByteArray?,
        sex: Gender?,
        birthYearFlag: String?,
        birthYear: Long,
        reward: String?,
        callback: ResultCallback<UserDataResult>,
    ) {
        // This one environment instance is the receiver for both the header call and the identity
        // call below.
        val environment = ClientEnvironmentProvider.current()
        val request = UserDataRequest.create()

        request.header = try {
            // On a cache miss, the declaring class is loaded from three computed arguments and the
            // no-argument method is resolved by name.
            var method = ReflectiveCalls.methodCache.get(-1227102826)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectiveCalls.loadClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    38 - ExpandableListView.getPackedPositionGroup(0L),
                    View.getDefaultSize(0, 0) + 150,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectiveCalls.methodCache.put(-1227102826, method)
            }
            (method as Method).invoke(environment) as RequestHeader?
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so unwrapping
            // it surfaces the invoked method's own exception.
            throw e.cause ?: e
        }
        request.oaId = oaId

        // The identity lookup takes oaId as its single String argument, so a null oaId is passed
        // straight through.
        val identity = try {
            var method = ReflectiveCalls.methodCache.get(1248838529)
            if (method == null) {
                val keyChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectiveCalls.loadClass(
                    keyChar,
                    38 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                    150 - (ViewConfiguration.getTouchSlop() shr 8),
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectiveCalls.methodCache.put(1248838529, method)
            }
            (method as Method).invoke(environment, oaId) as IdentityEntry?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // These !! operators throw NullPointerException when the identity call returns null or
        // userData is null, after the header and oaId are already set.
        request.identifier = identity!!.identifier
        // The bytes are decoded as UTF-8, and malformed sequences become replacement characters
        // instead of failing.
        request.userData = String(userData!!, Charsets.UTF_8)
        request.sex = sex
        request.birthYearFlag = birthYearFlag
        request.birthYear = birthYear
        request.reward = reward

        val result =
            object :
                CallbackResponseHandler<UserDataResult>(
                    callback,
                ) {
                // Only the payload of the reply's body reaches the callback.
                override fun onResponse(
                    result: ResponseEnvelope,
                ) {
                    callback.onResult(result.body.payload)
                }
            }

        try {
            var method = ReflectiveCalls.methodCache.get(-1464524994)
            if (method == null) {
                val keyChar = (View.MeasureSpec.getMode(0) + 35712).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectiveCalls.loadClass(
                    keyChar,
                    20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 942,
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectiveCalls.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, result)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
