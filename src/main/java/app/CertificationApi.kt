/*
 * Builds a certification request from caller parameters, attaches two keys read from the current
 * session, sends it through a reflectively resolved static method, and reports the outcome to a
 * ResultCallback. Both entry points follow the same path and differ in the request type, the
 * fields they fill and what they pass on for follow-up steps. Each reflective lookup is cached in
 * ClassResolver.methodCache under an int key, and both functions share those keys, so whichever
 * call runs first resolves the Method and every later call reuses it. A response either carries a
 * next step, which the listener registers with the session before handing it to NextStepHandler,
 * or a final result, which it registers and then delivers.
 */
package app

import common.SessionProvider

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import o.ClassResolver
import common.ApiRequest
import common.ResponseListener
import common.ResultListener
import zennobex.CertificationRequest
import com.seltavel.cloud.UserInfo

/**
 * Holds no state of its own; the only shared state is the session returned by SessionProvider and
 * the Method entries cached in ClassResolver.methodCache.
 */
object CertificationApi {
    /**
     * Sends a certificate-based request with requestType 2 and wires a listener that either
     * continues through NextStepHandler with the certificate data and user info, or delivers the
     * final CertificationResult to onDataResult. Exceptions from the reflective calls reach the
     * caller directly, so a failure before sending means the listener is never registered.
     */
    @JvmStatic
    fun requestWithCertificate(
        partnerCode: String?,
        appCode: String?,
        redirectUrl: String?,
        installId: String?,
        terminalInfo: String?,
        clientId: String?,
        verificationType: String?,
        certificationData: CertificationData,
        userInfo: UserInfo,
        extraData: KeyData?,
        onDataResult: ResultCallback<CertificationResult>,
    ) {
        val session = SessionProvider.currentSession()
        val request = CertificationRequest.newInstance()
        request.partnerCode = partnerCode
        request.appCode = appCode
        request.redirectUrl = redirectUrl
        request.installId = installId
        request.terminalInfo = terminalInfo
        request.clientId = clientId

        // Example: a cloud certificate gives cloudName; a non-cloud certificate gives its subject;
        // a null certificate makes the condition false, and the safe call on the else branch
        // leaves certType null.
        request.certType =
            if (certificationData.certificate?.isCloud() == true) {
                certificationData.cloudName
            } else certificationData.certificate?.getSubject()

        request.verificationType = verificationType
        // requestWithCredentials sets 1 here; this value is the only request-type marker the two
        // paths set differently.
        request.requestType = 2
        request.extraData = extraData

        // Session methods are resolved by reflection and cached under a fixed key
        val appKey: KeyData?
        try {
            // A null cache entry means the Method has not been resolved yet;
            // requestWithCredentials reads and fills the same key, so both functions must resolve
            // the same no-argument method for it.
            var method = ClassResolver.methodCache.get(-1227102826)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    37 - TextUtils.indexOf("", '0', 0),
                    150 - TextUtils.indexOf("", ""),
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.methodCache.put(-1227102826, method)
            }
            // Invoked on the session with no arguments; a null return is allowed and is stored as
            // a null appKey.
            appKey = (method as Method).invoke(session) as KeyData?
        } catch (e: Throwable) {
            // Rethrows the cause so callers see the exception thrown inside the invoked method
            // rather than the reflection wrapper; when there is no cause, the original throwable
            // is rethrown.
            throw e.cause ?: e
        }
        request.appKey = appKey

        val deviceKey: KeyData?
        try {
            // Second cached lookup, keyed independently of the first, whose no-argument result
            // becomes deviceKey.
            var method = ClassResolver.methodCache.get(409365690)
            if (method == null) {
                val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val keyIndex = KeyEvent.getDeadChar(0, 0) + 38
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ClassResolver.resolveClass(
                    keyChar,
                    keyIndex,
                    151 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                ) as Class<*>).getMethod("setRepresentative")
                ClassResolver.methodCache.put(409365690, method)
            }
            deviceKey = (method as Method).invoke(session) as KeyData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.deviceKey = deviceKey

        // Binds onDataResult to the listener so the same callback receives the final result,
        // however many next steps come before it.
        val listener =
            object : ResultListener<CertificationResult>(onDataResult) {
                override fun onResponse(response: CertificationResponse) {
                    // Both branches use this one key, so the cached Method, which takes a single
                    // KeyData, is shared for registering the result key and the step key.
                    val methodKey = -142761535
                    // No next step means the response is final.
                    if (response.body.nextStep == null) {
                        // The session is read again when the response arrives rather than reusing
                        // the one captured when the request was built, so the key goes to
                        // whichever session is current at that moment.
                        val listenerSession = SessionProvider.currentSession()
                        val resultKey = response.body.result.resultKey
                        try {
                            var method = ClassResolver.methodCache.get(methodKey)
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    38 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    View.resolveSizeAndState(0, 0, 0) + 150,
                                ) as Class<*>).getMethod("isValidPerfMetric", KeyData::class.java)
                                ClassResolver.methodCache.put(methodKey, method)
                            }
                            (method as Method).invoke(listenerSession, resultKey)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The result is delivered only after its key has been passed to the
                        // session; if that invocation throws, onDataResult is never called.
                        val result = response.body.result
                        onDataResult.onResult(result)
                        return
                    }
                    // The non-null assertion holds because the null case returned above.
                    val nextStep = response.body.nextStep!!
                    val listenerSession = SessionProvider.currentSession()
                    val stepKey = nextStep.stepKey
                    try {
                        var method = ClassResolver.methodCache.get(methodKey)
                        if (method == null) {
                            val keyChar = KeyEvent.getDeadChar(0, 0).toChar()
                            val keyIndex = 38 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ClassResolver.resolveClass(
                                keyChar,
                                keyIndex,
                                151 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            ) as Class<*>).getMethod("isValidPerfMetric", KeyData::class.java)
                            ClassResolver.methodCache.put(methodKey, method)
                        }
                        (method as Method).invoke(listenerSession, stepKey)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Passing this listener lets the handler route the follow-up response back
                    // into onResponse, so the step-or-result check repeats until a response
                    // without a next step arrives.
                    NextStepHandler.proceed(response.header.requestId, nextStep, certificationData, userInfo, this)
                }
            }

        // The send method is static, hence the null receiver; it takes the request and the
        // listener, and any exception it throws propagates to the caller of
        // requestWithCertificate.
        try {
            var method = ClassResolver.methodCache.get(-1464524994)
            if (method == null) {
                val keyChar = (35712 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ClassResolver.resolveClass(
                    keyChar,
                    20 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 944,
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ClassResolver.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Sends a credential-based request with requestType 1, using authKey and authValue in place of
     * certificate data, and delivers the final result to certParams through the same
     * register-then-deliver sequence as requestWithCertificate.
     */
    @JvmStatic
    fun requestWithCredentials(
        partnerCode: String?,
        appCode: String?,
        redirectUrl: String?,
        installId: String?,
        terminalInfo: String?,
        clientId: String?,
        authKey: String?,
        authValue: String?,
        verificationType: String?,
        certParams: ResultCallback<CertificationResult>,
    ) {
        val session = SessionProvider.currentSession()
        val request = CertificationRequest.newInstance()
        request.partnerCode = partnerCode
        request.appCode = appCode
        request.redirectUrl = redirectUrl
        request.installId = installId
        request.terminalInfo = terminalInfo
        request.clientId = clientId
        request.authKey = authKey
        request.authValue = authValue
        request.verificationType = verificationType
        request.requestType = 1
        // There is no extra-data parameter on this path, so the field is set to null explicitly.
        request.extraData = null

        // Session methods are resolved by reflection and cached under a fixed key
        val appKey: KeyData?
        try {
            // This is the same cache key and method name as the appKey lookup in
            // requestWithCertificate, so a Method cached by either function is reused by the
            // other.
            var method = ClassResolver.methodCache.get(-1227102826)
            if (method == null) {
                val keyChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ClassResolver.resolveClass(
                    keyChar,
                    38 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    150 - (ViewConfiguration.getScrollBarSize() shr 8),
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.methodCache.put(-1227102826, method)
            }
            appKey = (method as Method).invoke(session) as KeyData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.appKey = appKey

        val deviceKey: KeyData?
        try {
            // Shares its key with the deviceKey lookup in requestWithCertificate, so it must
            // resolve the same method.
            var method = ClassResolver.methodCache.get(409365690)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (android.os.Process.myPid() shr 22).toChar(),
                    38 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    150 - (ViewConfiguration.getScrollBarSize() shr 8),
                ) as Class<*>).getMethod("setRepresentative")
                ClassResolver.methodCache.put(409365690, method)
            }
            deviceKey = (method as Method).invoke(session) as KeyData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.deviceKey = deviceKey

        // The follow-up step of this request carries no certificate data or user info
        val listener =
            object : ResultListener<CertificationResult>(certParams) {
                override fun onResponse(response: CertificationResponse) {
                    // This is the same key as in the other listener, so both listeners and both
                    // branches invoke one cached Method.
                    val methodKey = -142761535
                    // The branches are checked in the opposite order from requestWithCertificate,
                    // but the behaviour is the same: a next step takes priority, and the result is
                    // read only when there is none.
                    if (response.body.nextStep != null) {
                        val nextStep = response.body.nextStep!!
                        val listenerSession = SessionProvider.currentSession()
                        val stepKey = nextStep.stepKey
                        try {
                            var method = ClassResolver.methodCache.get(methodKey)
                            if (method == null) {
                                val keyChar = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val keyIndex = 37 - MotionEvent.axisFromString("")
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ClassResolver.resolveClass(
                                    keyChar,
                                    keyIndex,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 150,
                                ) as Class<*>).getMethod("isValidPerfMetric", KeyData::class.java)
                                ClassResolver.methodCache.put(methodKey, method)
                            }
                            (method as Method).invoke(listenerSession, stepKey)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The return keeps the final-result code below from running for a response
                        // that still has a next step.
                        NextStepHandler.proceed(response.header.requestId, nextStep, null, null, this)
                        return
                    }
                    val listenerSession = SessionProvider.currentSession()
                    // This is reached only when nextStep is null, so the body is expected to carry
                    // the final result and its key.
                    val resultKey = response.body.result.resultKey
                    try {
                        var method = ClassResolver.methodCache.get(methodKey)
                        if (method == null) {
                            val keyChar = (-1 - MotionEvent.axisFromString("")).toChar()
                            val keyIndex = TextUtils.indexOf("", '0', 0) + 39
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ClassResolver.resolveClass(
                                keyChar,
                                keyIndex,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 149,
                            ) as Class<*>).getMethod("isValidPerfMetric", KeyData::class.java)
                            ClassResolver.methodCache.put(methodKey, method)
                        }
                        (method as Method).invoke(listenerSession, resultKey)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val result = response.body.result
                    // As in the other path, certParams is called only after the result key has
                    // been registered without an exception.
                    certParams.onResult(result)
                }
            }

        // Shares cache key -1464524994 with the send in requestWithCertificate, so both request
        // types go through one static method that takes an ApiRequest and a ResponseListener.
        try {
            var method = ClassResolver.methodCache.get(-1464524994)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (TextUtils.getCapsMode("", 0, 0) + 35712).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                    943 - ExpandableListView.getPackedPositionGroup(0L),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ClassResolver.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
