/*
 * Runs certificate-based sign-in. `signIn` fills a `SignInPayload` with device info, config
 * values, a signature, a random value and optionally the certificate, then passes id, payload and
 * callback to a static method looked up by name. Certificates marked as cloud go through
 * `decryptWithLog`, which signs and fetches the random value through asynchronous callbacks. The
 * other path signs locally. Failures go to one of four handlers, each reporting an `ErrorResult`
 * to the callback. Reflected methods are cached by integer key, and fixed text is rebuilt at
 * runtime by `decodeBlock` and `decodeStream` from keys that `initConstants` sets when the object
 * is first used.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.trading.manager.certification.CertificationData
import com.selvetra.ks.KSCertificate
import com.selvetra.ks.KSCertificateManager
import com.selvetra.ks.KSException
import com.dalronia.cloud.KSCertificateExt
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Stateless apart from the key fields and counters below, which every method here reads or
 * updates. They are plain vars with no locking, so concurrent sign-ins share and race on them.
 */
object CertificateSignIn {
    // 0xea3e5308874d9d2e as a signed long
    private const val BLOCK_MASK = -0x15c1acf778b262d2L
    /**
     * XORed with each of the three stream key fields in `decodeStream`; the int and char variants
     * are narrowed after the XOR, so only their low bits reach the output.
     */
    private const val STREAM_MASK = 0x5216e5ad3d4819f5L
    private const val DECODER_BASE = 100

    /**
     * These key fields start at zero and only `initConstants` gives them their working values;
     * both decoders read them on every character.
     */
    private var streamKeyInt = 0
    private var blockKey2 = '\u0000'
    private var blockKey1 = '\u0000'
    private var streamKeyLong = 0L
    private var streamKeyChar = '\u0000'
    private var blockKey0 = '\u0000'
    private var blockKey3 = '\u0000'
    /**
     * Name data for `decodeMethodName`. It is only indexed once a decoded name is longer than one
     * byte, so with the zero counts passed here it is never read.
     */
    private val methodNameData = byteArrayOf()
    /**
     * `decodeCounter` and `decodeCounterAlt` are bumped and reduced mod 128 by the decoders. Their
     * values feed branch choices in `decodeBlock`, not the decoded text itself.
     */
    private var decodeCounter = 0
    private var decodeCounterAlt = 1
    /**
     * Same pattern for the sign-in flow. Each step adds a constant to one counter and stores the
     * result mod 128 in the other, so the two always stay in 0..127.
     */
    private var flowCounter = 0
    private var flowCounterAlt = 1

    /**
     * The init block runs after the field initializers above, so the values written by
     * `initConstants` are not reset to zero. Moving this block above the field declarations would
     * reset them. With `flowCounterAlt` at 1, `flowCounter` becomes (1 + 29) % 128 = 30.
     */
    init {
        initConstants()
        val i = flowCounterAlt + 29
        flowCounter = i % 128
    }

    /**
     * Entry point. Each step that can fail catches `KSException` and hands it to
     * `handleCertificateError`, sends any other `Exception` to `handleSignInError`, and then
     * returns. The callback therefore gets at most one failure from these steps. Errors from the
     * reflective lookups are rethrown to the caller instead.
     */
    @JvmStatic
    fun signIn(
        id: String?,
        config: SignInConfig,
        certificationData: CertificationData?,
        credentialParser: PasswordHolder?,
        callback: SignInCallback,
    ) {
        // The session is read once and reused for the device info lookup and, later, for the
        // options lookup.
        val session = SessionStore.getSession()
        // Payload that collects every field of the sign-in request; the cloud path keeps filling
        // it from its callbacks after `signIn` has returned.
        val dialog = SignInPayload()
        // Methods used below are resolved at runtime and cached by key.
        val deviceInfo = try {
            // The `Method` is loaded only on the first call and then taken from the cache under
            // this key. Later calls skip `loadClass` and `getMethod` entirely.
            var method = ReflectionClasses.methodCache.get(-1227102826)
            if (method == null) {
                val classKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionClasses.loadClass(
                    classKey,
                    37 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    150 - View.resolveSizeAndState(0, 0, 0),
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionClasses.methodCache.put(-1227102826, method)
            }
            (method as Method).invoke(session) as DeviceInfo?
        } catch (t: Throwable) {
            // Reflection wraps errors thrown by the target in `InvocationTargetException`;
            // rethrowing the cause lets the target's own exception propagate. These errors leave
            // `signIn` and do not reach the callback.
            throw t.cause ?: t
        }
        // Token, target and key are copied as given; `signTarget` stays Base64 text here and is
        // decoded only when signing.
        dialog.deviceInfo = deviceInfo
        dialog.requestToken = config.requestToken
        dialog.signTarget = config.signTarget
        dialog.requestKey = config.requestKey

        // A logger failure ends sign-in before anything is signed.
        val logger = try {
            EventLogger.getInstance()
        } catch (e: KSException) {
            handleCertificateError(callback, e)
            return
        } catch (e: Exception) {
            handleSignInError(callback, e)
            return
        }
        val screen = LogScreen.CERTIFICATE
        val action = LogAction.SIGN_IN
        val logType = LogType.ACTION

        // The label depends on the certificate: cloud certificates get one decoded label, and
        // everything else falls back to the label decoded below.
        var logLabel: String? = null
        if (certificationData != null) {
            val i1 = flowCounter + 91
            flowCounterAlt = i1 % 128
            val cloudCertificate = certificationData.certificateExt
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // An `isCloud` failure is reported like any other step, so the log entry is never
            // written in that case.
            if (cloudCertificate != null) {
                val isCloud = try {
                    cloudCertificate.isCloud
                } catch (e: KSException) {
                    handleCertificateError(callback, e)
                    return
                } catch (e: Exception) {
                    handleSignInError(callback, e)
                    return
                }
                if (isCloud) {
                    val out = arrayOfNulls<Any>(1)
                    decodeStream(
                        charArrayOf(),
                        53221411 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        charArrayOf(),
                        Color.red(0).toChar(),
                        charArrayOf(),
                        out,
                    )
                    // `intern` makes equal decoded labels share one `String` instance.
                    logLabel = (out[0] as String).intern()
                }
            }
        }
        // Reached when there is no certification data, no extension, or a non-cloud extension.
        if (logLabel == null) {
            val out = arrayOfNulls<Any>(1)
            // The first argument is the output length; the decoder cuts its result to it.
            decodeBlock(View.MeasureSpec.makeMeasureSpec(0, 0) + 5, charArrayOf(), out)
            logLabel = (out[0] as String).intern()
            val i2 = flowCounter + 83
            flowCounterAlt = i2 % 128
        }

        // Logging happens before the path split, so local and cloud sign-ins write the same kind
        // of entry and differ only in label.
        try {
            logger.log(screen, action, logType, logLabel)
        } catch (e: KSException) {
            handleCertificateError(callback, e)
            return
        } catch (e: Exception) {
            handleSignInError(callback, e)
            return
        }

        if (certificationData != null) {
            val i1 = flowCounterAlt + 7
            flowCounter = i1 % 128
            try {
                val cloudCertificate = certificationData.certificateExt
                // `isCloud` is read again here, so a certificate that throws at this point is
                // reported through the handlers above.
                if (cloudCertificate != null && cloudCertificate.isCloud) {
                    val signTarget: String = config.signTarget
                    decryptWithLog(
                        id,
                        signTarget,
                        dialog,
                        certificationData,
                        credentialParser,
                        callback,
                    )
                    // The cloud path owns the rest of the request, including the final send and
                    // all callback reporting, so `signIn` stops here.
                    return
                }
            } catch (e: KSException) {
                handleCertificateError(callback, e)
                return
            } catch (e: Exception) {
                handleSignInError(callback, e)
                return
            }
        }

        // Local signing. Flag 2 is `Base64.NO_WRAP`, so the target is decoded and the outputs
        // below are encoded without line breaks.
        try {
            CertificateModule.ensureInitialized()
            // `certificationData` may be null here; what the signer does then is up to
            // `CertificateSigner.sign`.
            dialog.signature = CertificateSigner.sign(
                certificationData,
                Base64.decode(config.signTarget, 2),
                credentialParser,
            )
        } catch (e: KSException) {
            handleCertificateError(callback, e)
            return
        } catch (e: Exception) {
            handleSignInError(callback, e)
            return
        }

        // The certificate stays null without certification data, and `getRandom` receives that
        // null.
        val certificate: KSCertificate?
        if (certificationData == null) {
            certificate = null
        } else {
            val i1 = flowCounterAlt + 93
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            certificate = certificationData.certificateExt?.cert
        }

        // The password is obtained through `PasswordHolder.dispatch` with fixed integer selectors
        // and the holder's identity hash. The result is cast to `SecurePasswordData`, or stays
        // null when no holder is given.
        val password: SecurePasswordData?
        if (credentialParser == null) {
            password = null
        } else {
            val i1 = flowCounter + 123
            flowCounterAlt = i1 % 128
            password = try {
                PasswordHolder.dispatch(
                    arrayOf<Any?>(credentialParser),
                    210286572,
                    -210286570,
                    System.identityHashCode(credentialParser),
                ) as SecurePasswordData?
            } catch (e: KSException) {
                handleCertificateError(callback, e)
                return
            } catch (e: Exception) {
                handleSignInError(callback, e)
                return
            }
        }

        // The holder is cleared right after `getRandom` succeeds, which is also its last use on
        // this path. If `getRandom` throws, `clear` is skipped.
        try {
            dialog.random = Base64.encodeToString(KSCertificateManager.getRandom(certificate, password), 2)
            credentialParser?.clear()
        } catch (e: KSException) {
            handleCertificateError(callback, e)
            return
        } catch (e: Exception) {
            handleSignInError(callback, e)
            return
        }

        // Options are looked up the same way as the device info; a null result means the
        // certificate is not attached.
        val options = try {
            var method = ReflectionClasses.methodCache.get(1604200470)
            if (method == null) {
                val classKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ReflectionClasses.loadClass(
                    classKey,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37,
                    TextUtils.getCapsMode("", 0, 0) + 150,
                ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                ReflectionClasses.methodCache.put(1604200470, method)
            }
            (method as Method).invoke(session) as SignInOptions?
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // This block is outside any try, so a failure in `getCertificateBytes` propagates to the
        // caller instead of the callback.
        if (options != null && options.includeCertificate) {
            val i1 = flowCounter + 27
            flowCounterAlt = i1 % 128
            CertificateModule.ensureInitialized()
            dialog.certificate = Base64.encodeToString(CertificateSigner.getCertificateBytes(certificationData), 2)
        }

        // Final hand-off. The static method named "isCompatVectorFromResourcesEnabled" takes the
        // id, payload and callback. From this point the callback is its responsibility.
        try {
            var method = ReflectionClasses.methodCache.get(308755458)
            if (method == null) {
                method = (ReflectionClasses.loadClass(
                    (35712 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    19 - Color.blue(0),
                    ExpandableListView.getPackedPositionChild(0L) + 944,
                ) as Class<*>).getMethod(
                    "isCompatVectorFromResourcesEnabled",
                    String::class.java,
                    ApiRequest::class.java,
                    SignInCallback::class.java,
                )
                ReflectionClasses.methodCache.put(308755458, method)
            }
            (method as Method).invoke(null, id, dialog, callback)
        } catch (t: Throwable) {
            // As above, the cause of a reflective failure is rethrown unchanged.
            throw t.cause ?: t
        }
    }

    /**
     * Reports a `KSException`. Like every handler here, it first runs the no-argument static
     * method cached under 910132071. Because all handlers share that key, whichever one runs first
     * loads it for all the others.
     */
    private fun handleCertificateError(callback: SignInCallback, e: KSException) {
        try {
            var method = ReflectionClasses.methodCache.get(910132071)
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionClasses.loadClass(
                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 50161).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 27,
                    View.resolveSizeAndState(0, 0, 0) + 228,
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                ReflectionClasses.methodCache.put(910132071, method)
            }
            (method as Method).invoke(null)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Error code -1001 gets a fixed decoded message instead of text derived from the code.
        if (e.errorCode == -1001) {
            val out = arrayOfNulls<Any>(1)
            decodeStream(
                charArrayOf(),
                ViewConfiguration.getPressedStateDuration() shr 16,
                charArrayOf(),
                TextUtils.indexOf("", "", 0, 0).toChar(),
                charArrayOf(),
                out,
            )
            // All failures from this handler use result code 9999.
            val failure: ErrorResult = ErrorResult.create(9999, (out[0] as String).intern())
            callback.onFailure(failure)
            return
        }
        // The message comes from a fresh `KSException` built from the code, not from `e.message`,
        // so it depends only on the error code.
        val errorCode = e.errorCode
        val message = KSException(errorCode).message
        val prefixOut = arrayOfNulls<Any>(1)
        decodeStream(
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf(),
            TextUtils.getOffsetBefore("", 0).toChar(),
            charArrayOf(),
            prefixOut,
        )
        val prefix = (prefixOut[0] as String).intern()
        // The final text is prefix + code message + suffix, each part decoded separately.
        val builder = StringBuilder(prefix).append(message)
        val minVolume = AudioTrack.getMinVolume()
        val suffixOut = arrayOfNulls<Any>(1)
        decodeStream(
            charArrayOf(),
            -1568605551 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            charArrayOf(),
            (22770 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
            charArrayOf('\u865b'),
            suffixOut,
        )
        // The suffix is appended to the same builder, so the order prefix, message, suffix is
        // fixed by the calls above.
        val failure: ErrorResult = ErrorResult.create(
            9999,
            builder.append((suffixOut[0] as String).intern()).toString(),
        )
        callback.onFailure(failure)
    }

    /**
     * Reports any other exception with code 9999, using the exception's own message when it has
     * one.
     */
    private fun handleSignInError(callback: SignInCallback, e: Exception) {
        try {
            var method = ReflectionClasses.methodCache.get(910132071)
            if (method == null) {
                method = (ReflectionClasses.loadClass(
                    (50160 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 28,
                    TextUtils.indexOf("", '0', 0, 0) + 229,
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                ReflectionClasses.methodCache.put(910132071, method)
            }
            (method as Method).invoke(null)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // A null message is replaced by decoded default text, so the result never carries a null
        // message from this path.
        val message: String?
        if (e.message == null) {
            val out = arrayOfNulls<Any>(1)
            decodeStream(
                charArrayOf(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1824760686,
                charArrayOf(),
                (android.os.Process.myPid() shr 22).toChar(),
                charArrayOf(),
                out,
            )
            message = (out[0] as String).intern()
            val i2 = flowCounter + 101
            flowCounterAlt = i2 % 128
        } else {
            message = e.message
        }
        // The callback is called before the counter update below, so it has already been notified
        // when this method exits.
        val failure: ErrorResult = ErrorResult.create(9999, message)
        callback.onFailure(failure)
        val i1 = flowCounter + 23
        flowCounterAlt = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Cloud signing. Errors before the asynchronous call go to `handleDecryptError`. Later errors
     * reach the callback through the success and failure lambdas passed to `signCloud`, which run
     * after this method has returned.
     */
    private fun decryptWithLog(
        id: String?,
        decrypt: String,
        dialog: SignInPayload,
        certificationData: CertificationData,
        credentialParser: PasswordHolder?,
        callback: SignInCallback,
    ) {
        // Both values are assigned inside the try, so a failed module init or a bad Base64 target
        // is reported without reaching `signCloud`.
        val cloudCertificate: KSCertificateExt
        val signTarget: ByteArray
        try {
            CertificateModule.ensureInitialized()
            cloudCertificate = certificationData.certificateExt
            signTarget = Base64.decode(decrypt, 2)
        } catch (e: Exception) {
            handleDecryptError(callback, e)
            return
        }

        // The password is read through the same dispatch call as on the local path, and is null
        // when no holder is given.
        val password: SecurePasswordData?
        if (credentialParser != null) {
            val i1 = flowCounter + 45
            flowCounterAlt = i1 % 128
            try {
                if (i1 % 2 != 0) {
                    password = PasswordHolder.dispatch(
                        arrayOf<Any?>(credentialParser),
                        210286572,
                        -210286570,
                        System.identityHashCode(credentialParser),
                    ) as SecurePasswordData?
                } else {
                    PasswordHolder.dispatch(
                        arrayOf<Any?>(credentialParser),
                        210286572,
                        -210286570,
                        System.identityHashCode(credentialParser),
                    ) as SecurePasswordData?
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                handleDecryptError(callback, e)
                return
            }
        } else {
            // Without a holder, the cloud signer receives a null password.
            val i1 = flowCounterAlt + 101
            flowCounter = i1 % 128
            password = null
        }

        // The first lambda receives the signature and goes on to the random-value request. The
        // second lambda receives a signing exception and reports it through `signInFailure`.
        try {
            CertificateSigner.signCloud(
                cloudCertificate,
                signTarget,
                password,
                { signature: String ->
                    val session = SessionStore.getSession()
                    // Options are re-read from a fresh session inside the callback, so they
                    // reflect the session at the moment signing finishes.
                    val options = try {
                        var method = ReflectionClasses.methodCache.get(1604200470)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionClasses.loadClass(
                                classKey,
                                39 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                151 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                            ReflectionClasses.methodCache.put(1604200470, method)
                        }
                        (method as Method).invoke(session) as SignInOptions?
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The same certificate attachment as the local path, done before the signature
                    // is stored.
                    if (options != null && options.includeCertificate) {
                        CertificateModule.ensureInitialized()
                        dialog.certificate = Base64.encodeToString(
                            CertificateSigner.getCertificateBytes(certificationData),
                            2,
                        )
                    }
                    // The signature arrives as a string and is stored without re-encoding, unlike
                    // the local path, which Base64-encodes nothing here.
                    dialog.signature = signature
                    val cloudManager = CertificateModule.providers().cloudManager
                    // `!!` relies on `certificateExt` being non-null, which `signIn` checked
                    // before choosing this path.
                    val certificateId = certificationData.certificateExt!!.id
                    // The holder is dispatched a second time here. It has not been cleared yet,
                    // because `clear` runs only after the random value arrives, so both dispatch
                    // calls read from it before `clear`.
                    val cloudPassword = if (credentialParser != null) {
                        PasswordHolder.dispatch(
                            arrayOf<Any?>(credentialParser),
                            210286572,
                            -210286570,
                            System.identityHashCode(credentialParser),
                        ) as SecurePasswordData?
                    } else {
                        null
                    }
                    // This is a second asynchronous step: on success the payload is completed and
                    // sent, and on error a failure is reported. Only one of the two lambdas calls
                    // the callback.
                    cloudManager.getRandom(
                        certificateId,
                        cloudPassword,
                        { random ->
                            dialog.random = Base64.encodeToString(random, 2)
                            // The holder is cleared only after both password reads and before the
                            // request is sent.
                            credentialParser?.clear()
                            try {
                                var method = ReflectionClasses.methodCache.get(308755458)
                                if (method == null) {
                                    method = (ReflectionClasses.loadClass(
                                        (Drawable.resolveOpacity(0, 0) + 35712).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 19,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 944,
                                    ) as Class<*>).getMethod(
                                        "isCompatVectorFromResourcesEnabled",
                                        String::class.java,
                                        ApiRequest::class.java,
                                        SignInCallback::class.java,
                                    )
                                    ReflectionClasses.methodCache.put(308755458, method)
                                }
                                (method as Method).invoke(null, id, dialog, callback)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        },
                        { error ->
                            try {
                                // The error lambda runs the shared reflected method first, like
                                // the other failure handlers.
                                var method = ReflectionClasses.methodCache.get(910132071)
                                if (method == null) {
                                    val classKey = (TextUtils.getTrimmedLength("") + 50161).toChar()
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    method = (ReflectionClasses.loadClass(
                                        classKey,
                                        28 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        228 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                                    ReflectionClasses.methodCache.put(910132071, method)
                                }
                                (method as Method).invoke(null)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // `error!!` assumes the cloud manager never passes a null error; the
                            // message comes from `ErrorMessages.messageOf` with the default.
                            val failure: ErrorResult = ErrorResult.create(
                                9999,
                                ErrorMessages.messageOf(ErrorMessages.DEFAULT, error!!),
                            )
                            callback.onFailure(failure)
                        },
                    )
                },
                { exception ->
                    val i4 = flowCounterAlt + 87
                    flowCounter = i4 % 128
                    // Signing failures from the cloud signer are reported here rather than through
                    // `handleDecryptError`, so they can carry code 9258 as well as 9999.
                    signInFailure(callback, exception)
                    val i6 = flowCounterAlt + 69
                    flowCounter = i6 % 128
                    if (i6 % 2 != 0) {
                        throw NullPointerException()
                    }
                },
            )
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by `signCloud` itself arrive here; failures
            // inside the lambdas do not.
            handleDecryptError(callback, e)
            return
        }
        val i1 = flowCounter + 65
        flowCounterAlt = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Reports cloud-path setup errors with code 9999. It is the same as `handleSignInError` except
     * for the fallback text and the counter updates.
     */
    private fun handleDecryptError(callback: SignInCallback, e: Exception) {
        try {
            var method = ReflectionClasses.methodCache.get(910132071)
            if (method == null) {
                val classKey = (KeyEvent.getDeadChar(0, 0) + 50161).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ReflectionClasses.loadClass(
                    classKey,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 26,
                    228 - View.getDefaultSize(0, 0),
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                ReflectionClasses.methodCache.put(910132071, method)
            }
            (method as Method).invoke(null)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Decoded fallback text is used when the exception has no message.
        val message: String?
        if (e.message == null) {
            val out = arrayOfNulls<Any>(1)
            decodeStream(
                charArrayOf(),
                1824760686 - (android.os.Process.myPid() shr 22),
                charArrayOf(),
                TextUtils.getOffsetAfter("", 0).toChar(),
                charArrayOf(),
                out,
            )
            message = (out[0] as String).intern()
            val i1 = flowCounter + 77
            flowCounterAlt = i1 % 128
        } else {
            message = e.message
            val i1 = flowCounterAlt + 3
            flowCounter = i1 % 128
        }
        // Exactly one failure is sent per call.
        val failure: ErrorResult = ErrorResult.create(9999, message)
        callback.onFailure(failure)
    }

    // Decodes a string two characters at a time over 16 rounds.
    private fun decodeBlock(length: Int, data: CharArray, out: Array<Any?>) {
        // `state.index` is advanced only by the reflected call at the end of each pass, never in
        // this loop directly, so that call is what lets the loop finish.
        val state = BlockDecoderState()
        // The output has the size of the input, and two chars are written per pass.
        val result = CharArray(data.size)
        state.index = 0
        val pair = CharArray(2)
        val i2 = decodeCounter + 59
        decodeCounterAlt = i2 % 128
        while (state.index < data.size) {
            val i4 = decodeCounter + 85
            decodeCounterAlt = i4 % 128
            // Each pair starts with sum 58224, which drops by 40503 per round. After 16 rounds it
            // has fallen by 16 × 40503 = 648048, to -589824.
            var sum = 58224
            if (i4 % 2 == 0) {
                pair[1] = data[state.index]
                pair[1] = data[state.index ushr 1]
            } else {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
            }
            var round = 0
            // Sixteen rounds of a two-half mix: the right half is rebuilt from the left half, then
            // the left from the new right. Each step uses a shifted copy of the other half and its
            // own key char.
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // Add-and-XOR mix of the left half: (left + sum) XOR ((left << 4) + low 16 bits of
                // blockKey0 XOR mask).
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (blockKey0.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val keyLow = blockKey1
                // The new right half comes from a static four-int method, looked up by a decoded
                // name and cached under 1414262073; the second half-step uses the same method.
                val newRight = try {
                    var method = DecoderClasses.methodCache.get(1414262073)
                    if (method == null) {
                        val decoderClass = DecoderClasses.loadClass(
                            287 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21,
                            (Color.alpha(0) + 17865).toChar(),
                        ) as Class<*>
                        val base: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), base, (base + 1).toShort(), names)
                        method = decoderClass.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        DecoderClasses.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLow.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The new right half is stored before the left is mixed, because the second
                // half-step reads it.
                pair[1] = newRight
                val currentLeft = pair[0]
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (blockKey2.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val keyHigh = blockKey3
                val newLeft = try {
                    var method = DecoderClasses.methodCache.get(1414262073)
                    if (method == null) {
                        val decoderClass = DecoderClasses.loadClass(
                            View.MeasureSpec.getMode(0) + 287,
                            21 - Color.red(0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 17865).toChar(),
                        ) as Class<*>
                        val base: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), base, (base + 1).toShort(), names)
                        method = decoderClass.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        DecoderClasses.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyHigh.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Both halves change every round, so each round works on the previous round's
                // output.
                pair[0] = newLeft
                // `sum` changes only after both halves are mixed, so the two half-steps of one
                // round use the same `sum`.
                sum -= 40503
                round++
            }
            // After all rounds the pair goes to the same two positions it came from.
            result[state.index] = pair[0]
            result[state.index + 1] = pair[1]
            // A reflected two-argument call on `state`; the loop relies on it to move
            // `state.index` to the next pair.
            try {
                var method = DecoderClasses.methodCache.get(-1543416063)
                if (method == null) {
                    method = (DecoderClasses.loadClass(
                        -1 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getTapTimeout() shr 16) + 27,
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DecoderClasses.methodCache.put(-1543416063, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // The result is cut to `length` chars, so the decoded text can be shorter than the buffer.
        out[0] = String(result, 0, length)
    }

    /**
     * Reports a cloud signing exception. The message always comes from `ErrorMessages.messageOf`
     * with the default; only the result code differs between the two branches.
     */
    private fun signInFailure(
        callback: SignInCallback,
        e: Exception,
    ) {
        val i1 = flowCounterAlt + 37
        flowCounter = i1 % 128
        val errorMessage: String?
        val code: Int
        // The branch depends on the parity of `flowCounterAlt` + 37. For example, `flowCounterAlt`
        // 1 gives 38, which is even, so the else branch runs and the code is 9999;
        // `flowCounterAlt` 2 gives 39, which is odd, and yields 9258.
        if (i1 % 2 != 0) {
            try {
                var method = ReflectionClasses.methodCache.get(910132071)
                if (method == null) {
                    val classKey = (50161 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionClasses.loadClass(
                        classKey,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                        228 - View.MeasureSpec.getSize(0),
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                    ReflectionClasses.methodCache.put(910132071, method)
                }
                (method as Method).invoke(null)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Both branches run the same shared reflected method first and build the message the
            // same way.
            errorMessage = ErrorMessages.messageOf(ErrorMessages.DEFAULT, e)
            code = 9258
        } else {
            try {
                var method = ReflectionClasses.methodCache.get(910132071)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val classKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 50160).toChar()
                    val methodIndex = TextUtils.indexOf("", "", 0, 0) + 27
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionClasses.loadClass(
                        classKey,
                        methodIndex,
                        (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 227,
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                    ReflectionClasses.methodCache.put(910132071, method)
                }
                (method as Method).invoke(null)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            errorMessage = ErrorMessages.messageOf(ErrorMessages.DEFAULT, e)
            code = 9999
        }
        // One failure is sent per call, with the code chosen above.
        val encoded: ErrorResult = ErrorResult.create(code, errorMessage)
        callback.onFailure(encoded)
    }

    // Decodes a string by mixing each character with a rolling key table.
    private fun decodeStream(
        key: CharArray,
        offset: Int,
        table: CharArray,
        seed: Char,
        data: CharArray,
        out: Array<Any?>,
    ) {
        // `state` carries the position and the current char between the reflected helpers.
        val state = StreamDecoderState()
        val keyLength = key.size
        // The key and table are copied, so the caller's arrays are never modified while the copies
        // are mixed in place.
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // The seed XORs only the first key char, and the offset below changes only the third table
        // char, so these two inputs adjust the starting state for each string.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        // `offset.toChar()` keeps the low 16 bits of the int, and the sum is narrowed back to a
        // char.
        tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        // One output char per input char; unlike `decodeBlock`, this loop advances the index
        // itself.
        while (state.index < dataLength) {
            val i2 = decodeCounter + 37
            decodeCounterAlt = i2 % 128
            val first: Int
            val second: Int
            // Two reflected calls read `state` and return the table index `first` and the key
            // index `second`, which the steps below use.
            try {
                var method = DecoderClasses.methodCache.get(-1783196429)
                if (method == null) {
                    val classIndex = 308 - View.resolveSize(0, 0)
                    val classGroup = 11 - ExpandableListView.getPackedPositionGroup(0L)
                    val minVolume = AudioTrack.getMinVolume()
                    val decoderClass = DecoderClasses.loadClass(
                        classIndex,
                        classGroup,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    ) as Class<*>
                    val base: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(base.toInt(), base, base.toShort(), names)
                    method = decoderClass.getMethod(names[0] as String, Any::class.java)
                    DecoderClasses.methodCache.put(-1783196429, method)
                }
                // Each helper is looked up by a one-character name from `decodeMethodName`; a
                // different seed gives each helper its own name.
                first = (method as Method).invoke(null, state) as Int
                var secondMethod = DecoderClasses.methodCache.get(-17302075)
                if (secondMethod == null) {
                    val decoderClass = DecoderClasses.loadClass(
                        354 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 33,
                        (36160 - Color.green(0)).toChar(),
                    ) as Class<*>
                    val base: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(base.toInt(), base, (base + 3).toShort(), names)
                    secondMethod = decoderClass.getMethod(names[0] as String, Any::class.java)
                    DecoderClasses.methodCache.put(-17302075, secondMethod)
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The key slot cycles with period 4 through `index % 4`; it is scaled by 32718 and,
            // with `tableCopy[first]`, passed to a reflected call that updates `state`.
            val scaledKey = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var method = DecoderClasses.methodCache.get(-770167111)
                if (method == null) {
                    val classIndex = TextUtils.getOffsetBefore("", 0) + 1053
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val decoderClass = DecoderClasses.loadClass(
                        classIndex,
                        27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 63876).toChar(),
                    ) as Class<*>
                    val base: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(base.toInt(), base, (base + 2).toShort(), names)
                    method = decoderClass.getMethod(
                        names[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    DecoderClasses.methodCache.put(-770167111, method)
                }
                (method as Method).invoke(null, state, scaledKey, tableChar.code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // A second product, using the key char at `second`, is combined with the same table
            // char by a two-int reflected method.
            val scaledSecond = keyCopy[second].code * 32718
            val tableFirst = tableCopy[first]
            val mixed = try {
                var method = DecoderClasses.methodCache.get(-1542043908)
                if (method == null) {
                    val classIndex = TextUtils.indexOf("", '0', 0) + 605
                    val classGroup = View.MeasureSpec.getSize(0) + 51
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val decoderClass = DecoderClasses.loadClass(
                        classIndex,
                        classGroup,
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 39572).toChar(),
                    ) as Class<*>
                    val base: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(base.toInt(), base, (base.toInt() or 9).toShort(), names)
                    method = decoderClass.getMethod(
                        names[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    DecoderClasses.methodCache.put(-1542043908, method)
                }
                (method as Method).invoke(null, scaledSecond, tableFirst.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The table and key copies are updated on every character, so each output char depends
            // on all the chars before it.
            tableCopy[second] = mixed
            // The key slot takes `state.current`, which the state-updating call above has just
            // set.
            keyCopy[second] = state.current
            val position = state.index
            val dataChar = data[state.index]
            // The output char is key char XOR input char XOR the three masked stream keys;
            // `toInt().toChar()` keeps the low 16 bits.
            result[position] = (
                (keyCopy[second].code xor dataChar.code).toLong()
                    xor (streamKeyLong xor STREAM_MASK)
                    xor (streamKeyInt.toLong() xor STREAM_MASK).toInt().toLong()
                    xor (streamKeyChar.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()
                ).toInt().toChar()
            // The index is advanced only after the output is written, so `result[position]` and
            // `data[state.index]` refer to the same slot.
            state.index++
            val i6 = decodeCounterAlt + 33
            decodeCounter = i6 % 128
        }
        // Unlike `decodeBlock`, the whole buffer becomes the string.
        out[0] = String(result)
    }

    /**
     * Sets every key field read by the two decoders; it is called from the init block, so the keys
     * are in place before any decoding.
     */
    internal fun initConstants() {
        streamKeyChar = '\u19f5'
        streamKeyInt = -1437563254
        streamKeyLong = 5915167692817963509L
        blockKey3 = '\ua5da'
        blockKey2 = '\u3e93'
        blockKey0 = '\u2347'
        blockKey1 = '\uea04'
    }

    // Builds the name of a decoder method from the seed and the name data.
    private fun decodeMethodName(offset: Int, count: Byte, seed: Short, out: Array<Any?>) {
        // The first byte is `seed` + 97, so each seed gives a different first byte.
        var value = seed + 97
        // The name is 1 + 2 × `count` bytes long; with `count` 0 that is a single byte.
        val doubled = count * 2
        var position = 4 - offset * 3
        val data = methodNameData
        // With `count` 0, `bytes` holds one element and `last` is 0.
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        if (data == null) {
            index = 0
            value = position++ + value
        } else {
            index = 0
        }
        // Each pass writes the running value and stops after writing index `last`; with `count` 0
        // it returns after the first write, before `data` is read.
        while (true) {
            bytes[index] = value.toByte()
            // The name is complete once the last index has been written.
            if (index == last) {
                // Each byte becomes the character of its unsigned value.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value plus the next entry of the name data.
            val step = data[position]
            index++
            position++
            value += step
        }
    }
}
