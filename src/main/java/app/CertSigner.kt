/*
 * Builds a signed request from a remote sign input and passes it to a dispatcher method that is
 * looked up by reflection. The signing route is chosen from the stored sign type. requestSignature
 * fills a SignRequest with market params and payload fields, then signs with KeyStoreSigner for
 * AWS_KMS or with the AutoSign SDK for CERTI_AUTOSIGN. For CERTI_FILESTORE it hands the payload to
 * the Kakao certificate client, whose asynchronous result comes back through CertSignCallback,
 * which does the dispatch itself. Failure paths combine string resources with text decoded at run
 * time by decryptBlocks, decryptPairs or the callback's decodeChars, and end in callback.onFailure
 * with code 9999; several also report through recordError to Crashlytics. Reflected Method objects
 * are kept in MethodRegistry and DecoderRegistry under integer keys, so later calls reuse the
 * cached lookup.
 */
package app

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.cert.CertApiClient
import com.melvozo.cert.sdk.autosign.AutoSign
import com.melvozo.cert.sdk.utils.SharedPrefUtil
import com.selvetra.ks.KSException
import java.lang.reflect.Method
import o.DecodeCursor
import common.ApiRequest
import o.MarketParams
import o.SignRequest

object CertSigner {

    // Seed bytes and offset used to rebuild reflective method names.
    private val NAME_TABLE = byteArrayOf()
    /**
     * Masked with 0x1f before use, so 236 becomes 12, the seed that decodeName turns into the name
     * of the key-mapping method used by decryptBlocks.
     */
    private const val NAME_SEED = 236

    // Counters shared by the string decoders.
    private var cipherCounterA = 0
    /**
     * Each update sets one counter to the other plus a positive constant, modulo 128, so both stay
     * in 0..127; they are advanced inside the mapping and block loops of decryptBlocks and
     * decryptPairs.
     */
    private var cipherCounterB = 1

    // Counters whose parity guards branches that never run.
    private var flowCounterA = 0
    private var flowCounterB = 1

    /**
     * Substitution table for decryptPairs. It is null until initTables runs, and once set every
     * entry is passed through the reflected method cached under -1802992752 before any lookup, so
     * the stored chars are never used directly.
     */
    private var pairTable: CharArray? = null
    /**
     * Passed through that same reflected method in decryptPairs to give the grid width, which the
     * row-major index row * width + col depends on.
     */
    private var pairKey = '\u0000'
    /**
     * Key schedule source for decryptBlocks; it must hold at least 18 entries because each block
     * reads schedule[0] through schedule[17].
     */
    private var blockKeys: IntArray? = null

    /**
     * Runs when the object is first touched, so initTables has filled the tables before
     * requestSignature or report can reach a decoder.
     */
    init {
        initTables()
        val next = flowCounterA + 83
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /** Signs the call back result of the Kakao certificate and forwards it to the request dispatcher. */
    private class CertSignCallback(
        private val context: Context,
        private val request: SignRequest,
        private val endpoint: String?,
        private val callback: SignCallback
    ) : (String?, Throwable?) -> Unit {

        /**
         * Lets the callback be passed as the two-argument function that CertApiClient.reducedSign
         * takes; the certificate client delivers either a signed string or an error here, and
         * handle does the work.
         */
        override fun invoke(signedData: String?, error: Throwable?) {
            val next = callbackCounterB + 3
            callbackCounterA = next % 128
            val parity = next % 2
            if (parity != 0) {
                handle(signedData, error)
                throw NullPointerException()
            }
            handle(signedData, error)
            val after = callbackCounterA + 21
            callbackCounterB = after % 128
            if (after % 2 == 0) {
                val unreachable = 7 / 0
            }
        }

        /**
         * Exactly one of three outcomes runs, checked in this order: a non-null error fails with
         * its message, a null or empty result fails without one, and otherwise the signature is
         * stored and the request is dispatched. Because error is checked first, a result delivered
         * together with an error is ignored.
         */
        fun handle(signedData: String?, error: Throwable?) {
            val next = callbackCounterB + 105
            callbackCounterA = next % 128
            val parity = next % 2
            if (error != null) {
                try {
                    // Looked up once under key 910132071 and then reused; the method is static,
                    // takes no arguments and its return value is dropped. The other failure path
                    // here and the Kakao exception path in requestSignature use the same key and
                    // arguments, so whichever runs first fills the cache.
                    var method = MethodRegistry.cache[910132071]
                    if (method == null) {
                        // With normal platform values the three arguments come to 50161, 27 and
                        // 228: getMirror('0') returns '0' (code 48), and a child packed position
                        // has its top bit set, so its compareTo(0L) is -1.
                        method = (MethodRegistry.loadClass(
                            (AndroidCharacter.getMirror('0').code + 50113).toChar(),
                            26 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            228 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        MethodRegistry.cache.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception, and the
                    // wrapper itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                // The error message may be null; string concatenation then appends the text null
                // to the decoded prefix.
                val message = error.message
                val prefixOut = arrayOfNulls<Any>(1)
                // Every decodeChars call in handle passes offset 127. Each platform term evaluates
                // to 0 or 1 against a constant picked to make 127; here elapsedRealtimeNanos is
                // positive, so the offset is 128 - 1.
                decodeChars(null, byteArrayOf(), 128 - SystemClock.elapsedRealtimeNanos().compareTo(0L), null, prefixOut)
                // intern returns the canonical String instance, so repeated failures share one
                // object for the same decoded text.
                val prefix = (prefixOut[0] as String).intern()
                CertSigner.report(prefix + message)
                val args = arrayOfNulls<Any>(2)
                // args[0] is the localized failure text and args[1] a decoded detail. Both go into
                // a decoded format string, which must not refer to more than two arguments or
                // String.format throws.
                args[0] = context.getString(R.string.kakao_sign_failed)
                val detailOut = arrayOfNulls<Any>(1)
                decodeChars(null, byteArrayOf(-108), 127 - ExpandableListView.getPackedPositionGroup(0L), null, detailOut)
                args[1] = (detailOut[0] as String).intern()
                val formatOut = arrayOfNulls<Any>(1)
                decodeChars(null, byteArrayOf(), Color.green(0) + 127, null, formatOut)
                val failure = String.format((formatOut[0] as String).intern(), *args)
                // Every failure in this file uses code 9999, so callers can tell failures apart
                // only by the message text.
                callback.onFailure(ResultError.create(9999, failure))
                val after = callbackCounterB + 53
                callbackCounterA = after % 128
                val afterParity = after % 2
                return
            }
            // isNullOrEmpty covers both a null result without an error and an empty string, so
            // this path never dispatches an empty signature.
            if (signedData.isNullOrEmpty()) {
                try {
                    var method = MethodRegistry.cache[910132071]
                    if (method == null) {
                        // Evaluates to the same 50161, 27 and 228 as the error branch: elapsed CPU
                        // time and uptime are positive, so each compareTo returns 1.
                        method = (MethodRegistry.loadClass(
                            (50162 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            28 - SystemClock.uptimeMillis().compareTo(0L),
                            228 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        MethodRegistry.cache.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val reportOut = arrayOfNulls<Any>(1)
                decodeChars(null, byteArrayOf(), 127 - View.MeasureSpec.getMode(0), null, reportOut)
                // Unlike the error branch, the reported text carries no message from the client,
                // only the decoded text.
                CertSigner.report((reportOut[0] as String).intern())
                val args = arrayOfNulls<Any>(2)
                args[0] = context.getString(R.string.kakao_sign_failed)
                val detailOut = arrayOfNulls<Any>(1)
                // myPid shr 22 is 0 for any process ID below 4194304, which keeps the offset at
                // 127.
                decodeChars(null, byteArrayOf(-102), 127 - (Process.myPid() shr 22), null, detailOut)
                args[1] = (detailOut[0] as String).intern()
                val formatOut = arrayOfNulls<Any>(1)
                // keyCodeFromString on an empty string gives KEYCODE_UNKNOWN, which is 0, so this
                // offset is also 127.
                decodeChars(null, byteArrayOf(), KeyEvent.keyCodeFromString("") + 127, null, formatOut)
                val failure = String.format((formatOut[0] as String).intern(), *args)
                callback.onFailure(ResultError.create(9999, failure))
                return
            }
            // The signature has to be set before dispatch, because the dispatcher receives this
            // same request object.
            request.signature = signedData
            try {
                // The argument order matches the getMethod parameter list: endpoint as String,
                // request as ApiRequest, callback as SignCallback. A null endpoint is passed
                // through unchanged.
                val args = arrayOf<Any?>(endpoint, request, callback)
                var method = MethodRegistry.cache[308755458]
                if (method == null) {
                    // PointF.length(0, 0) is 0, so the sign expression adds 0, and the class
                    // arguments come to 35712, 19 and 943, the same as the dispatch lookup at the
                    // end of requestSignature.
                    val length = PointF.length(0.0f, 0.0f)
                    method = (MethodRegistry.loadClass(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 35712).toChar(),
                        19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 943
                    ) as Class<*>).getMethod(
                        "isCompatVectorFromResourcesEnabled",
                        String::class.java,
                        ApiRequest::class.java,
                        SignCallback::class.java
                    )
                    // Key 308755458 is shared with the final dispatch in requestSignature, so a
                    // method cached by either path serves both.
                    MethodRegistry.cache.put(308755458, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        companion object {
            private val CALLBACK_NAME_TABLE = byteArrayOf()
            private const val CALLBACK_NAME_SEED = 231
            /**
             * Kept in 0..127 by the % 128 updates. The parity of callbackCipherB selects the index
             * formula in the byte branch of decodeChars.
             */
            private var callbackCipherA = 0
            private var callbackCipherB = 1
            private var callbackCounterA = 0
            private var callbackCounterB = 1
            /**
             * decodeFromBytes is checked first, so while it is true the byte branch runs and
             * returns. decodeFromChars matters only once decodeFromBytes is false, and the int
             * branch runs only when both are false.
             */
            private var decodeFromChars = true
            private var decodeFromBytes = true
            /**
             * Lookup table for decodeChars; each entry is passed through a reflected method before
             * use, and the decoded chars are read from that mapped copy.
             */
            private var charTable: CharArray? = charArrayOf()
            /**
             * Passed through the reflected method cached under 1295991082 to give the key that is
             * added to or subtracted from each looked-up char.
             */
            private var charKey = -635250610

            /** Decodes an obfuscated string stored in reverse order in one of the given arrays. */
            private fun decodeChars(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
                // The cursor carries index and length through this method and through the
                // reflected step calls, which receive it as both of their arguments.
                val cursor = DecodeCursor()
                // A null table skips the mapping, but the lookups below dereference it with !!, so
                // a null table fails as soon as any character is decoded.
                var table = charTable
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                        val next = callbackCipherB + 37
                        callbackCipherA = next % 128
                        val parity = next % 2
                        val c = table[index]
                        // Each table char is mapped by its code through a static method that takes
                        // an int and returns a char; the mapped copy replaces the table only for
                        // this call.
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = DecoderRegistry.cache[96501822]
                            if (method == null) {
                                // DecoderRegistry.loadClass takes two ints and then a char, while
                                // MethodRegistry.loadClass takes the char first; arguments must
                                // follow the registry being called.
                                method = (DecoderRegistry.loadClass(
                                    99 - (Process.myTid() shr 22),
                                    54 - TextUtils.indexOf("", ""),
                                    View.MeasureSpec.getMode(0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                DecoderRegistry.cache.put(96501822, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                    }
                    table = mapped
                }
                // The key is worked out from charKey on every call rather than stored, so a change
                // to charKey takes effect on the next decode.
                val key = try {
                    val args = arrayOf<Any?>(charKey)
                    var method = DecoderRegistry.cache[1295991082]
                    if (method == null) {
                        val decoder = DecoderRegistry.loadClass(
                            Color.blue(0) + 308,
                            Drawable.resolveOpacity(0, 0) + 11,
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The lookup name is built at run time by decodeCallbackName; with scale 0
                        // it is a single byte.
                        decodeCallbackName(0, 0, 0, nameOut)
                        method = decoder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        DecoderRegistry.cache.put(1295991082, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (decodeFromBytes) {
                    // bytes must be non-null on this branch; the !! throws otherwise.
                    cursor.length = bytes!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    // Nothing in this loop advances cursor.index, so the loop ends only if the
                    // reflected call cached under 1076070869, which receives the cursor, moves it
                    // forward.
                    while (cursor.index < cursor.length) {
                        val next = callbackCipherB + 21
                        callbackCipherA = next % 128
                        // The parity of the shared counter picks one of two index formulas for
                        // each character. With offset 127, a byte of -100 reads table[27] in the
                        // even branch, where the key is subtracted. In the odd branch, where the
                        // key is added, any negative byte shifted right without sign by 127 (the
                        // JVM masks the shift to 31) reads table[1].
                        if (next % 2 != 0) {
                            decoded[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index].toInt() ushr offset] + key
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = DecoderRegistry.cache[1076070869]
                                if (method == null) {
                                    method = (DecoderRegistry.loadClass(
                                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1503,
                                        19 - (ViewConfiguration.getTouchSlop() shr 8),
                                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    DecoderRegistry.cache.put(1076070869, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            decoded[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - key
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = DecoderRegistry.cache[1076070869]
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = (DecoderRegistry.loadClass(
                                        1505 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    DecoderRegistry.cache.put(1076070869, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    // Returning here keeps the char and int branches from running while
                    // decodeFromBytes is true.
                    out[0] = String(decoded)
                    return
                }
                if (decodeFromChars) {
                    val next = callbackCipherB + 57
                    callbackCipherA = next % 128
                    val parity = next % 2
                    // chars must be non-null once this branch is reached; the !! throws otherwise.
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Subtracts offset from each char code to index the table, reading from
                        // the last element backwards just as the byte branch does.
                        decoded[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - key
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = DecoderRegistry.cache[1076070869]
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(
                                    (Process.myPid() shr 22) + 1504,
                                    19 - (KeyEvent.getMaxKeyCode() shr 16),
                                    TextUtils.getOffsetBefore("", 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderRegistry.cache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // Unlike the two branches above, this loop advances cursor.index itself, so it
                // ends after ints.size steps without any reflected call.
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = callbackCipherB + 23
                    callbackCipherA = next % 128
                    val parity = next % 2
                    // An int below offset gives a negative index and throws; ints must hold values
                    // from offset up to offset plus the table size.
                    decoded[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - key
                    cursor.index++
                    val after = callbackCipherA + 107
                    callbackCipherB = after % 128
                    val afterParity = after % 2
                }
                out[0] = String(decoded)
            }

            /**
             * Produces scale * 4 + 1 bytes, read as ISO-8859-1. The first byte is 121 minus twice
             * start, and each later byte is the previous one minus the next table entry, with
             * table reads starting at index 4 - 3 * seed. For scale 0 the loop stores one byte and
             * returns before it touches the table.
             */
            private fun decodeCallbackName(seed: Int, start: Byte, scale: Int, out: Array<Any?>) {
                var value = 121 - start * 2
                var position = 3 - seed * 3
                val last = scale * 4
                val table = CALLBACK_NAME_TABLE
                // Sized last + 1 so that the final write, at index last, fits.
                val bytes = ByteArray(last + 1)
                var index: Int
                if (table == null) {
                    index = 0
                    value = -position + last
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    position++
                    if (index == last) {
                        // ISO-8859-1 maps each byte value to one char, so the byte arithmetic
                        // carries straight into the method name.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = -table[position] + value
                }
            }
        }
    }

    /**
     * JvmStatic exposes this as a static method on CertSigner; the message is forwarded to
     * recordError, which passes it on to Crashlytics.
     */
    @JvmStatic
    fun report(message: String?) {
        val next = flowCounterB + 37
        flowCounterA = next % 128
        val parity = next % 2
        recordError(message)
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = flowCounterB + 37
        flowCounterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Fills one SignRequest and either dispatches it with callback, fails through
     * callback.onFailure, or, for CERTI_FILESTORE, leaves dispatch to CertSignCallback. A
     * KSException ends in onFailure, but other exceptions from the keystore branch and from the
     * reflected calls propagate to the caller.
     */
    @JvmStatic
    fun requestSignature(
        context: Context,
        endpoint: String?,
        remoteInput: SignInput,
        callback: SignCallback
    ) {
        // The format used by every AutoSign failure and by the Kakao exception path is decoded
        // once, before any state is read. The length argument is 6, because the pressed-state
        // duration is far below 65536 ms, so its shift gives 0.
        val formatOut = arrayOfNulls<Any>(1)
        decryptBlocks((ViewConfiguration.getPressedStateDuration() shr 16) + 6, intArrayOf(), formatOut)
        val errorFormat = (formatOut[0] as String).intern()
        // Both are read before the branch. certificationData is used only by the keystore branch,
        // and marketSession is the receiver for the two reflected getters.
        val marketSession = CertificationManager.marketSession()
        val certificationData = CertificationManager.certificationStore().certificationData()
        val request = SignRequest()
        // Invoked as an instance method on marketSession with no arguments; the result may be null
        // and is stored as it is.
        val marketParams = try {
            var method = MethodRegistry.cache[-1227102826]
            if (method == null) {
                method = (MethodRegistry.loadClass(
                    (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    KeyEvent.normalizeMetaState(0) + 38,
                    150 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod("setIosMarketParams")
                MethodRegistry.cache.put(-1227102826, method)
            }
            (method as Method).invoke(marketSession) as MarketParams?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.marketParams = marketParams
        // Payload id and data are copied unchanged. The data stays Base64 in the request, and each
        // branch decodes its own copy with flag 2, which is Base64.NO_WRAP.
        request.payloadId = remoteInput.id
        request.payloadData = remoteInput.data
        // A null or unrecognized sign type goes to the else branch, fails the CERTI_FILESTORE
        // test, and reaches the final dispatch with no signature set.
        val signType = CertificationManager.certificationStore().signType()
        if (signType == null) {
            val next = flowCounterB + 71
            flowCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val next = flowCounterA + 1
            flowCounterB = next % 128
            val parity = next % 2
        }

        when (signType) {
            CertificationStore.SignType.AWS_KMS -> {
                try {
                    // ensureReady is called before each keystore call in this branch, both the
                    // signing and the certificate read.
                    AppEnvironment.ensureReady()
                    // Only KSException is caught here, so malformed Base64, which makes decode
                    // throw IllegalArgumentException, propagates out of requestSignature.
                    request.signature = KeyStoreSigner.sign(certificationData, Base64.decode(remoteInput.data, 2))
                } catch (e: KSException) {
                    // Error code -1001 gets its own fixed message; every other code is formatted
                    // into keystore_error_format.
                    if (e.errorCode == -1001) {
                        val error = ResultError.create(9999, context.getString(R.string.keystore_sign_failed))
                        callback.onFailure(error)
                        return
                    }
                    val format = context.getString(R.string.keystore_error_format)
                    // A new KSException built from the same code supplies the text that goes into
                    // the format, rather than the caught exception's own message.
                    val message = String.format(format, KSException(e.errorCode).message)
                    callback.onFailure(ResultError.create(9999, message))
                    return
                }
                val options = try {
                    var method = MethodRegistry.cache[1604200470]
                    if (method == null) {
                        // The class arguments come to 0, 38 and 150, the same class as the market
                        // params lookup, because current thread time is never below -1, so
                        // compareTo(-1L) - 1 is 0.
                        method = (MethodRegistry.loadClass(
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                            View.MeasureSpec.getMode(0) + 150
                        ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        MethodRegistry.cache.put(1604200470, method)
                    }
                    (method as Method).invoke(marketSession) as CertOptions?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A null options object, or includeCertificate set to false, leaves
                // request.certificate unset.
                if (options != null && options.includeCertificate) {
                    val next = flowCounterA + 119
                    flowCounterB = next % 128
                    val parity = next % 2
                    AppEnvironment.ensureReady()
                    // The certificate bytes are encoded with flag 2, NO_WRAP, so the value carries
                    // no line breaks.
                    request.certificate = Base64.encodeToString(KeyStoreSigner.certificate(certificationData), 2)
                }
            }
            CertificationStore.SignType.CERTI_AUTOSIGN -> {
                try {
                    // Decoding first means malformed Base64 throws IllegalArgumentException, which
                    // the catch at the end of this branch turns into an auto_sign_failed failure.
                    val data = Base64.decode(remoteInput.data, 2)
                    // Called only for its effect on the SharedPrefUtil instance; the returned
                    // value is not kept.
                    SharedPrefUtil.getInstance(
                        AppEnvironment.dispatch(arrayOfNulls<Any>(0), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application
                    )
                    // The token is checked before the data, so a missing token is the failure
                    // reported even when the payload is also unusable.
                    if (TextUtils.isEmpty(CertificationManager.certificationStore().autoSignToken())) {
                        val next = flowCounterA + 95
                        flowCounterB = next % 128
                        val parity = next % 2
                        val reportOut = arrayOfNulls<Any>(1)
                        // (getThreadPriority(0) + 20) shr 6 is 0 for any priority in -20..19, so
                        // that term adds nothing to the length.
                        decryptPairs(
                            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 31).toByte(),
                            charArrayOf(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 25,
                            reportOut
                        )
                        // The decoded text goes to recordError, while the user-facing message is
                        // built separately from auto_sign_failed and a second decoded detail.
                        recordError((reportOut[0] as String).intern())
                        val args = arrayOfNulls<Any>(2)
                        args[0] = context.getString(R.string.auto_sign_failed)
                        val detailOut = arrayOfNulls<Any>(1)
                        decryptPairs(
                            (4 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                            charArrayOf('\u35af'),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            detailOut
                        )
                        args[1] = (detailOut[0] as String).intern()
                        // Every AutoSign failure formats through the errorFormat decoded at the
                        // top of requestSignature.
                        val message = String.format(errorFormat, *args)
                        callback.onFailure(ResultError.create(9999, message))
                        return
                    }
                    if (data == null) {
                        val reportOut = arrayOfNulls<Any>(1)
                        decryptPairs(
                            (TextUtils.lastIndexOf("", '0') + 114).toByte(),
                            charArrayOf(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 31,
                            reportOut
                        )
                        recordError((reportOut[0] as String).intern())
                        val args = arrayOfNulls<Any>(2)
                        args[0] = context.getString(R.string.auto_sign_failed)
                        val detailOut = arrayOfNulls<Any>(1)
                        decryptPairs(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 123).toByte(),
                            charArrayOf('\u3623'),
                            -TextUtils.indexOf("", '0'),
                            detailOut
                        )
                        args[1] = (detailOut[0] as String).intern()
                        val message = String.format(errorFormat, *args)
                        callback.onFailure(ResultError.create(9999, message))
                        return
                    }
                    // An empty payload is rejected before AutoSign is touched, so signData always
                    // receives at least one byte.
                    if (data.isEmpty()) {
                        val reportOut = arrayOfNulls<Any>(1)
                        decryptBlocks((ViewConfiguration.getPressedStateDuration() shr 16) + 36, intArrayOf(), reportOut)
                        recordError((reportOut[0] as String).intern())
                        val args = arrayOfNulls<Any>(2)
                        args[0] = context.getString(R.string.auto_sign_failed)
                        val detailOut = arrayOfNulls<Any>(1)
                        decryptPairs(
                            (ExpandableListView.getPackedPositionGroup(0L) + 9).toByte(),
                            charArrayOf('\u35b2'),
                            -TextUtils.indexOf("", '0'),
                            detailOut
                        )
                        args[1] = (detailOut[0] as String).intern()
                        val message = String.format(errorFormat, *args)
                        callback.onFailure(ResultError.create(9999, message))
                        return
                    }
                    // Restore the AutoSign credentials when the SDK lost them.
                    if (TextUtils.isEmpty(AutoSign.getInstance().appKey) || TextUtils.isEmpty(AutoSign.getInstance().clientCode)) {
                        // Credentials are read twice from autoSignSettings, once for each field. A
                        // null result gives a null appKey or clientCode, and both are passed to
                        // onResume as they are.
                        val autoSign = AutoSign.getInstance()
                        val storedCredentials = CertificationManager.autoSignSettings().credentials()
                        val appKey = storedCredentials?.appKey
                        val credentials = CertificationManager.autoSignSettings().credentials()
                        val clientCode: String?
                        if (credentials == null) {
                            clientCode = null
                        } else {
                            val next = flowCounterB + 95
                            flowCounterA = next % 128
                            val parity = next % 2
                            clientCode = credentials.clientCode
                            if (parity != 0) {
                                val unreachable = 53 / 0
                            }
                        }
                        // onResume receives the stored pair only when the SDK's appKey or
                        // clientCode is empty, so values the SDK already holds are left alone.
                        autoSign.onResume(appKey, clientCode)
                    }
                    // The token read here is the one checked non-empty above. The signature is
                    // written to the request before its emptiness is checked, so an empty result
                    // stays on the request but is never dispatched.
                    request.signature = AutoSign.getInstance().signData(CertificationManager.certificationStore().autoSignToken(), data)
                    if (TextUtils.isEmpty(request.signature)) {
                        val next = flowCounterA + 63
                        flowCounterB = next % 128
                        val parity = next % 2
                        val reportOut = arrayOfNulls<Any>(1)
                        decryptPairs(
                            (Process.getElapsedCpuTime().compareTo(0L) + 4).toByte(),
                            charArrayOf(),
                            29 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            reportOut
                        )
                        recordError((reportOut[0] as String).intern())
                        val args = arrayOfNulls<Any>(2)
                        args[0] = context.getString(R.string.auto_sign_failed)
                        val detailOut = arrayOfNulls<Any>(1)
                        // Two ints form one block pair, which yields four chars; a length of 1
                        // keeps only the first, because getOffsetAfter on an empty string returns
                        // 0.
                        decryptBlocks(TextUtils.getOffsetAfter("", 0) + 1, intArrayOf(619616587, -150272431), detailOut)
                        args[1] = (detailOut[0] as String).intern()
                        val message = String.format(errorFormat, *args)
                        callback.onFailure(ResultError.create(9999, message))
                        return
                    }
                } catch (e: Exception) {
                    val args = arrayOfNulls<Any>(2)
                    args[0] = context.getString(R.string.auto_sign_failed)
                    val detailOut = arrayOfNulls<Any>(1)
                    decryptPairs(
                        (102 - TextUtils.indexOf("", "", 0)).toByte(),
                        charArrayOf('\u3610'),
                        1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        detailOut
                    )
                    args[1] = (detailOut[0] as String).intern()
                    val message = String.format(errorFormat, *args)
                    callback.onFailure(ResultError.create(9999, message))
                    return
                }
            }
            else -> {
                val next = flowCounterB + 119
                flowCounterA = next % 128
                val parity = next % 2
                if (signType == CertificationStore.SignType.CERTI_FILESTORE) {
                    try {
                        val bytes = Base64.decode(remoteInput.data, 2)
                        // The payload is decoded from Base64 and then read as UTF-8 text, because
                        // reducedSign takes the data as a String.
                        val data = String(bytes, Charsets.UTF_8)
                        // Signing finishes asynchronously: CertSignCallback later stores the
                        // signature and performs the dispatch, so this branch returns instead of
                        // falling through to the dispatch below.
                        CertApiClient.instance.reducedSign(
                            CertType.K3220,
                            data,
                            CertSignCallback(context, request, endpoint, callback)
                        )
                        return
                    } catch (exception: Exception) {
                        try {
                            var method = MethodRegistry.cache[910132071]
                            if (method == null) {
                                // The arguments come to 50161, 27 and 228, the same as both
                                // lookups of key 910132071 in CertSignCallback.
                                method = (MethodRegistry.loadClass(
                                    (SystemClock.uptimeMillis().compareTo(0L) + 50160).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27,
                                    View.MeasureSpec.getSize(0) + 228
                                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                                MethodRegistry.cache.put(910132071, method)
                            }
                            (method as Method).invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val args = arrayOfNulls<Any>(2)
                        args[0] = context.getString(R.string.kakao_sign_failed)
                        val detailOut = arrayOfNulls<Any>(1)
                        decryptPairs(
                            (102 - Drawable.resolveOpacity(0, 0)).toByte(),
                            charArrayOf('\u3610'),
                            -Process.getGidForName(""),
                            detailOut
                        )
                        args[1] = (detailOut[0] as String).intern()
                        val message = String.format(errorFormat, *args)
                        callback.onFailure(ResultError.create(9999, message))
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        return
                    }
                }
            }
        }

        // Reached by the keystore and AutoSign branches after a signature is set, and by any other
        // sign type with none.
        try {
            val args = arrayOf<Any?>(endpoint, request, callback)
            var method = MethodRegistry.cache[308755458]
            if (method == null) {
                // The arguments come to 35712, 19 and 943: lastIndexOf on an empty string is -1,
                // the maximum key code shifted right by 16 is 0, and a fully zero ARGB colour is
                // 0.
                method = (MethodRegistry.loadClass(
                    (TextUtils.lastIndexOf("", '0') + 35713).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 19,
                    Color.argb(0, 0, 0, 0) + 943
                ) as Class<*>).getMethod(
                    "isCompatVectorFromResourcesEnabled",
                    String::class.java,
                    ApiRequest::class.java,
                    SignCallback::class.java
                )
                MethodRegistry.cache.put(308755458, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val next = flowCounterA + 117
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /** Decodes an obfuscated string from packed 32-bit blocks with a 16-round Feistel scheme. */
    private fun decryptBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
        // state holds left, right and index across the rounds and is handed to the reflected
        // calls, which may read or change it.
        val state = BlockState()
        val buffer = CharArray(4)
        // Each 32-bit block gives two 16-bit chars, so the buffer holds blocks.size * 2 chars
        // before it is cut to length.
        val decoded = CharArray(blocks.size * 2)
        // This first mapped copy of blockKeys is used only for its size, which sets the schedule
        // length.
        var keys = blockKeys
        if (keys != null) {
            val mapped = IntArray(keys.size)
            for (index in keys.indices) {
                val key = keys[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    var method = DecoderRegistry.cache[-762911441]
                    if (method == null) {
                        val decoder = DecoderRegistry.loadClass(
                            1048 - TextUtils.lastIndexOf("", '0'),
                            4 - Gravity.getAbsoluteGravity(0, 0),
                            (64568 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // NAME_SEED and 0x1f is 12, so the lookup name is the one-byte name
                        // decodeName builds from seed 12.
                        decodeName((NAME_SEED and 0x1f).toByte().toInt(), 0, 0, nameOut)
                        method = decoder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        DecoderRegistry.cache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            keys = mapped
        }
        // keys!! throws when blockKeys is null, so initTables must have run before any decode.
        val scheduleLength = keys!!.size
        val schedule = IntArray(scheduleLength)
        // blockKeys is mapped a second time through the same cached method and that copy fills the
        // schedule; the two passes match as long as the method depends only on its argument.
        var source = blockKeys
        if (source != null) {
            val mapped = IntArray(source.size)
            for (index in source.indices) {
                val next = cipherCounterA + 13
                cipherCounterB = next % 128
                val parity = next % 2
                val key = source[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    var method = DecoderRegistry.cache[-762911441]
                    if (method == null) {
                        val decoder = DecoderRegistry.loadClass(
                            1049 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.lastIndexOf("", '0') + 5,
                            (64570 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName((NAME_SEED and 0x1f).toByte().toInt(), 0, 0, nameOut)
                        method = decoder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        DecoderRegistry.cache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            source = mapped
        }
        System.arraycopy(source, 0, schedule, 0, scheduleLength)
        state.index = 0
        // Blocks are consumed in pairs, index and index + 1, so blocks.size must be even. Nothing
        // in the loop advances state.index; that is left to the reflected call cached under
        // -917877453, which receives state.
        while (state.index < blocks.size) {
            val next = cipherCounterB + 51
            cipherCounterA = next % 128
            val parity = next % 2
            // Splitting each int into high and low 16-bit chars and joining them again gives back
            // the same 32-bit value: 0x00010002 splits into 0x0001 and 0x0002 and rejoins as
            // 0x00010002.
            buffer[0] = (blocks[state.index] shr 16).toChar()
            buffer[1] = blocks[state.index].toChar()
            buffer[2] = (blocks[state.index + 1] shr 16).toChar()
            buffer[3] = blocks[state.index + 1].toChar()
            state.left = (buffer[0].code shl 16) + buffer[1].code
            state.right = (buffer[2].code shl 16) + buffer[3].code
            // reverseKeys runs on the schedule before the rounds and again after them, so each
            // pair starts from the schedule as the previous pair left it.
            BlockState.reverseKeys(schedule)
            // Each round XORs left with the next schedule entry, passes it through
            // BlockState.feistel and a reflected step that also receives state, then moves right
            // into left and the step's result into right.
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = BlockState.feistel(state.left)
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method = DecoderRegistry.cache[-522361418]
                    if (method == null) {
                        val decoder = DecoderRegistry.loadClass(
                            SystemClock.uptimeMillis().compareTo(0L) + 286,
                            21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 17865).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(10, 0, 0, nameOut)
                        method = decoder.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        DecoderRegistry.cache.put(-522361418, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
            }
            // After 16 rounds the halves are swapped back and XORed with schedule[16] and
            // schedule[17], which is why the schedule needs 18 entries.
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor schedule[16]
            state.left = state.left xor schedule[17]
            // ushr keeps the high halves unsigned, so a negative half still yields a char in
            // 0..65535.
            buffer[0] = (state.left ushr 16).toChar()
            buffer[1] = state.left.toChar()
            buffer[2] = (state.right ushr 16).toChar()
            buffer[3] = state.right.toChar()
            BlockState.reverseKeys(schedule)
            // With index stepping by 2 per pair, pair k fills chars 4k to 4k + 3, and the last
            // pair ends exactly at blocks.size * 2 - 1.
            decoded[state.index * 2] = buffer[0]
            decoded[state.index * 2 + 1] = buffer[1]
            decoded[state.index * 2 + 2] = buffer[2]
            decoded[state.index * 2 + 3] = buffer[3]
            try {
                val args = arrayOf<Any?>(state, state)
                var method = DecoderRegistry.cache[-917877453]
                if (method == null) {
                    val decoder = DecoderRegistry.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 1297,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // Seed 11 gives a different one-byte name from seeds 10 and 12, so the three
                    // reflected lookups in this method resolve to separate methods.
                    decodeName(11, 0, 0, nameOut)
                    method = decoder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DecoderRegistry.cache.put(-917877453, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; a length greater than blocks.size * 2 makes the
        // String constructor throw.
        out[0] = String(decoded, 0, length)
    }

    /** Decodes an obfuscated string encoded as character pairs over a substitution table. */
    private fun decryptPairs(offset: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
        // state holds the current pair's chars and the row and column fields that the lookups
        // below read.
        val state = PairState()
        var table = pairTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                val next = cipherCounterA + 5
                cipherCounterB = next % 128
                val parity = next % 2
                val c = table[index]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = DecoderRegistry.cache[-1802992752]
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            27 - Color.green(0),
                            38 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DecoderRegistry.cache.put(-1802992752, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            table = mapped
        }
        // The grid width comes from pairKey through the same reflected method that maps the table
        // entries.
        val width = try {
            val args = arrayOf<Any?>(pairKey.code)
            var method = DecoderRegistry.cache[-1802992752]
            if (method == null) {
                method = (DecoderRegistry.loadClass(
                    ExpandableListView.getPackedPositionChild(0L) + 28,
                    38 - Color.argb(0, 0, 0, 0),
                    TextUtils.indexOf("", "").toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                DecoderRegistry.cache.put(-1802992752, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairedLength: Int
        // An odd length leaves one trailing char outside any pair; it is decoded alone by
        // subtracting offset, and pairing stops one short. For length 5, chars 0-1 and 2-3 are
        // paired and char 4 is shifted by offset.
        if (length % 2 != 0) {
            val next = cipherCounterA + 57
            cipherCounterB = next % 128
            val parity = next % 2
            pairedLength = length - 1
            decoded[pairedLength] = (chars[pairedLength].code - offset).toChar()
        } else {
            pairedLength = length
        }
        // Lengths 0 and 1 skip pairing entirely.
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                state.first = chars[state.index]
                state.second = chars[state.index + 1]
                // Two equal chars in a pair are shifted by offset rather than looked up in the
                // table.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - offset).toChar()
                    decoded[state.index + 1] = (state.second.code - offset).toChar()
                } else {
                    // The reflected call receives state and width and returns a value compared
                    // with secondCol below. The row and column fields are assigned only through
                    // state, apart from the same-row branch here.
                    val located = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = width.code
                        args[10] = state
                        args[9] = state
                        args[8] = width.code
                        args[7] = state
                        args[6] = state
                        args[5] = width.code
                        args[4] = state
                        args[3] = state
                        args[2] = width.code
                        args[1] = state
                        args[0] = state
                        var method = DecoderRegistry.cache[1832306056]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val decoder = DecoderRegistry.loadClass(
                                View.getDefaultSize(0, 0) + 1297,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(6, 0, 0, nameOut)
                            method = decoder.getMethod(
                                nameOut[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            DecoderRegistry.cache.put(1832306056, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Three cases follow: a reflected index lookup when the returned value equals
                    // secondCol, a one-column shift when both chars share a row, and a column swap
                    // otherwise.
                    if (located == state.secondCol) {
                        val firstIndex = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = width.code
                            args[8] = state
                            args[7] = width.code
                            args[6] = width.code
                            args[5] = state
                            args[4] = state
                            args[3] = width.code
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = DecoderRegistry.cache[-1385506336]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val decoder = DecoderRegistry.loadClass(
                                    1443 - Gravity.getAbsoluteGravity(0, 0),
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
                                    (46078 - Color.blue(0)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = decoder.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecoderRegistry.cache.put(-1385506336, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index: row * width + col, so with width 5, row 2 and column 3
                        // map to entry 13.
                        val secondIndex = state.secondRow * width.code + state.secondCol
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // In the same row both columns step one to the left with wrap-around.
                        // Adding width - 1 before the modulo keeps the result non-negative, so
                        // with width 5 column 0 becomes 4.
                        state.firstCol = (state.firstCol + width.code - 1) % width.code
                        state.secondCol = (state.secondCol + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstCol
                        val secondIndex = state.secondRow * width.code + state.secondCol
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else {
                        // Otherwise each char takes the other's column in its own row, so the two
                        // results sit at the opposite corners of the rectangle the pair spans.
                        val firstIndex = state.firstRow * width.code + state.secondCol
                        val secondIndex = state.secondRow * width.code + state.firstCol
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                        val next = cipherCounterA + 71
                        cipherCounterB = next % 128
                        val parity = next % 2
                    }
                }
                state.index += 2
            }
        }
        // After all substitution, every output char, paired or single, is XORed with 0x359a.
        for (index in 0 until length) {
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
        }
        out[0] = String(decoded)
    }

    /**
     * Called by report and by the AutoSign failure paths. It runs a store dispatch and then
     * records the message to Crashlytics.
     */
    private fun recordError(message: String?) {
        val args = arrayOfNulls<Any>(1)
        args[0] = CertificationManager.certificationStore()
        // The store is passed both as the only dispatch argument and, through identityHashCode, as
        // the last numeric argument.
        CertificationStore.dispatch(args, -460319142, 460319143, System.identityHashCode(args[0]))
        // Wrapping the message in a new RuntimeException lets Crashlytics record it as a non-fatal
        // exception; a null message gives an exception without a message.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
        val next = flowCounterA + 97
        flowCounterB = next % 128
        val parity = next % 2
    }

    /**
     * Assigns all three decoder tables together. Calling it again replaces them with new arrays,
     * and decoders called afterwards read the new ones.
     */
    @JvmStatic
    internal fun initTables() {
        pairTable = charArrayOf()
        // Not used as a char directly: decryptPairs maps its code through a reflected method to
        // get the grid width.
        pairKey = '\u50a0'
        blockKeys = intArrayOf()
    }

    /** Rebuilds a short method name from the name table. */
    private fun decodeName(seed: Int, scale: Short, start: Byte, out: Array<Any?>) {
        var position = 4 - start * 3
        val table = NAME_TABLE
        val scaled = scale * 4
        var value = 114 - seed
        // A positive scale makes this size negative, so ByteArray throws; only scale 0 or below
        // gives a usable buffer.
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index: Int
        if (table == null) {
            position++
            value = -value + last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            val next = table[position]
            position++
            value = -next + value
        }
    }
}
