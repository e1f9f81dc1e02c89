/*
 * Starts a request whose reply is turned into an AppBarLayoutCompressChildScrollEffect for the
 * caller's callback. isValidPerfMetric fills a request object, wraps the callback in an anonymous
 * getChildViewHolder, and hands both to a static method found by reflection, which later calls the
 * holder's override with the reply. Each reflected Method is looked up once and kept in
 * ActionMethodCache.getPredefinedCategories under an integer key. A failure inside an invoked
 * method is rethrown as its cause when it has one.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StandardFenvoZaDialogd3 {
    @JvmStatic
    fun isValidPerfMetric(
        key: String?,
        payload: AutoValue_CrashlyticsReport_Session_Event_Log1?,
        useVector: Boolean,
        callback: removeDetails<AppBarLayoutCompressChildScrollEffect>,
    ) {
        val request = createViewModelLazydefault.unshareCollision()
        request.BuiltInFictitiousFunctionClassFactory = key
        request.ProtoBufTypeBuilder = payload
        val args = arrayOfNulls<Any>(1)
        args[0] = startFrameMonitoring.unshareCollision()
        // The identity hash of args[0] is passed alongside the array itself, and the result
        // becomes the request's string field; null is allowed because the cast is to String?.
        request.findIgnoreUnknownProperties = closeCodeExceptionMessage.findIgnoreUnknownProperties(
            args, 71135885, -71135874, System.identityHashCode(args[0])
        ) as String?
        val holder = object : getChildViewHolder<AppBarLayoutCompressChildScrollEffect>(callback) {
            // Handles the reply. Every path hands a result to callback except the useVector branch
            // with a non-null IBrazeImageLoader, which passes this holder on to retry instead.
            override fun isValidPerfMetric(compact: DescriptorRendererCompanionCOMPACT1) {
                if (useVector) {
                    if (compact.isValidPerfMetric.IBrazeImageLoader == null) {
                        val target = startFrameMonitoring.`findIgnoreUnknownProperties$72979c22`()
                        val log = compact.isValidPerfMetric.item.isCompatVectorFromResourcesEnabled
                        // Resolves the target method reflectively and caches it by key
                        try {
                            var method = ActionMethodCache.getPredefinedCategories.get(-1400946087)
                            if (method == null) {
                                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    38 - View.resolveSize(0, 0),
                                    TextUtils.indexOf("", "", 0) + 150,
                                ) as Class<*>).getMethod(
                                    "isCompatVectorFromResourcesEnabled",
                                    AutoValue_CrashlyticsReport_Session_Event_Log1::class.java,
                                )
                                // The Method is stored only after a successful lookup, so a
                                // failing getMethod throws again on the next call and nothing is
                                // cached.
                                ActionMethodCache.getPredefinedCategories.put(-1400946087, method)
                            }
                            (method as Method).invoke(target, log)
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException, and rethrowing the cause lets callers see
                            // the original exception.
                            throw e.cause ?: e
                        }
                        callback.onResult(compact.isValidPerfMetric.item)
                        return
                    }
                    val widget = compact.isValidPerfMetric.IBrazeImageLoader
                    val name = compact.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory
                    // widget is non-null here because the null case returned above. The holder is
                    // cast to the type retry expects, so this anonymous subclass must also be a
                    // CrashlyticsCoreExternalSyntheticLambda0, or the cast throws
                    // ClassCastException.
                    retry.BuiltInFictitiousFunctionClassFactory(
                        name, widget!!, this as CrashlyticsCoreExternalSyntheticLambda0
                    )
                    return
                }
                // Without useVector, the item, when present, goes to the same reflected method
                // under the same cache key as above. The callback then gets a fresh effect rather
                // than the item.
                if (compact.isValidPerfMetric.item != null) {
                    val target = startFrameMonitoring.`findIgnoreUnknownProperties$72979c22`()
                    val log = compact.isValidPerfMetric.item.isCompatVectorFromResourcesEnabled
                    try {
                        var method = ActionMethodCache.getPredefinedCategories.get(-1400946087)
                        if (method == null) {
                            method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                38 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                150 - ExpandableListView.getPackedPositionType(0L),
                            ) as Class<*>).getMethod(
                                "isCompatVectorFromResourcesEnabled",
                                AutoValue_CrashlyticsReport_Session_Event_Log1::class.java,
                            )
                            ActionMethodCache.getPredefinedCategories.put(-1400946087, method)
                        }
                        (method as Method).invoke(target, log)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val effect = AppBarLayoutCompressChildScrollEffect.UserApiClientshippingAddresses2()
                effect.BuiltInFictitiousFunctionClassFactory = -1
                callback.onResult(effect)
            }
        }
        // The method is invoked with a null receiver, so it must be static. request and holder
        // must fit its findFirstScrollingChild and CrashlyticsCoreExternalSyntheticLambda0
        // parameters, or invoke throws IllegalArgumentException.
        try {
            var method = ActionMethodCache.getPredefinedCategories.get(-1464524994)
            if (method == null) {
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    (TextUtils.indexOf("", "", 0) + 35712).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 20,
                    942 - TextUtils.lastIndexOf("", '0', 0, 0),
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    findFirstScrollingChild::class.java,
                    CrashlyticsCoreExternalSyntheticLambda0::class.java,
                )
                ActionMethodCache.getPredefinedCategories.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
