/*
 * Builds a request from the caller's strings and bytes plus two values fetched by reflection from
 * a shared target. It then sends the request through a reflected static dispatch. The anonymous
 * FlowAdaptersReactivePublisherFromFlow receives the reply and forwards only its detail to the
 * callback. The request is dispatched only after both target lookups have succeeded, since any
 * exception stops the method before the dispatch.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.text.Charsets

object StandardFenvoZaDialogd5 {
    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(
        name: String?,
        label: String?,
        bytes: ByteArray?,
        code: String?,
        type: String?,
        title: String?,
        extra: AutoValue_CrashlyticsReport_Session_Event_Log1?,
        callback: removeDetails<isRttSupported>,
    ) {
        val target = startFrameMonitoring.`findIgnoreUnknownProperties$72979c22`()
        val scheduler = DefaultIoScheduler()
        // Resolves the target methods reflectively and caches them by key
        val log = try {
            // The no-argument method's result, possibly null, becomes the request's
            // UserApiClientshippingAddresses1 field.
            var method = ActionMethodCache.getPredefinedCategories.get(-1227102826)
            if (method == null) {
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    38 - View.MeasureSpec.getMode(0),
                    Color.argb(0, 0, 0, 0) + 150,
                ) as Class<*>).getMethod("setIosMarketParams")
                ActionMethodCache.getPredefinedCategories.put(-1227102826, method)
            }
            (method as Method).invoke(target) as AutoValue_CrashlyticsReport_Session_Event_Log1?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        scheduler.UserApiClientshippingAddresses1 = log
        scheduler.isValidPerfMetric = name
        // Looks up a role by name on the same target. A null result makes role!! throw
        // NullPointerException before the request is sent.
        val role = try {
            var method = ActionMethodCache.getPredefinedCategories.get(1248838529)
            if (method == null) {
                val gravity = Gravity.getAbsoluteGravity(0, 0).toChar()
                val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38
                // The nested if-else maps length to its sign (-1, 0 or 1), which is then
                // subtracted from 150 to form the third lookup argument.
                val length = PointF.length(0.0f, 0.0f)
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    gravity,
                    offset,
                    150 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ActionMethodCache.getPredefinedCategories.put(1248838529, method)
            }
            (method as Method).invoke(target, name) as getRole?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        scheduler.findIgnoreUnknownProperties = role!!.findIgnoreUnknownProperties
        // bytes must be non-null. They are decoded as UTF-8, and malformed sequences become
        // replacement characters instead of failing.
        scheduler.isCompatVectorFromResourcesEnabled = String(bytes!!, Charsets.UTF_8)
        scheduler.UserApiClientshippingAddresses2 = code
        scheduler.ProtoBufTypeBuilder = type
        scheduler.setIconSize = extra
        scheduler.updateCustomInfoIndex = label
        scheduler.BuiltInFictitiousFunctionClassFactory = title
        val flow = object : FlowAdaptersReactivePublisherFromFlow<isRttSupported>(callback) {
            override fun isCompatVectorFromResourcesEnabled(compact: DescriptorRendererCompanionCOMPACT1) {
                // Only the reply's detail reaches the callback; the rest of the reply is dropped.
                callback.onResult(compact.isValidPerfMetric.detail)
            }
        }
        try {
            // This shares its cache key and target method with the dispatch in
            // StandardFenvoZaDialogd3.
            var method = ActionMethodCache.getPredefinedCategories.get(-1464524994)
            // Whichever of this file and StandardFenvoZaDialogd3 runs first stores the Method, and
            // the other then skips this lookup. These arguments, each reduced to a sign before an
            // offset is added, must therefore resolve the same class as the ones there.
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val uptimeMillis = SystemClock.uptimeMillis()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 35711).toChar(),
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 942,
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    findFirstScrollingChild::class.java,
                    CrashlyticsCoreExternalSyntheticLambda0::class.java,
                )
                ActionMethodCache.getPredefinedCategories.put(-1464524994, method)
            }
            (method as Method).invoke(null, scheduler, flow)
        } catch (e: Throwable) {
            // Rethrowing the cause surfaces the dispatched method's own exception instead of the
            // reflection wrapper.
            throw e.cause ?: e
        }
    }
}
