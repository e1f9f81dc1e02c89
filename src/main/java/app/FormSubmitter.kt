/*
 * Builds a SubmitRequest from a RequestForm and sends it through a method looked up by reflection
 * on adjustmentStepValue, with results reported to two event sinks. When a session is given, two
 * payloads are first read from it by reflection: one from the session itself and one from the
 * account that matches spec.accountId. Required form fields are unwrapped with !!, so a missing
 * one throws before anything is sent. A successful response either goes to RedirectHandler when it
 * carries a redirect, or emits a COMPLETED SubmitResult on isDealedAmount, while id2 is passed to
 * the ResponseCallback base.
 */
package app
import realtime.Payload
import o.SubmitRequest
import o.SubmitResult
import o.EventSink

import common.SessionStore

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.math.BigDecimal
import com.torlavia.stockplus.model.response.simulated_investment.Account
import common.ResponseCallback
import o.ApiCallback
import common.ApiResponse

object FormSubmitter {
    @JvmStatic
    fun submit(
        adjustmentStepValue: Any,
        id: String,
        spec: RequestForm,
        nearestLocation: SessionStore.Session?,
        isDealedAmount: EventSink<SubmitResult>,
        id2: EventSink<Any>
    ) {
        // The target class is resolved at runtime; each looked-up method is cached by its key.
        val sessionPayload: Payload? = if (nearestLocation != null) {
            try {
                var method = ReflectionCache.methods[-1227102826]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                        38 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        TextUtils.lastIndexOf("", '0') + 151
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methods[-1227102826] = method
                }
                (method as Method).invoke(nearestLocation) as Payload?
            } catch (e: Throwable) {
                // This removes the reflection wrapper: an exception thrown inside the invoked
                // method arrives as the cause and is rethrown directly, and an error with no
                // cause, such as a failed lookup, is rethrown as it is.
                throw e.cause ?: e
            }
        } else {
            // Without a session, no session payload is looked up and the request carries null in
            // its place.
            null
        }
        // Each of these !! reads throws NullPointerException before any call is made if the form
        // lacks that field; note, reference, extraPayload, label, source and comment may stay
        // null.
        val type = spec.type!!
        val accountId = spec.accountId!!
        val accountPayload: Payload? = if (nearestLocation != null) {
            // The account is looked up by spec.accountId, and a null account leaves accountPayload
            // null instead of failing.
            val account: Account? = try {
                var method = ReflectionCache.methods[1248838529]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 38,
                        149 - Process.getGidForName("")
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods[1248838529] = method
                }
                (method as Method).invoke(nearestLocation, spec.accountId) as Account?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            account?.payload
        } else {
            null
        }
        val amount: BigDecimal = spec.amount!!
        val count = spec.count!!.toInt()
        val code = spec.code!!
        val name = spec.name!!
        val note = spec.note
        val reference = spec.reference
        val target = spec.target!!
        val extraPayload = spec.extraPayload
        val label = spec.label
        val source = spec.source
        val comment = spec.comment
        // The argument order must follow the SubmitRequest constructor, so label, source and
        // comment come before target and extraPayload, unlike the order in which they are read
        // above.
        val request = SubmitRequest(
            sessionPayload,
            accountId,
            accountPayload,
            id,
            type,
            count,
            amount,
            code,
            name,
            note,
            reference,
            label,
            source,
            comment,
            target,
            extraPayload
        )
        val callback = object : ResponseCallback<SubmitResponse>(id2) {
            override fun onSuccess(response: ApiResponse) {
                // A redirect ends handling here: this callback goes to RedirectHandler together
                // with the response reference, and no SubmitResult is emitted for this response.
                if (response.body.redirect != null) {
                    RedirectHandler.handle(response.meta.reference, response.body.redirect!!, this as ApiCallback)
                    return
                }
                // The result joins the form's own metadata with the key and value taken from the
                // response details.
                val builder = SubmitResult.Builder()
                builder.status = ResultStatus.COMPLETED
                builder.metadata = spec.metadata
                builder.key = response.body.details.key
                builder.value = response.body.details.value
                isDealedAmount.onNext(SubmitResult(builder))
            }
        }
        try {
            var method = ReflectionCache.methods[1888900468]
            if (method == null) {
                val key = (51651 - KeyEvent.normalizeMetaState(0)).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                    key,
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16,
                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiCall::class.java,
                    ApiCallback::class.java
                )
                ReflectionCache.methods[1888900468] = method
            }
            (method as Method).invoke(adjustmentStepValue, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
