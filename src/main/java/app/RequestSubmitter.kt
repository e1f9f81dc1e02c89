/*
 * Builds an OperationRequest from caller data and passes it, with a response callback, to a submit
 * method called reflectively on the invoker object. Both entry points follow the same order: if a
 * session is given, two session methods fill the profile info and account reference; then the
 * event fields are copied in; then the callback is built and the submit method is invoked.
 * Reflected members are cached in ReflectionCache.members under integer keys, and both functions
 * share the same keys, so a lookup made by one is reused by the other. A response that carries a
 * challenge goes to ChallengeHandler instead of the success path.
 */
package app
import o.ProfileRepository

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import common.ApiRequest
import common.RequestResult
import common.ResponseCallback
import o.ApiCallback
import o.Emitter
import common.ApiResponse

object RequestSubmitter {
    /**
     * Reads its fields from a RequestDetails and reports success to the onItem emitter as a
     * RequestResult; the onError emitter is handed to the ResponseCallback base class.
     */
    @JvmStatic
    fun submitDetails(
        invoker: Any,
        eventTime: String,
        context: RequestDetails,
        params: ProfileRepository.Session?,
        onItem: Emitter<RequestResult>,
        onError: Emitter<Any>,
    ) {
        val request = OperationRequest.create()
        // With a null session, profileInfo and accountReference are never assigned, but the
        // request is still filled and submitted.
        if (params != null) {
            // Members are resolved reflectively and cached by key; failures rethrow their cause
            request.profileInfo = try {
                // Key -1227102826 is also used in submitValues; a lookup happens only while the
                // key has no cached member.
                var method = ReflectionCache.members.get(-1227102826)
                if (method == null) {
                    // The class is resolved from three values computed by platform calls, and the
                    // method is looked up with no parameters.
                    method = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        38 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 150,
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.members.put(-1227102826, method)
                }
                (method as Method).invoke(params) as ProfileInfo?
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause passes the original exception
                // to the caller; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
            // This member takes a String, and the session is queried with the event listener from
            // the details.
            val record = try {
                var method = ReflectionCache.members.get(1248838529)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.resolveClass(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38,
                        ExpandableListView.getPackedPositionType(0L) + 150,
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.members.put(1248838529, method)
                }
                (method as Method).invoke(params, context.eventListener) as AccountRecord?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null record leaves accountReference null instead of failing.
            request.accountReference = record?.reference
        }
        // These copies run whether or not a session was given, so the request always carries the
        // caller's event data.
        request.eventTime = eventTime
        request.eventListener = context.eventListener
        request.content = context.content
        request.eventDate = context.eventDate
        request.code = context.code
        request.senderId = context.senderId
        request.senderName = context.senderName
        request.comment = context.comment
        request.origin = context.origin
        request.payload = context.payload
        request.metadata = context.metadata
        // onError is passed to the ResponseCallback constructor, so failures reach it without code
        // here.
        val callback = object : ResponseCallback<ResponseData>(onError) {
            override fun onResponse(item: ApiResponse) {
                // A challenge takes priority over the result: onItem is not called, and this
                // callback is passed on so the challenge flow can report back through it.
                if (item.body.challenge != null) {
                    ChallengeHandler.handle(item.call.endpoint, item.body.challenge!!, this)
                    return
                }
                val key = RequestResult.Builder()
                key.status = ResultStatus.COMPLETED
                // The reference id comes from the caller's details, while the result id and state
                // come from the response body.
                key.referenceId = context.referenceId
                key.resultId = item.body.result.resultId
                key.resultState = item.body.result.resultState
                onItem.onNext(RequestResult(key))
            }
        }
        try {
            // Submit is looked up with the signature (ApiRequest, ApiCallback) and invoked on the
            // invoker, not on the session.
            var method = ReflectionCache.members.get(1888900468)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionCache.resolveClass(
                    (51651 - Color.alpha(0)).toChar(),
                    View.getDefaultSize(0, 0) + 17,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    ApiCallback::class.java,
                )
                ReflectionCache.members.put(1888900468, method)
            }
            (method as Method).invoke(invoker, request, callback)
        } catch (e: Throwable) {
            // Same unwrapping as above, so exceptions from the submit call reach the caller of
            // submitDetails.
            throw e.cause ?: e
        }
    }

    /**
     * Takes the request fields as separate arguments and reports through plain Kotlin functions.
     * Unlike submitDetails, it leaves comment, origin and metadata unset and hands onItem the raw
     * response result instead of a RequestResult.
     */
    @JvmStatic
    fun submitValues(
        invoker: Any,
        params: ProfileRepository.Session?,
        content: Content,
        eventListener: String,
        eventTime: String,
        eventDate: Int,
        code: BigDecimal,
        senderId: String,
        senderName: String,
        payload: Int?,
        onItem: (ResponseData) -> Unit,
        onError: (Any) -> Unit,
    ) {
        val request = OperationRequest.create()
        if (params != null) {
            // Members are resolved reflectively and cached by key; failures rethrow their cause
            request.profileInfo = try {
                // Shares cache key -1227102826 with submitDetails; if that function resolved the
                // member first, this block is skipped.
                var method = ReflectionCache.members.get(-1227102826)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37,
                        TextUtils.getOffsetAfter("", 0) + 150,
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.members.put(-1227102826, method)
                }
                (method as Method).invoke(params) as ProfileInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val record = try {
                var method = ReflectionCache.members.get(1248838529)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        38 - TextUtils.getOffsetBefore("", 0),
                        150 - TextUtils.getOffsetAfter("", 0),
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.members.put(1248838529, method)
                }
                (method as Method).invoke(params, eventListener) as AccountRecord?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.accountReference = record?.reference
        }
        request.eventTime = eventTime
        request.eventListener = eventListener
        request.content = content
        request.eventDate = eventDate
        request.code = code
        request.senderId = senderId
        request.senderName = senderName
        request.payload = payload
        // The callback is supplied when the response arrives, so a challenge is routed through
        // whatever callback object delivered it.
        val onResponse: (ApiResponse, ApiCallback) -> Unit = { response, callback ->
            if (response.body.challenge != null) {
                ChallengeHandler.handle(response.call.endpoint, response.body.challenge!!, callback)
            } else {
                onItem(response.body.result)
            }
        }
        // The callback is created reflectively through a declared constructor taking (Function2,
        // Function1), which receives onResponse and onError in that order; the constructor is
        // cached under 350954579.
        val callback = try {
            var constructor = ReflectionCache.members.get(350954579)
            if (constructor == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                constructor = (ReflectionCache.resolveClass(
                    (3395 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    18 - TextUtils.getCapsMode("", 0, 0),
                    TextUtils.indexOf("", "") + 900,
                ) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionCache.members.put(350954579, constructor)
            }
            (constructor as Constructor<*>).newInstance(onResponse, onError)
        } catch (e: Throwable) {
            // Construction failures are unwrapped the same way, so the cast to ApiCallback below
            // runs only on a successful instance.
            throw e.cause ?: e
        } as ApiCallback
        try {
            // Same key 1888900468 and signature as in submitDetails, so both entry points reach
            // the same submit method.
            var method = ReflectionCache.members.get(1888900468)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectionCache.resolveClass(
                    (51651 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 17,
                    Gravity.getAbsoluteGravity(0, 0),
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    ApiCallback::class.java,
                )
                ReflectionCache.members.put(1888900468, method)
            }
            (method as Method).invoke(invoker, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
