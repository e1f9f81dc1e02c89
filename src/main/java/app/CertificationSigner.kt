/*
 * Signs a request's encoded payload with the signing route of the current certification session.
 * It then either submits the filled result or reports a formatted failure to the caller's
 * SignCallback. sign reads the session config and certification data from CertificationManager and
 * copies the request fields into a SignResult. It then branches to local KSign signing, Kakao Pay
 * auto-sign through the AutoSign SDK, or an asynchronous Kakao sign whose outcome arrives in
 * KakaoSignCallback. Successful paths end in one reflected static submission method, resolved once
 * and cached in ReflectionHelper.methods under an integer key. Failures are logged through
 * recordFailure to Crashlytics and sent to onFailure with code 9999, using texts built at run time
 * by private decoders whose key fields initKeys sets during object initialization.
 */
package app
import o.ApiError
import realtime.ReflectionHelper

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.trading.manager.certification.CertificationData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.cert.CertApiClient
import com.melvozo.cert.sdk.autosign.AutoSign
import com.melvozo.cert.sdk.utils.SharedPrefUtil
import com.selvetra.ks.KSException
import java.lang.reflect.Method
import kotlin.text.Charsets
import o.CharCursor
import common.ApiRequest
import common.IndexHolder
import o.SignRequest
import o.SignResponse

/**
 * Holds process-wide mutable state: the counters and decoder keys below belong to the single
 * object instance, so every call to sign, reportFailure and the decoders reads and writes the same
 * fields.
 */
object CertificationSigner {
    /**
     * Byte source that decodeBytes walks when building helper method names. Each built byte after
     * the first is the previous value minus the next entry read from here.
     */
    private val emptyBytes = byteArrayOf()

    private const val xorLength = 24

    // Counters that drive the branch checks of the string decoders.
    private var callCounter = 0

    /**
     * Paired with callCounter. Each update writes one counter from the other plus a constant,
     * reduced modulo 128, so both stay in the range 0..127 for non-negative inputs.
     */
    private var callCounterAlt = 1

    // Counters that drive the branch checks of the signing flow.
    private var branchCounter = 0

    /**
     * Updated the same way as callCounterAlt. The init block, reportFailure, recordFailure and the
     * Kakao Pay branch of sign all write to this pair.
     */
    private var branchCounterAlt = 1

    /**
     * This field and the other key fields below start at zero. They receive their values from
     * initKeys, which the init block calls before any decoder in the object can run.
     */
    private var secondRoundExtra: Char = '\u0000'

    private var secondRoundKey: Char = '\u0000'

    /**
     * firstRoundKey and secondRoundKey are folded into the left and right half-rounds of
     * decodeUtf8. firstRoundExtra and secondRoundExtra are passed to the round helper as its
     * fourth argument.
     */
    private var firstRoundKey: Char = '\u0000'

    private var firstRoundExtra: Char = '\u0000'

    /**
     * Mixed into every character decodeXor produces. The counter parity in that loop decides
     * whether it is multiplied by one constant or xored with another before use.
     */
    private var xorKey: Long = 0

    /**
     * Runs once, on first access of the object, so the decoder keys are set before sign or
     * reportFailure can decode any text.
     */
    init {
        initKeys()
        val counter = branchCounter + 55
        branchCounterAlt = counter % 128
    }

    /**
     * Static entry for failure logging, called from KakaoSignCallback. It forwards the message to
     * recordFailure first, so the session dispatch and the Crashlytics record happen before any
     * counter check that follows.
     */
    @JvmStatic
    fun reportFailure(message: String?) {
        val counter = branchCounter + 19
        branchCounterAlt = counter % 128
        recordFailure(message)
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val next = branchCounter + 37
        branchCounterAlt = next % 128
        if (next % 2 == 0) {
            val trap = 94 / 0
        }
    }

    /**
     * Each handled failure sends exactly one onFailure and returns. KSign, Kakao Pay and unlisted
     * providers end in the submission at the bottom, while the Kakao branch returns early and
     * submits from KakaoSignCallback instead. Exceptions that no branch catches, including those
     * unwrapped from reflected calls, propagate to the caller rather than reaching the callback.
     */
    @JvmStatic
    fun sign(
        context: Context,
        requestKey: String?,
        request: SignRequest,
        callback: SignCallback,
    ) {
        // Format shared by the error messages of every signing path.
        val decoded = charArrayOf()
        // Every decoder in this file returns its string through slot 0 of a one-element array like
        // this one, not through a return value.
        val out = arrayOfNulls<Any>(1)
        decodeUtf8((ViewConfiguration.getWindowTouchSlop() shr 8) + 6, decoded, out)
        // Interned so repeated calls share one String instance. Each failure path below formats it
        // with two arguments: the localized title and a decoded detail text.
        val requestFailedShipping = (out[0] as String).intern()

        // The session config is the receiver of the two reflected instance methods below. corp is
        // the certificate data LocalCertSigner uses in the KSign branch.
        val selectErrorClassInCore = CertificationManager.currentSessionConfig()
        val corp: CertificationData = CertificationManager.current().certificationData()
        // Collects everything that is submitted at the end: the config, request info, encoded
        // data, signature and, optionally, the certificate.
        val requestable = SignResult()

        // The reflected method is resolved once and cached under its integer key, so later calls
        // skip loadClass and getMethod. The invoke result is cast to SignConfig, and any other
        // return type fails with ClassCastException.
        val signConfig = try {
            var method = ReflectionHelper.methods.get(-1227102826)
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 39,
                    150 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionHelper.methods.put(-1227102826, method)
            }
            (method as Method).invoke(selectErrorClassInCore) as SignConfig
        } catch (t: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
            // the cause hands the caller the original exception, falling back to t itself when it
            // has no cause, as with a failed lookup or cast.
            throw t.cause ?: t
        }
        // Copied before the provider branch, so every path that reaches submission carries the
        // config and the original request fields.
        requestable.signConfig = signConfig
        requestable.requestInfo = request.requestInfo
        requestable.encodedData = request.encodedData

        // The provider of the current session picks the signing route. A provider not listed here
        // matches else, sets no signature in this method and falls straight through to submission.
        when (CertificationManager.current().provider()) {
            CertificationSession.Provider.KSIGN -> {
                try {
                    // ensureInitialized runs before each LocalCertSigner call, both here and again
                    // before getCertificate below.
                    AppEnvironment.ensureInitialized()
                    // The payload is Base64 without line breaks. A malformed string makes
                    // Base64.decode throw IllegalArgumentException, which this catch does not
                    // handle, so it reaches the caller of sign.
                    requestable.signedData = LocalCertSigner.sign(corp, Base64.decode(request.encodedData, Base64.NO_WRAP))
                } catch (th: KSException) {
                    // The KSException code chooses the message. -1001 gets the fixed
                    // local_cert_error text; any other code is inserted into
                    // local_cert_error_format through the message of a new KSException built from
                    // that code. Both cases return after onFailure, so nothing is submitted.
                    when (th.errorCode) {
                        -1001 -> {
                            val error = ApiError.create(9999, context.getString(R.string.local_cert_error))
                            callback.onFailure(error)
                            return
                        }
                        else -> {
                            val msg = String.format(context.getString(R.string.local_cert_error_format), KSException(th.errorCode).message)
                            val error = ApiError.create(9999, msg)
                            callback.onFailure(error)
                            return
                        }
                    }
                }

                // Second reflected lookup on the same session config. A null policy, or one with
                // includeCertificate false, leaves requestable.certificate untouched.
                val policy = try {
                    var method = ReflectionHelper.methods.get(1604200470)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            KeyEvent.normalizeMetaState(0) + 38,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 150
                        ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        ReflectionHelper.methods.put(1604200470, method)
                    }
                    (method as Method).invoke(selectErrorClassInCore) as CertificatePolicy?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                if (policy != null && policy.includeCertificate) {
                    AppEnvironment.ensureInitialized()
                    // The certificate bytes are sent Base64-encoded with NO_WRAP, the same flag
                    // used to decode the payload.
                    requestable.certificate = Base64.encodeToString(LocalCertSigner.getCertificate(corp), Base64.NO_WRAP)
                }
            }
            CertificationSession.Provider.KAKAO_PAY -> {
                // Every step of this branch sits in one try. Any Exception, including a malformed
                // Base64 payload or an SDK error, ends in the generic auto_sign_error failure in
                // the catch below.
                try {
                    val bytes = Base64.decode(request.encodedData, Base64.NO_WRAP)
                    // The instance SharedPrefUtil returns is not kept. The call is made with the
                    // Application obtained from AppEnvironment.dispatch, before any AutoSign
                    // access in this branch.
                    SharedPrefUtil.getInstance(
                        AppEnvironment.dispatch(arrayOfNulls<Any>(0), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application
                    )
                    // Three guards run in order: a missing auto-sign key, a null payload, then an
                    // empty payload. Each one logs through recordFailure, formats auto_sign_error
                    // with a decoded detail, sends onFailure and returns before signing.
                    if (TextUtils.isEmpty(CertificationManager.current().autoSignKey())) {
                        val counter = branchCounter + 87
                        branchCounterAlt = counter % 128
                        val logOut = arrayOfNulls<Any>(1)
                        decodeUtf8(25 - (android.os.Process.myTid() shr 22), charArrayOf(), logOut)
                        recordFailure((logOut[0] as String).intern())
                        val title = context.getString(R.string.auto_sign_error)
                        val detailOut = arrayOfNulls<Any>(1)
                        decodeXor(TextUtils.indexOf("", "", 0) + 35831, charArrayOf('\u9316'), detailOut)
                        val msg = String.format(requestFailedShipping, title, (detailOut[0] as String).intern())
                        val error = ApiError.create(9999, msg)
                        callback.onFailure(error)
                        return
                    }
                    if (bytes == null) {
                        val counter = branchCounter + 31
                        branchCounterAlt = counter % 128
                        val logOut = arrayOfNulls<Any>(1)
                        decodeXor(13241 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), logOut)
                        recordFailure((logOut[0] as String).intern())
                        val title = context.getString(R.string.auto_sign_error)
                        val detailOut = arrayOfNulls<Any>(1)
                        decodeUtf8(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf('\uee3f', '\uea81'), detailOut)
                        val msg = String.format(requestFailedShipping, title, (detailOut[0] as String).intern())
                        val error = ApiError.create(9999, msg)
                        callback.onFailure(error)
                        return
                    }
                    // An empty array decoded from an empty or whitespace-only string lands here
                    // rather than in the null check above.
                    if (bytes.isEmpty()) {
                        val counter = branchCounterAlt + 91
                        branchCounter = counter % 128
                        val logOut = arrayOfNulls<Any>(1)
                        decodeUtf8(TextUtils.getCapsMode("", 0, 0) + 36, charArrayOf(), logOut)
                        recordFailure((logOut[0] as String).intern())
                        val title = context.getString(R.string.auto_sign_error)
                        val detailOut = arrayOfNulls<Any>(1)
                        decodeUtf8(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf('\u22b9', '\u44d8'), detailOut)
                        val msg = String.format(requestFailedShipping, title, (detailOut[0] as String).intern())
                        val error = ApiError.create(9999, msg)
                        callback.onFailure(error)
                        return
                    }
                    // Registers the stored app key and client code when the SDK has none yet.
                    if (TextUtils.isEmpty(AutoSign.getInstance().appKey) || TextUtils.isEmpty(AutoSign.getInstance().clientCode)) {
                        val autoSign = AutoSign.getInstance()
                        // credentials() is read twice. appKey comes from the first read and
                        // clientCode from the second, and a null result gives null for that value.
                        val stored = CertificationManager.autoSignSettings().credentials()
                        val appKey = stored?.appKey
                        val credentials = CertificationManager.autoSignSettings().credentials()
                        val clientCode: String?
                        if (credentials == null) {
                            clientCode = null
                        } else {
                            val counter = branchCounterAlt + 45
                            branchCounter = counter % 128
                            if (counter % 2 != 0) {
                                credentials.clientCode
                                throw NullPointerException()
                            }
                            clientCode = credentials.clientCode
                        }
                        // onResume receives the stored values as they are, nulls included; nothing
                        // here checks that they are non-empty.
                        autoSign.onResume(appKey, clientCode)
                    }

                    // Signs the raw decoded bytes with the session's auto-sign key. The result is
                    // stored first and checked afterwards, so an empty signature is already in
                    // requestable when the failure below is sent.
                    val signed = AutoSign.getInstance().signData(
                        CertificationManager.current().autoSignKey(),
                        bytes
                    )
                    requestable.signedData = signed

                    // TextUtils.isEmpty treats both null and a zero-length string as a failed
                    // signature.
                    if (TextUtils.isEmpty(requestable.signedData)) {
                        val logOut = arrayOfNulls<Any>(1)
                        decodeUtf8(KeyEvent.getModifierMetaStateMask().toByte() + 30, charArrayOf(), logOut)
                        recordFailure((logOut[0] as String).intern())
                        val title = context.getString(R.string.auto_sign_error)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val detailOut = arrayOfNulls<Any>(1)
                        decodeXor(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 60426,
                            charArrayOf('\u9313'),
                            detailOut
                        )
                        val msg = String.format(requestFailedShipping, title, (detailOut[0] as String).intern())
                        val error = ApiError.create(9999, msg)
                        callback.onFailure(error)
                        return
                    }
                } catch (tr: Exception) {
                    val title = context.getString(R.string.auto_sign_error)
                    val detailOut = arrayOfNulls<Any>(1)
                    decodeUtf8(-TextUtils.indexOf("", '0'), charArrayOf('\uaea1', '\uc04c'), detailOut)
                    val msg = String.format(requestFailedShipping, title, (detailOut[0] as String).intern())
                    val error = ApiError.create(9999, msg)
                    callback.onFailure(error)
                    return
                }
            }
            // Asynchronous path. reducedSign receives the payload and a KakaoSignCallback holding
            // the callback, context, requestable and requestKey. sign returns immediately, and
            // both submission and failure reporting happen later inside that callback.
            CertificationSession.Provider.KAKAO -> {
                try {
                    val decodedInformation = Base64.decode(request.encodedData, Base64.NO_WRAP)
                    // The decoded bytes are interpreted as UTF-8 text, since reducedSign takes the
                    // payload as a String.
                    val input = String(decodedInformation, Charsets.UTF_8)

                    CertApiClient.instance
                        .reducedSign(CertType.K3220, input, KakaoSignCallback(callback, context, requestable, requestKey))
                    return
                } catch (tr: Exception) {
                    try {
                        // This is the same cached no-argument static call, under key 910132071,
                        // that KakaoSignCallback makes on its failure paths. Whichever site runs
                        // first fills the cache entry for both.
                        var method = ReflectionHelper.methods.get(910132071)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (50161 - View.combineMeasuredStates(0, 0)).toChar(),
                                27 - (ViewConfiguration.getEdgeSlop() shr 16),
                                TextUtils.indexOf("", "", 0, 0) + 228
                            ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                            ReflectionHelper.methods.put(910132071, method)
                        }
                        (method as Method).invoke(null)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val title = context.getString(R.string.kakao_sign_error)
                    val detailOut = arrayOfNulls<Any>(1)
                    decodeUtf8(1 - Color.alpha(0), charArrayOf('\uaea1', '\uc04c'), detailOut)
                    val msg = String.format(requestFailedShipping, title, (detailOut[0] as String).intern())
                    val error = ApiError.create(9999, msg)
                    callback.onFailure(error)
                    FirebaseCrashlytics.getInstance().recordException(tr)
                    return
                }
            }
            else -> {
            }
        }

        // Hands the collected signing result to the request sender.
        @Suppress("UNCHECKED_CAST")
        val apiRequest = requestable as ApiRequest<SignResponse>
        try {
            // The arguments match the parameter types looked up below: String, ApiRequest and
            // SignCallback. invoke gets a null receiver because the method is static.
            val args = arrayOf<Any?>(requestKey, apiRequest, callback)
            // Shares cache key 308755458 with KakaoSignCallback.onSigned, so both the synchronous
            // and the Kakao path submit through the same Method object.
            var method = ReflectionHelper.methods.get(308755458)
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (Color.argb(0, 0, 0, 0) + 35712).toChar(),
                    18 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.indexOf("", "", 0) + 943
                ) as Class<*>).getMethod(
                    "isCompatVectorFromResourcesEnabled",
                    String::class.java,
                    ApiRequest::class.java,
                    SignCallback::class.java
                )
                ReflectionHelper.methods.put(308755458, method)
            }
            (method as Method).invoke(null, *args)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Logs a failure in two steps. It dispatches the current session through
     * CertificationSession.dispatch, with that session as the only argument and its identity hash
     * as the last value. It then records a RuntimeException carrying s as a non-fatal Crashlytics
     * report.
     */
    private fun recordFailure(s: String?) {
        val args = arrayOfNulls<Any>(1)
        args[0] = CertificationManager.current()
        CertificationSession.dispatch(args, -460319142, 460319143, System.identityHashCode(args[0]))
        // A null s still produces a RuntimeException, only with a null message, so callers need
        // not check for null.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(s))
        val counter = branchCounter + 87
        branchCounterAlt = counter % 128
    }

    @JvmStatic
    internal fun initKeys() {
        secondRoundExtra = '\ua265'
        secondRoundKey = '\uac76'
        firstRoundKey = '\udbd0'
        firstRoundExtra = '\u756e'
        xorKey = -6996674129309105097L
    }

    // Decrypts pairs of characters with a 16-round block cipher.
    private fun decodeUtf8(decode: Int, key: CharArray, out: Array<Any?>) {
        // The cursor is passed to the advance helper below. The outer loop relies on that helper
        // to move cursor.index, since nothing else in this method changes it.
        val cursor = CharCursor()
        // dest has key.size chars, and the final String(dest, 0, decode) keeps only the first
        // decode of them, so decode may not exceed key.size.
        val dest = CharArray(key.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < key.size) {
            block[0] = key[cursor.index]
            // Two chars are read per step, so key.size must be even. An odd size makes
            // key[cursor.index + 1] throw ArrayIndexOutOfBoundsException on the last pair.
            block[1] = key[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It stays in Int
            // arithmetic, so it simply goes negative without error.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val counter = callCounterAlt + 85
                callCounter = counter % 128
                val right = block[1]
                val left = block[0]
                // Left half-round: the left char plus sum is xored with the left char shifted left
                // by 4, plus the low 16 bits of firstRoundKey mixed with a fixed 64-bit constant.
                // Together with left >>> 5, this is handed to the helper, which returns the new
                // right char.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val extra = firstRoundExtra
                val newRight = try {
                    val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, extra.code)
                    // The round helper is resolved once and cached under 1414262073, with its name
                    // built by decodeBytes. Both half-rounds read and fill the same cache entry.
                    var method = CipherHelper.methods.get(1414262073)
                    if (method == null) {
                        val helperClass = CipherHelper.loadClass(
                            287 - View.MeasureSpec.getSize(0),
                            View.resolveSizeAndState(0, 0, 0) + 21,
                            (17865 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b.toInt(), b.toInt(), nameOut)
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        CipherHelper.methods.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // block[1] is replaced before the second half-round, so that half-round mixes the
                // new right value rather than the old one.
                block[1] = newRight
                val currentLeft = block[0]
                // Right half-round mirrors the left one, using secondRoundKey and
                // secondRoundExtra. It turns the old left char into the new left char.
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val extraRight = secondRoundExtra
                val newLeft = try {
                    val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, extraRight.code)
                    var method = CipherHelper.methods.get(1414262073)
                    if (method == null) {
                        val helperClass = CipherHelper.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 288,
                            20 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (17865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b.toInt(), b.toInt(), nameOut)
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        CipherHelper.methods.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                block[0] = newLeft
                sum -= 40503
                round++
            }
            // The finished pair is written to the same positions it was read from, before the
            // cursor moves on.
            dest[cursor.index] = block[0]
            dest[cursor.index + 1] = block[1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // The advance helper is cached under -1543416063 and receives the cursor in both
                // argument slots.
                var method = CipherHelper.methods.get(-1543416063)
                if (method == null) {
                    method = (CipherHelper.loadClass(
                        View.resolveSize(0, 0),
                        Drawable.resolveOpacity(0, 0) + 27,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    CipherHelper.methods.put(-1543416063, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val counter = callCounterAlt + 97
            callCounter = counter % 128
        }
        val s = String(dest, 0, decode)
        val counter = callCounter + 31
        callCounterAlt = counter % 128
        if (counter % 2 == 0) {
            val trap = 28 / 0
        }
        // out[0] is set only after every pair is processed, so an exception from any helper leaves
        // out unchanged.
        out[0] = s
    }

    // Decrypts each character through the hidden helper, mixed with xorKey.
    private fun decodeXor(encrypt: Int, key: CharArray, out: Array<Any?>) {
        // SeedCursor carries the seed, set to encrypt, and the index. The same object is passed to
        // every helper call in both passes.
        val cursor = SeedCursor()
        cursor.seed = encrypt
        val length = key.size
        // values holds one Long per input char. Only the low 16 bits of each survive the final
        // conversion to char.
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < key.size) {
            val counter = callCounterAlt + 71
            callCounter = counter % 128
            val position = cursor.index
            val c = key[cursor.index]
            // The counter parity picks between two branches that differ only in the mask applied
            // to the helper's result. Both branches use the same cached helpers.
            if (counter % 2 != 0) {
                val mixed = try {
                    // The mixing helper receives the char code and the cursor twice, and returns a
                    // Long. It is cached under 570271308.
                    val args = arrayOf<Any?>(c.code, cursor, cursor)
                    var method = CipherHelper.methods.get(570271308)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val helperClass = CipherHelper.loadClass(
                            998 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                            51 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 64611).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b.toInt(), b.toInt() or 7, nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        CipherHelper.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The result is stored at position, captured before the helpers ran, so an advance
                // inside them cannot shift where the value lands.
                values[position] = mixed xor (xorKey * 8640029887697590032L)
                try {
                    // Advance helper cached under 801759352. The loop depends on it to move
                    // cursor.index forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = CipherHelper.methods.get(801759352)
                    if (method == null) {
                        val helperClass = CipherHelper.loadClass(
                            Color.red(0) + 1293,
                            4 - KeyEvent.keyCodeFromString(""),
                            (Color.rgb(0, 0, 0) + 16799973).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b.toInt(), b.toInt() or 0xb, nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherHelper.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val mixed = try {
                    val args = arrayOf<Any?>(c.code, cursor, cursor)
                    var method = CipherHelper.methods.get(570271308)
                    if (method == null) {
                        val helperClass = CipherHelper.loadClass(
                            998 - Color.argb(0, 0, 0, 0),
                            51 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64611).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b.toInt(), b.toInt() or 7, nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        CipherHelper.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[position] = mixed xor (xorKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = CipherHelper.methods.get(801759352)
                    if (method == null) {
                        val helperClass = CipherHelper.loadClass(
                            Color.blue(0) + 1293,
                            4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (ExpandableListView.getPackedPositionType(0L) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b.toInt(), b.toInt() or 0xb, nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherHelper.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        // The second pass converts each stored Long to a char by truncating to Int and then to its
        // low 16 bits. It reuses the same advance helper to step through the positions.
        val dest = CharArray(length)
        cursor.index = 0
        while (cursor.index < key.size) {
            dest[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = CipherHelper.methods.get(801759352)
                if (method == null) {
                    val elapsed = SystemClock.elapsedRealtime()
                    val helperClass = CipherHelper.loadClass(
                        (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 1292,
                        View.combineMeasuredStates(0, 0) + 4,
                        (TextUtils.indexOf("", "", 0, 0) + 22757).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(b, b.toInt(), b.toInt() or 0xb, nameOut)
                    method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    CipherHelper.methods.put(801759352, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val counter = callCounter + 31
            callCounterAlt = counter % 128
        }
        // Unlike decodeUtf8, the whole dest array becomes the string, so its length always equals
        // key.size.
        val s = String(dest)
        val counter = callCounter + 67
        callCounterAlt = counter % 128
        out[0] = s
    }

    // Builds the name of a helper method from emptyBytes.
    private fun decodeBytes(decrypt: Byte, key: Int, base: Int, out: Array<Any?>) {
        val data = emptyBytes
        // value starts at base + 98. Each further byte subtracts the next data entry, and toByte
        // keeps only the low 8 bits.
        var value = base + 98
        val scaled = key * 4
        // Reading starts at data index decrypt * 4 + 4 and moves one entry per output byte after
        // the first.
        var position = decrypt * 4 + 4
        // The output has 1 - 4 * key bytes, so key must be zero or negative. A positive key gives
        // a negative size and NegativeArraySizeException.
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index = -1
        if (data == null) {
            val next = position + 1
            value = position + -last
            position = next
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            // The byte is written before the check, and the loop stops when index reaches last.
            // The string therefore has last + 1 bytes, and data is read exactly last times.
            if (index == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, giving one
                // char per byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = data[position]
            position++
            value += -step
        }
    }

    /**
     * Function-type object handed to CertApiClient.reducedSign. It keeps what sign had at call
     * time (the callback, context, partly filled SignResult and requestKey) and finishes the
     * request once a signature or an error arrives.
     */
    private class KakaoSignCallback(
        private val callback: SignCallback,
        private val context: Context,
        private val result: SignResult,
        private val requestKey: String?,
    ) : (String?, Throwable?) -> Unit {

        /**
         * invoke is the entry point the SDK calls. It delegates to onSigned and updates the shared
         * companion counters around that call.
         */
        override fun invoke(signedData: String?, error: Throwable?) {
            val counter = invokeCounter + 41
            invokeCounterAlt = counter % 128
            onSigned(signedData, error)
            val next = invokeCounterAlt + 115
            invokeCounter = next % 128
        }

        /**
         * Three outcomes are checked in order: a non-null error, then a null or empty signature,
         * each sending a failure with code 9999 and returning. Otherwise the signature is stored
         * and the request is submitted.
         */
        fun onSigned(signedData: String?, error: Throwable?) {
            val counter = invokeCounter + 115
            invokeCounterAlt = counter % 128
            if (counter % 2 == 0) {
                val trap = 71 / 0
            }
            // error takes precedence even when signedData is also present.
            if (error != null) {
                try {
                    // Same cached no-argument static as the exception path of sign (key
                    // 910132071). It runs before the failure is reported.
                    var method = ReflectionHelper.methods.get(910132071)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            (50161 - Drawable.resolveOpacity(0, 0)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 27,
                            228 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        ReflectionHelper.methods.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val message = error.message
                val prefixOut = arrayOfNulls<Any>(1)
                decodeTable(
                    41 - TextUtils.indexOf("", '0', 0, 0),
                    android.os.Process.getGidForName("") + 1,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                    prefixOut
                )
                // The decoded prefix is joined with error.message. A null message is appended as
                // the text "null" by StringBuilder.
                val prefix = (prefixOut[0] as String).intern()
                // Goes through reportFailure, so the session dispatch and the Crashlytics record
                // happen before the callback sees the error.
                CertificationSigner.reportFailure(StringBuilder(prefix).append(message).toString())
                val title = context.getString(R.string.kakao_sign_error)
                val uptime = SystemClock.uptimeMillis()
                val detailOut = arrayOfNulls<Any>(1)
                decodeTable(
                    (android.os.Process.myTid() shr 22) + 1,
                    View.MeasureSpec.getMode(0) + 42,
                    ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 44510).toChar(),
                    detailOut
                )
                val detail = (detailOut[0] as String).intern()
                val formatOut = arrayOfNulls<Any>(1)
                decodeTable(
                    5 - ExpandableListView.getPackedPositionChild(0L),
                    View.MeasureSpec.getMode(0) + 43,
                    (ExpandableListView.getPackedPositionType(0L) + 15315).toChar(),
                    formatOut
                )
                // This format string is decoded from cipherTable rather than reusing
                // requestFailedShipping from sign. It receives the localized kakao_sign_error
                // title and the decoded detail.
                val msg = String.format((formatOut[0] as String).intern(), title, detail)
                val failure = ApiError.create(9999, msg)
                callback.onFailure(failure)
                return
            }
            // A null or zero-length signature counts as a failure; any non-empty string is
            // accepted as it is.
            if (signedData == null || signedData.length == 0) {
                try {
                    var method = ReflectionHelper.methods.get(910132071)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            (TextUtils.getCapsMode("", 0, 0) + 50161).toChar(),
                            TextUtils.indexOf("", '0') + 28,
                            ExpandableListView.getPackedPositionChild(0L) + 229
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        ReflectionHelper.methods.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val logOut = arrayOfNulls<Any>(1)
                decodeTable(
                    Gravity.getAbsoluteGravity(0, 0) + 49,
                    ExpandableListView.getPackedPositionGroup(0L) + 49,
                    View.resolveSize(0, 0).toChar(),
                    logOut
                )
                CertificationSigner.reportFailure((logOut[0] as String).intern())
                val title = context.getString(R.string.kakao_sign_error)
                val start = -TextUtils.indexOf("", '0', 0)
                val uptime = SystemClock.uptimeMillis()
                val detailOut = arrayOfNulls<Any>(1)
                decodeTable(
                    start,
                    99 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    detailOut
                )
                val detail = (detailOut[0] as String).intern()
                val formatLength = View.MeasureSpec.getMode(0) + 6
                val formatOffset = 43 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val formatOut = arrayOfNulls<Any>(1)
                decodeTable(
                    formatLength,
                    formatOffset,
                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15315).toChar(),
                    formatOut
                )
                val msg = String.format((formatOut[0] as String).intern(), title, detail)
                val failure = ApiError.create(9999, msg)
                callback.onFailure(failure)
                return
            }
            val next = invokeCounter + 33
            invokeCounterAlt = next % 128
            // The signature is written into the same SignResult that sign filled, so the config,
            // request info and encoded data travel with it.
            result.signedData = signedData
            val key = requestKey
            @Suppress("UNCHECKED_CAST")
            val apiRequest = result as ApiRequest<SignResponse>
            val target = callback
            try {
                val args = arrayOf<Any?>(key, apiRequest, target)
                // Submission shares cache key 308755458 with sign. The method takes a String, an
                // ApiRequest and a SignCallback, and is invoked with a null receiver.
                var method = ReflectionHelper.methods.get(308755458)
                if (method == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val complex = TypedValue.complexToFloat(0)
                    method = (ReflectionHelper.loadClass(
                        ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 35711).toChar(),
                        19 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                        943 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod(
                        "isCompatVectorFromResourcesEnabled",
                        String::class.java,
                        ApiRequest::class.java,
                        SignCallback::class.java
                    )
                    ReflectionHelper.methods.put(308755458, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Companion state is shared by all KakaoSignCallback instances: the counter pairs, plus
         * the table and key that decodeTable reads.
         */
        companion object {
            /**
             * nameData feeds ordinal. Its size, as a Byte, is also passed as the start value when
             * one of the helper names is built.
             */
            private val nameData = byteArrayOf()

            private const val nameSeed = 104

            private var decodeCounter = 0

            private var decodeCounterAlt = 1

            private var invokeCounter = 0

            private var invokeCounterAlt = 1

            /**
             * decodeTable reads this at offset + position, so every call needs offset + length to
             * stay within its size.
             */
            private var cipherTable = charArrayOf()

            /**
             * cipherKey is passed unchanged to the mixing helper, together with each character.
             */
            private var cipherKey = -2367632812094847819L

            // Decrypts a slice of cipherTable through the hidden helper.
            private fun decodeTable(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                val cursor = IndexHolder()
                // length fixes the output size. A zero length returns an empty string without
                // touching cipherTable or any helper.
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    val c = cipherTable[offset + cursor.position]
                    // Two helpers run per char. The first turns the char code into a Long (cached
                    // 2033456071). The second combines that Long with the position, cipherKey and
                    // the key char (cached 498817154).
                    val first = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = CipherHelper.methods.get(2033456071)
                        if (method == null) {
                            val helperClass = CipherHelper.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 453,
                                View.resolveSizeAndState(0, 0, 0) + 33,
                                ExpandableListView.getPackedPositionGroup(0L).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            ordinal(b.toInt(), b1.toShort(), b1, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.java)
                            CipherHelper.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The position is widened to Long because the mixing helper is looked up with
                    // the signature (Long, Long, Long, Int).
                    val index = cursor.position.toLong()
                    val tableKey = cipherKey
                    val mixed = try {
                        val args = arrayOf<Any?>(first, index, tableKey, key.code)
                        var method = CipherHelper.methods.get(498817154)
                        if (method == null) {
                            val helperClass = CipherHelper.loadClass(
                                1342 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "", 0) + 4,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val size = nameData.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            ordinal(b.toInt(), (b + 1).toByte().toShort(), size, nameOut)
                            method = helperClass.getMethod(
                                nameOut[0] as String,
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                            CipherHelper.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    values[position] = mixed
                    // Advance helper cached under -2093452903. As in the other decoders, the loop
                    // ends only if this helper moves cursor.position.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = CipherHelper.methods.get(-2093452903)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val helperClass = CipherHelper.loadClass(
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1052,
                                27 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (TextUtils.lastIndexOf("", '0', 0) + 63877).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            ordinal(b.toInt(), b1.toShort(), (b1 + 3).toByte(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            CipherHelper.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }

                // The second pass keeps only the low 16 bits of each Long, giving one char per
                // position.
                val dest = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val counter = decodeCounterAlt + 17
                    decodeCounter = counter % 128
                    dest[cursor.position] = values[cursor.position].toInt().toChar()
                    if (counter % 2 != 0) {
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = CipherHelper.methods.get(-2093452903)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val helperClass = CipherHelper.loadClass(
                                    1053 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    75 - AndroidCharacter.getMirror('0').code,
                                    (63876 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                ordinal(b.toInt(), b1.toShort(), (b1 + 3).toByte(), nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                CipherHelper.methods.put(-2093452903, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        throw NullPointerException()
                    }
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = CipherHelper.methods.get(-2093452903)
                        if (method == null) {
                            val helperClass = CipherHelper.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1053,
                                View.combineMeasuredStates(0, 0) + 27,
                                (TextUtils.indexOf("", "") + 63876).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            ordinal(b.toInt(), b1.toShort(), (b1 + 3).toByte(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            CipherHelper.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val next = decodeCounter + 125
                    decodeCounterAlt = next % 128
                }
                // The whole dest array becomes the result, so its length always equals length.
                out[0] = String(dest)
            }

            // Builds the name of a helper method from nameData.
            private fun ordinal(decrypt: Int, key: Short, encrypt: Byte, out: Array<Any?>) {
                // The output has 4 * key + 1 bytes, so key must be zero or positive. With key 0
                // exactly one byte is written and nameData is never read.
                val count = key * 4
                val data = nameData
                // The first byte is encrypt + 112. Each later byte adds the following nameData
                // entry to the running value, truncated to 8 bits on store.
                var value = encrypt + 112
                // position is incremented before every write, so data is read from index decrypt +
                // 5 onward.
                var position = decrypt + 4
                val decoded = ByteArray(count + 1)
                var index = 0
                if (data == null) {
                    value = position + value
                }
                while (true) {
                    position++
                    decoded[index] = value.toByte()
                    // The loop stops right after writing index count, so nameData is read exactly
                    // count times.
                    if (index == count) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = data[position] + value
                }
            }
        }
    }
}
