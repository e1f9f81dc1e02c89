/*
 * Builds a request for a use case and runs it through members that are looked up by reflection,
 * handing results back either to event emitters or to Kotlin lambdas. Both entry points follow the
 * same order: take a request from calculateSignalLevel, optionally copy two values read from the
 * session into it, copy the caller's values into it, wrap the result handling in a callback, then
 * invoke the use case with the request and that callback. Resolved Method and Constructor objects
 * are kept in ActionMethodCache.getPredefinedCategories under fixed integer ids. Both methods use
 * the same ids for the same members, so whichever runs first fills the cache for the other. Any
 * reflective failure rethrows its cause when there is one, otherwise the throwable itself.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigDecimal

object getAsJsonObject {

    /**
     * Success and error reach different sinks here. emitter goes to the OnObbStateChangeListener
     * base, error responses go to enumSetSerializer, and only successful responses are pushed to
     * resultEmitter as a setAutoCloseCallback.
     */
    @JvmStatic
    fun execute(
        useCase: Any,
        key: String,
        details: setFiles,
        source: SignedInAccount.Session?,
        resultEmitter: addFreshIds<setAutoCloseCallback>,
        emitter: addFreshIds<Any>
    ) {
        // This request is filled in step by step below and finally passed to the use case together
        // with the listener.
        val request = calculateSignalLevel.isValidPerfMetric.isValidPerfMetric()
        // With a null session, UserApiClientshippingAddresses1 and UserApiClientshippingAddresses2
        // are never assigned and keep whatever the request already held.
        if (source != null) {
            // Members are resolved reflectively and cached by id; invocation failures rethrow their cause
            val log = try {
                // On a cache miss the method is resolved once and stored under -1227102826, so
                // later calls from either entry point skip the class lookup.
                var method = ActionMethodCache.getPredefinedCategories.get(-1227102826)
                if (method == null) {
                    method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(TextUtils.getOffsetBefore("", 0).toChar(),
                        Color.argb(0, 0, 0, 0) + 38, 150 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ActionMethodCache.getPredefinedCategories.put(-1227102826, method)
                }
                (method as Method).invoke(source) as AutoValue_CrashlyticsReport_Session_Event_Log1?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.UserApiClientshippingAddresses1 = log
            val role = try {
                var method = ActionMethodCache.getPredefinedCategories.get(1248838529)
                if (method == null) {
                    // The role is looked up with details.isValidPerfMetric, the same value that is
                    // copied into request.findIgnoreUnknownProperties below.
                    method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(ExpandableListView.getPackedPositionType(0L).toChar(),
                        TextUtils.indexOf("", "", 0) + 38, 150 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ActionMethodCache.getPredefinedCategories.put(1248838529, method)
                }
                (method as Method).invoke(source, details.isValidPerfMetric) as getRole?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null role leaves this field null instead of throwing.
            request.UserApiClientshippingAddresses2 = role?.findIgnoreUnknownProperties
        }
        // The remaining fields are copied one to one from details. A change to the request layout
        // has to be made here and in executeWithCallbacks, which fills only a subset of these
        // fields.
        request.BuiltInFictitiousFunctionClassFactory = key
        request.findIgnoreUnknownProperties = details.isValidPerfMetric
        request.ChannelKtcollect1 = details.accessgetDefaultAlphaAndScaleSpringp
        request.OverwritingInputMerger = details.ChannelKtcollect1
        request.setIosMarketParams = details.SeparatorsKtinsertEventSeparatorsseparatorState1
        request.updateCustomInfoIndex = details.setIosMarketParams
        request.setRepresentative = details.scheduleImpl
        request.unshareCollision = details.OverwritingInputMerger
        request.SeparatorsKtinsertEventSeparatorsseparatorState1 = details.TrieNode
        request.isCompatVectorFromResourcesEnabled = details.UserApiClientshippingAddresses2
        request.setIconSize = details.updateCustomInfoIndex
        // The listener itself is the callback handed to the use case. It is also the callback
        // passed on for error handling, through the cast below.
        val listener = object : OnObbStateChangeListener<Rstyle>(emitter) {
            override fun ProtoBufTypeBuilder(response: DescriptorRendererCompanionCOMPACT1) {
                // A non-null isDecoratedIdentitySupported marks a failed response. It is handed
                // off together with the response's name, and nothing is emitted to resultEmitter.
                if (response.isValidPerfMetric.isDecoratedIdentitySupported != null) {
                    val error: hideChild? = response.isValidPerfMetric.isDecoratedIdentitySupported
                    val name: String = response.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory
                    enumSetSerializer.BuiltInFictitiousFunctionClassFactory(name, error!!, this as CrashlyticsCoreExternalSyntheticLambda0)
                    return
                }
                // On success, only two fields of the returned accesstoDp_GaN1DYAjd are copied. The
                // builder adds a fixed getNativeHeapFreeSize.unshareCollision value and
                // details.getMaxElevation.
                val builder: setAutoCloseCallback.ProtoBufTypeBuilder = setAutoCloseCallback.ProtoBufTypeBuilder()
                builder.ProtoBufTypeBuilder = getNativeHeapFreeSize.unshareCollision
                builder.setIconSize = details.getMaxElevation
                builder.BuiltInFictitiousFunctionClassFactory = response.isValidPerfMetric.accesstoDp_GaN1DYAjd.ProtoBufTypeBuilder
                builder.findIgnoreUnknownProperties = response.isValidPerfMetric.accesstoDp_GaN1DYAjd.UserApiClientshippingAddresses1
                val callback = setAutoCloseCallback(builder)
                resultEmitter.onNext(callback)
            }
        }
        // The use-case method is cached under 1888900468 and takes the request plus a
        // CrashlyticsCoreExternalSyntheticLambda0, which the listener must satisfy at run time.
        try {
            var method = ActionMethodCache.getPredefinedCategories.get(1888900468)
            if (method == null) {
                val c = (51651 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val i = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(c, i,
                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", findFirstScrollingChild::class.java,
                        CrashlyticsCoreExternalSyntheticLambda0::class.java)
                ActionMethodCache.getPredefinedCategories.put(1888900468, method)
            }
            (method as Method).invoke(useCase, request, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * This is the lambda-based variant. It takes the request values as separate arguments instead
     * of a details object. Success delivers the raw Rstyle to onSuccess, and onError is passed
     * into a reflectively built callback object.
     */
    @JvmStatic
    fun executeWithCallbacks(
        useCase: Any,
        source: SignedInAccount.Session?,
        mode: none_JOV_ifY,
        name: String,
        key: String,
        count: Int,
        amount: BigDecimal,
        label: String,
        description: String,
        onSuccess: (Rstyle) -> Unit,
        onError: (Any) -> Unit
    ) {
        // The request is built the same way as in execute. The session lookups below share cache
        // ids -1227102826 and 1248838529 with it.
        val request = calculateSignalLevel.isValidPerfMetric.isValidPerfMetric()
        if (source != null) {
            val log = try {
                var method = ActionMethodCache.getPredefinedCategories.get(-1227102826)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        150 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ActionMethodCache.getPredefinedCategories.put(-1227102826, method)
                }
                (method as Method).invoke(source) as AutoValue_CrashlyticsReport_Session_Event_Log1?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.UserApiClientshippingAddresses1 = log
            val role = try {
                var method = ActionMethodCache.getPredefinedCategories.get(1248838529)
                if (method == null) {
                    method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(KeyEvent.keyCodeFromString("").toChar(),
                        38 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "") + 150) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ActionMethodCache.getPredefinedCategories.put(1248838529, method)
                }
                (method as Method).invoke(source, name) as getRole?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.UserApiClientshippingAddresses2 = role?.findIgnoreUnknownProperties
        }
        // Only key, name, mode, count, amount, label and description are set here. Fields that
        // execute fills from details, such as setIconSize, are left untouched.
        request.BuiltInFictitiousFunctionClassFactory = key
        request.findIgnoreUnknownProperties = name
        request.ChannelKtcollect1 = mode
        request.OverwritingInputMerger = count
        request.setIosMarketParams = amount
        request.setRepresentative = label
        request.unshareCollision = description
        // The handler receives the callback object as its second argument, so error responses can
        // be routed back through it to enumSetSerializer.
        val handler: (DescriptorRendererCompanionCOMPACT1, CrashlyticsCoreExternalSyntheticLambda0) -> Unit = { response, callback ->
            if (response.isValidPerfMetric.isDecoratedIdentitySupported != null) {
                val error: hideChild? = response.isValidPerfMetric.isDecoratedIdentitySupported
                val responseName: String = response.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory
                enumSetSerializer.BuiltInFictitiousFunctionClassFactory(responseName, error!!, callback)
            } else {
                // Unlike execute, the whole accesstoDp_GaN1DYAjd value goes to onSuccess without
                // being rebuilt.
                val result: Rstyle = response.isValidPerfMetric.accesstoDp_GaN1DYAjd
                onSuccess.invoke(result)
            }
        }
        // The callback class is instantiated through a cached two-argument constructor, id
        // 350954579, that takes a Function2 and a Function1. Here those are the handler and
        // onError.
        val instance = try {
            var constructor = ActionMethodCache.getPredefinedCategories.get(350954579)
            if (constructor == null) {
                constructor = (ActionMethodCache.isCompatVectorFromResourcesEnabled((TextUtils.getOffsetBefore("", 0) + 3396).toChar(),
                    17 - MotionEvent.axisFromString(""),
                    900 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                    .getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ActionMethodCache.getPredefinedCategories.put(350954579, constructor)
            }
            (constructor as Constructor<*>).newInstance(handler, onError)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The instance is cast so it matches the use-case method's second parameter type.
        val callback = instance as CrashlyticsCoreExternalSyntheticLambda0
        // This is the same cached use-case method as in execute, invoked with the lambda-backed
        // callback instead of a listener.
        try {
            var method = ActionMethodCache.getPredefinedCategories.get(1888900468)
            if (method == null) {
                val c = (KeyEvent.getDeadChar(0, 0) + 51651).toChar()
                val i = 17 - ExpandableListView.getPackedPositionGroup(0L)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(c, i,
                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", findFirstScrollingChild::class.java,
                        CrashlyticsCoreExternalSyntheticLambda0::class.java)
                ActionMethodCache.getPredefinedCategories.put(1888900468, method)
            }
            (method as Method).invoke(useCase, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
