/*
 * Builds an outgoing request from three strings and a flag, adds a state value computed from the
 * current app state, and sends it through a static method found by reflection, handing the reply
 * body to the caller's callback. The reply handler first passes the reply's meta to a recorder
 * through a second reflected method, then calls the callback. Each reflected method is looked up
 * once and then reused from ReflectionCache.methods under its own key. Exceptions thrown through
 * reflection are rethrown as their underlying cause.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

internal object RequestSender {
    @JvmStatic
    fun send(
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        flag: Boolean,
        resultCallback: ResultCallback<ReplyBody>
    ) {
        val request =
            OutgoingRequest.obtain()
        request.primaryText = primaryText
        request.secondaryText =
            secondaryText
        request.tertiaryText = tertiaryText
        request.flag = flag
        // The current state value travels in a one-element array to IndirectCall.dispatch, whose
        // result is cast to String, so a null or non-String result makes this cast throw before
        // anything is sent.
        val args = arrayOfNulls<Any>(1)
        args[0] = AppState.currentValue()
        request.stateValue =
            IndirectCall.dispatch(
                args,
                71135885,
                -71135874,
                System.identityHashCode(args[0])
            ) as String
        val handler = object :
            ReplyHandler<ReplyBody>(resultCallback) {
            override fun onReply(reply: ReplyEnvelope) {
                val recorder = AppState.metaRecorder()
                val meta = reply.result.body.meta
                // Meta is recorded before the callback runs, so if recording throws, the exception
                // propagates and resultCallback never receives the body.
                try {
                    // The target method is resolved once and then cached under its key.
                    var method = ReflectionCache.methods[-1400946087]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            38 - Drawable.resolveOpacity(0, 0),
                            150 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", ReplyMeta::class.java)
                        ReflectionCache.methods[-1400946087] = method
                    }
                    (method as Method).invoke(recorder, meta)
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException,
                    // and unwrapping its cause rethrows the original exception to the caller.
                    throw e.cause ?: e
                }
                resultCallback.onResult(reply.result.body)
            }
        }
        // The send method is invoked with a null receiver, so it must be static, and the reply
        // comes back only through handler.onReply.
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    (Process.myPid() shr 22) + 19,
                    943 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    RequestSpec::class.java,
                    ReplyListener::class.java
                )
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(
                null,
                request as RequestSpec<ReplyMessage>,
                handler as ReplyListener
            )
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
