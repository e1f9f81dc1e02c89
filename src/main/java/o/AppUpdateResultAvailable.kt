/*
 * Turns stored tables into strings at run time and uses one of them to send a session-details
 * request whose response replaces the stored session. decodeString makes two passes over a char
 * table: the first transforms each character through reflected methods into a long, and the second
 * narrows those longs to chars. decodeName builds method-name strings from a byte table;
 * decodeString calls it before looking each method up, and the result is cached by integer key.
 * setDetails builds the request, attaches the current token and user data, and sends it with a
 * callback that stores the new tokens, user data and session id. The counters num, test,
 * `interface` and testak are shared mutable state stepped modulo 128 on each pass.
 */
package o

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Date
import com.torlavia.stockplus.core.model.realtime.Session
import common.IndexHolder
import common.ResponseCallback
import common.ResponseListener

object AppUpdateResultAvailable {

    /**
     * Byte table read by decodeName; its size is also passed as the base argument when one of the
     * method names is built.
     */
    private val cloningFailure: ByteArray = byteArrayOf()

    private val logLevelMask = 222

    /**
     * Seed passed unchanged as the third argument to the per-character transform in decodeString;
     * initDecodeTables assigns it.
     */
    private var matchedValue: Long = 0L

    /**
     * Character table read by decodeString at offset plus or minus the loop index; it must be
     * assigned before any decode, which the init block does through initDecodeTables.
     */
    private lateinit var values: CharArray

    private var num = 0

    /**
     * With num, chooses which branch each loop pass takes: the pass computes test plus a constant,
     * keeps the remainder modulo 128 in num, and branches on its parity.
     */
    private var test = 1

    private var `interface` = 0

    private var testak = 1

    /**
     * Runs once when the object is first accessed, so the tables are set before setDetails can
     * call decodeString.
     */
    init {
        initDecodeTables()
        val step = testak + 109
        `interface` = step % 128
        val parity = step % 2
    }

    @JvmStatic
    internal fun initDecodeTables() {
        values = CharArray(0)
        matchedValue = 3397633651793915082L
    }

    // Decodes `length` characters from the table, starting at `offset`, into out[0].
    private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        val zero = 2 % 2
        // Held in an object rather than a local Int so that the reflected call can change the
        // index in place.
        val counter = IndexHolder()
        val decoded = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            // Worked example: with test at 1 the step is 100, so num becomes 100 and the even
            // result sends this pass to the else branch, which reads the table forwards.
            val step = test + 99
            num = step % 128
            if (step % 2 != 0) {
                val position = counter.index
                // The odd branch walks the table backwards from offset, while the even branch
                // walks it forwards, so the same offset yields different characters depending on
                // the counter.
                val source = values[offset - counter.index]
                val mixed = try {
                    val args = arrayOf<Any?>(source.code)
                    // Method handles are resolved once and cached by key.
                    var method = CipherRegistry.methodCache[2033456071]
                    // On a cache miss the declaring class is loaded from three values computed
                    // from platform queries, the method name is built by decodeName, and the
                    // Method is stored so later passes skip the lookup.
                    if (method == null) {
                        val classIndex = 453 - KeyEvent.normalizeMetaState(0)
                        val classSize = 33 - Drawable.resolveOpacity(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = CipherRegistry.loadClass(classIndex, classSize,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), zeroByte.toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        CipherRegistry.methodCache[2033456071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and the Throwable itself is used when there is no cause.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = matchedValue
                val result = try {
                    // The transform combines the mixed character, its position, the seed and the
                    // caller's key, so the same source character gives different output at
                    // different positions or keys.
                    val args = arrayOf<Any?>(mixed, index, seed, key.code)
                    var method = CipherRegistry.methodCache[498817154]
                    if (method == null) {
                        val classIndex = 1342 - (android.os.Process.myPid() shr 22)
                        val classSize = 4 - KeyEvent.keyCodeFromString("")
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cipherClass = CipherRegistry.loadClass(classIndex, classSize,
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), cloningFailure.size.toByte().toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRegistry.methodCache[498817154] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the position saved before the calls, not at counter.index read
                // afterwards, since the later advancing call may already have moved the index.
                decoded[position] = result
                try {
                    // The same counter is passed as both arguments; this call is what moves the
                    // loop forward.
                    val args = arrayOf<Any?>(counter, counter)
                    var method = CipherRegistry.methodCache[-2093452903]
                    if (method == null) {
                        val cipherClass = CipherRegistry.loadClass(1053 - KeyEvent.keyCodeFromString(""),
                            View.getDefaultSize(0, 0) + 27,
                            (63876 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), (zeroByte + 3).toByte().toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherRegistry.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = counter.index
                // Same three steps as the odd branch, but the character is taken at offset plus
                // the index.
                val source = values[offset + counter.index]
                val mixed = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = CipherRegistry.methodCache[2033456071]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        // Shares cache key 2033456071 with the odd branch, so whichever branch
                        // misses first stores the Method that both then use.
                        val cipherClass = CipherRegistry.loadClass(
                            454 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            ExpandableListView.getPackedPositionGroup(0L) + 33,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), zeroByte.toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        CipherRegistry.methodCache[2033456071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = matchedValue
                val result = try {
                    val args = arrayOf<Any?>(mixed, index, seed, key.code)
                    var method = CipherRegistry.methodCache[498817154]
                    if (method == null) {
                        val cipherClass = CipherRegistry.loadClass(1341 - ImageFormat.getBitsPerPixel(0),
                            4 - TextUtils.indexOf("", "", 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), cloningFailure.size.toByte().toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRegistry.methodCache[498817154] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = result
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = CipherRegistry.methodCache[-2093452903]
                    if (method == null) {
                        val cipherClass = CipherRegistry.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1053,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27,
                            (View.MeasureSpec.getMode(0) + 63876).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), (zeroByte + 3).toByte().toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherRegistry.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Re-steps test from num after each character so the next pass may take the other
            // branch.
            val next = num + 21
            test = next % 128
            val nextParity = next % 2
        }
        // Second pass: converts each transformed long to a char without calling the transform
        // again.
        val chars = CharArray(length)
        counter.index = 0
        while (counter.index < length) {
            val step = test + 63
            num = step % 128
            if (step % 2 != 0) {
                // toInt keeps the low 32 bits of the long and toChar then keeps the low 16, so any
                // higher bits from the transform are dropped.
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = CipherRegistry.methodCache[-2093452903]
                    if (method == null) {
                        val cipherClass = CipherRegistry.loadClass(1052 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 27,
                            (KeyEvent.getDeadChar(0, 0) + 63876).toChar()) as Class<*>
                        val zeroByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toInt(), zeroByte.toShort(), (zeroByte + 3).toByte().toInt(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherRegistry.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // Even pass: narrows the value the same way, then advances the counter through the
            // same cached method.
            chars[counter.index] = decoded[counter.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(counter, counter)
                var method = CipherRegistry.methodCache[-2093452903]
                if (method == null) {
                    val classIndex = 1101 - AndroidCharacter.getMirror('0').code
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val cipherClass = CipherRegistry.loadClass(classIndex,
                        27 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        (Color.alpha(0) + 63876).toChar()) as Class<*>
                    val zeroByte: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zeroByte.toInt(), zeroByte.toShort(), (zeroByte + 3).toByte().toInt(), nameOut)
                    method = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    CipherRegistry.methodCache[-2093452903] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The decoded result is returned through out[0] rather than as a return value, the same
        // convention decodeName uses.
        out[0] = String(chars)
    }

    @JvmStatic
    fun setDetails(descriptor: String?, detailsRemover: DetailsRemover<Session>) {
        val zero = 2 % 2
        // The request gets the caller's descriptor, which may be null, and a timestamp for the
        // current time formatted with a pattern that decodeString produces.
        val property = DetailsRequest.create()
        property.descriptor = descriptor
        val date = Date()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val patternLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 15
        val patternOffset = TextUtils.indexOf("", '0') + 1
        val patternKey = Color.argb(0, 0, 0, 0).toChar()
        val patternOut = arrayOfNulls<Any>(1)
        // Length, offset and key are computed from platform calls at each invocation, so the
        // pattern string is rebuilt on every call rather than cached.
        decodeString(patternLength, patternOffset, patternKey, patternOut)
        // intern returns the canonical instance of the pattern, so repeated calls pass equal
        // strings as one shared object.
        property.timestamp = DateFormatter.format(date, (patternOut[0] as String).intern())
        val store = AppServices.sessionStore()
        // Reads the current token from the session store through a cached reflected method with no
        // arguments, invoked on the store instance.
        val token = try {
            var method = ServiceRegistry.methodCache[-1013102934]
            if (method == null) {
                method = (ServiceRegistry.loadClass((ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 38,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 150) as Class<*>)
                    .getMethod("accessgetDefaultAlphaAndScaleSpringp")
                ServiceRegistry.methodCache[-1013102934] = method
            }
            (method as Method).invoke(store) as Token
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        property.token = token
        val userStore = AppServices.userStore()
        val account = AppServices.accounts().current()
        // User data is looked up by the current account's key; if there is no current account, the
        // !! throws NullPointerException before anything is sent.
        property.userData = userStore.read(account!!.key())
        val callback = object : ResponseCallback<Session>(detailsRemover) {
            override fun onResponse(response: DetailsResponse) {
                // A verification or challenge step takes over before the session is stored.
                if (response.body.verification != null) {
                    val verification = response.body.verification
                    val requestId = response.header.requestId
                    VerificationHandler.handle(requestId, verification!!, this as ResponseListener)
                    return
                }
                if (response.body.challenge != null) {
                    val challenge = response.body.challenge
                    // The challenge handler needs a Context; it is obtained as an Application from
                    // the dispatcher and passed on along with the request id.
                    val context: Context = ContextDispatcher.dispatch(arrayOfNulls<Any>(0), 4314037, -4314034,
                        System.currentTimeMillis().toInt()) as Application
                    val requestId = response.header.requestId
                    ChallengeHandler.handle(context, requestId, challenge!!, this as ResponseListener)
                    return
                }
                // The store updates run in a fixed order (access token, refresh token, user data,
                // session id); if one throws, the later ones are skipped and nothing is delivered.
                val accessStore = AppServices.sessionStore()
                val accessToken = response.body.session.accessToken
                try {
                    val args = arrayOf<Any?>(accessToken)
                    var method = ServiceRegistry.methodCache[-1400946087]
                    if (method == null) {
                        method = (ServiceRegistry.loadClass(View.combineMeasuredStates(0, 0).toChar(),
                            38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            150 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", Token::class.java)
                        ServiceRegistry.methodCache[-1400946087] = method
                    }
                    (method as Method).invoke(accessStore, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val refreshStore = AppServices.sessionStore()
                val refreshToken = response.body.session.refreshToken
                try {
                    val args = arrayOf<Any?>(refreshToken)
                    var method = ServiceRegistry.methodCache[188803048]
                    if (method == null) {
                        method = (ServiceRegistry.loadClass(View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                            ExpandableListView.getPackedPositionChild(0L) + 151) as Class<*>)
                            .getMethod("findIgnoreUnknownProperties", Token::class.java)
                        ServiceRegistry.methodCache[188803048] = method
                    }
                    (method as Method).invoke(refreshStore, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val sessionUserStore = AppServices.userStore()
                val sessionAccount = AppServices.accounts().current()
                // Written under the key of the account that is current when the response arrives,
                // which is looked up again here rather than reused from the request.
                sessionUserStore.write(sessionAccount!!.key(), response.body.session.userData)
                val idStore = AppServices.sessionStore()
                val sessionId = response.header.sessionId
                try {
                    val args = arrayOf<Any?>(sessionId)
                    var method = ServiceRegistry.methodCache[1994467528]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ServiceRegistry.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                            android.os.Process.getGidForName("") + 151) as Class<*>)
                            .getMethod("UserApiClientshippingAddresses1", String::class.java)
                        ServiceRegistry.methodCache[1994467528] = method
                    }
                    (method as Method).invoke(idStore, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val session = response.body.session
                // Delivery happens last, so a listener sees the session only after the tokens and
                // session id have been written.
                detailsRemover.deliver(session)
            }
        }
        // Unchecked casts: the request and callback are handed on under their base types, as the
        // reflected send method expects.
        val request = property as ApiRequest<ApiResult>
        val listener = callback as ResponseListener
        try {
            val args = arrayOf<Any?>(request, listener)
            // The send method is looked up with ApiRequest and ResponseListener parameter types
            // and invoked as a static method, with null as the receiver.
            var method = ServiceRegistry.methodCache[-1464524994]
            if (method == null) {
                val classKey = (35712 - TextUtils.indexOf("", "", 0)).toChar()
                val classIndex = 18 - KeyEvent.getModifierMetaStateMask().toByte()
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ServiceRegistry.loadClass(classKey, classIndex,
                    944 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                    .getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ServiceRegistry.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Advances the shared counters once more after the request has been sent; the parity is
        // computed but nothing reads it.
        val step = testak + 103
        `interface` = step % 128
        val parity = step % 2
    }

    // Builds a string from the byte table, one character per step.
    private fun decodeName(count: Int, shift: Short, base: Int, out: Array<Any?>) {
        // Worked example: with count 2 and shift 0 the output has 5 bytes, the index starts at 3,
        // and the first table read is at 4 because the index is incremented before each read.
        var index = 3 - shift * 2
        var current = base + 112
        // Output length is always odd: one byte taken straight from base, plus two per count.
        val length = count * 2 + 1
        val table = cloningFailure
        val bytes = ByteArray(length)
        var position: Int
        // A null table adds the starting index to the first value; otherwise the first byte is
        // base plus 112 as it stands.
        if (table == null) {
            position = 0
            current = index + current
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            // Each value is truncated to a byte, so running sums above 127 wrap around.
            bytes[position] = current.toByte()
            if (next == length) {
                // The two-argument String(bytes, hibyte) constructor uses the second argument as
                // the high byte of each char, so with 0 every byte maps to a char from 0 to 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            index++
            val value = table[index]
            position = next
            // Each later byte is the running sum of the previous value and the next table entry,
            // so every entry changes all the characters after it.
            current = value + current
        }
    }

}
