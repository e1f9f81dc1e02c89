/*
 * Builds API requests and hands them to a target object through methods found by reflection. Each
 * of the three public dispatch methods follows the same path. It creates an ApiRequest, decodes
 * its operation name and type with decodeString, and fetches MarketParams from the optional
 * provider. It then wraps the caller's listener in a response callback and invokes the cached
 * dispatch method on the target with the request and that callback. All reflective lookups are
 * cached in the resolvers' method caches by integer id, so each method is resolved once and then
 * reused.
 */
package app
import com.tnkfactory.ad.pub.device.RequestBase
import support.MarketConfig
import common.ApiRequest

import common.RequestResult
import o.ResultCallback as ResultListener

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherClassResolver
import o.DecodeState
import o.MarketParams
import realtime.ResponseHandler

object ApiDispatcher {
    /**
     * These four characters are assigned only by initChars and are used by decodeString as the
     * masks and keys of its two half-rounds.
     */
    private var secondRoundKey = '\u0000'
    private var secondRoundMask = '\u0000'
    private var firstRoundMask = '\u0000'
    private var firstRoundKey = '\u0000'
    /**
     * The byte source that decodeName adds up, one byte per output character after the first.
     */
    private val encodedBytes = byteArrayOf()
    private val encodedLength = 168
    /**
     * Every pass of decodeString's inner loop rewrites this pair, and the value is always reduced
     * modulo 128, so it stays in 0..127.
     */
    private var decodeFlowIndex = 0
    private var decodeFlowCounter = 1
    /**
     * The dispatch methods update this pair the same way, modulo 128, so it also stays in 0..127.
     */
    private var flowIndex = 0
    private var flowCounter = 1

    init {
        // Because this runs in the object's initializer, the round keys are set before any
        // dispatch method can reach decodeString.
        initChars()
        val seq = flowIndex + 33
        flowCounter = seq % 128
        val seqParity = seq % 2
    }

    /**
     * Sends a request whose response body goes to listener. ResultCallback receives only listener,
     * so no separate error listener is involved.
     */
    @JvmStatic
    fun dispatch(target: Any, marketConfig: MarketConfig.Provider?, listener: ResultListener<ResponseBody>) {
        val parity = 2 % 2
        val seq = flowCounter + 37
        flowIndex = seq % 128
        val seqParity = seq % 2
        val request = ApiRequest.create()
        // decodeString keeps this many characters, so the value must lie between 0 and
        // nameChars.size (2), or building the String throws.
        val nameLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val nameChars = charArrayOf('\u4560', '\uf2e6')
        val nameHolder = arrayOfNulls<Any>(1)
        decodeString(nameLength, nameChars, nameHolder)
        // The name is interned, so equal names share one String instance.
        request.operationName = (nameHolder[0] as String).intern()
        val typeLength = ExpandableListView.getPackedPositionGroup(0L) + 2
        val typeChars = charArrayOf('\u90ac', '\u6e21')
        val typeHolder = arrayOfNulls<Any>(1)
        decodeString(typeLength, typeChars, typeHolder)
        request.operationType = (typeHolder[0] as String).intern()
        var marketParams: MarketParams? = null
        // When no provider is given, marketParams stays null and the request carries null market
        // parameters.
        if (marketConfig != null) {
            marketParams = try {
                // The method is looked up once and cached by id.
                var method: Any? = ApiClassResolver.methodCache.get(-1227102826)
                if (method == null) {
                    val resolverChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val resolverLength = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val maxVolume = AudioTrack.getMaxVolume()
                    // Resolves a class from the three computed arguments and looks up its
                    // no-argument setIosMarketParams, which is then called on marketConfig.
                    method = (ApiClassResolver.resolveClass(resolverChar, resolverLength,
                            151 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("setIosMarketParams")
                    ApiClassResolver.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(marketConfig) as MarketParams?
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so its cause is rethrown to give
                // callers the original error; e itself is thrown only when there is no cause.
                throw e.cause ?: e
            }
        } else {
            val elseSeq = flowIndex + 35
            flowCounter = elseSeq % 128
            val elseParity = elseSeq % 2
        }
        request.marketParams = marketParams
        // On success, this unwraps envelope.payload.body and passes only the body to the listener.
        val callback = object : ResultCallback<ResponseBody>(listener) {
            override fun onResponse(envelope: ResponseEnvelope) {
                val body: ResponseBody = envelope.payload.body
                listener.onResult(body)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val call = request as RequestBase<RequestResult>
        val handler = callback as ResponseHandler
        try {
            val args = arrayOf<Any?>(call, handler)
            // All three dispatch methods share this cache id, so whichever runs first resolves the
            // method and the others reuse it.
            var method: Any? = ApiClassResolver.methodCache.get(1888900468)
            if (method == null) {
                method = (ApiClassResolver.resolveClass(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 51651).toChar(),
                        16 - TextUtils.lastIndexOf("", '0'),
                        ViewConfiguration.getScrollBarFadeDuration() shr 16) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", RequestBase::class.java,
                                ResponseHandler::class.java)
                ApiClassResolver.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Works like dispatch, except that the callback is built on errorListener. Successful bodies
     * still go to listener.
     */
    @JvmStatic
    fun dispatchWithErrorHandler(target: Any, marketConfig: MarketConfig.Provider?,
            listener: ResultListener<ResponseBody>, errorListener: ErrorListener<Any>) {
        val parity = 2 % 2
        val request = ApiRequest.create()
        val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1
        val nameChars = charArrayOf('\u4560', '\uf2e6')
        val nameHolder = arrayOfNulls<Any>(1)
        decodeString(nameLength, nameChars, nameHolder)
        request.operationName = (nameHolder[0] as String).intern()
        val typeLength = 2 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val typeChars = charArrayOf('\u90ac', '\u6e21')
        val typeHolder = arrayOfNulls<Any>(1)
        decodeString(typeLength, typeChars, typeHolder)
        request.operationType = (typeHolder[0] as String).intern()
        var marketParams: MarketParams? = null
        if (marketConfig != null) {
            marketParams = try {
                var method: Any? = ApiClassResolver.methodCache.get(-1227102826)
                if (method == null) {
                    method = (ApiClassResolver.resolveClass(Color.green(0).toChar(),
                            38 - (ViewConfiguration.getEdgeSlop() shr 16),
                            150 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                            .getMethod("setIosMarketParams")
                    ApiClassResolver.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(marketConfig) as MarketParams?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val elseSeq = flowCounter + 83
            flowIndex = elseSeq % 128
            val elseParity = elseSeq % 2
        }
        request.marketParams = marketParams
        // Failures are routed through the errorListener given to ErrorAwareCallback. Only
        // onResponse is overridden here, and it forwards the body to listener.
        val callback = object : ErrorAwareCallback<ResponseBody>(errorListener) {
            override fun onResponse(envelope: ResponseEnvelope) {
                val body: ResponseBody = envelope.payload.body
                listener.onResult(body)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val call = request as RequestBase<RequestResult>
        val handler = callback as ResponseHandler
        try {
            val args = arrayOf<Any?>(call, handler)
            var method: Any? = ApiClassResolver.methodCache.get(1888900468)
            if (method == null) {
                method = (ApiClassResolver.resolveClass((51650 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        View.getDefaultSize(0, 0) + 17,
                        ViewConfiguration.getFadingEdgeLength() shr 16) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", RequestBase::class.java,
                                ResponseHandler::class.java)
                ApiClassResolver.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This counter update runs only if the reflective invoke returns without throwing.
        val doneSeq = flowCounter + 61
        flowIndex = doneSeq % 128
        val doneParity = doneSeq % 2
    }

    // Decodes the encoded characters two at a time in 16 rounds and keeps the first `length` of them.
    private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
        // Requires encoded.size to be even, because each pass reads encoded[index] and
        // encoded[index + 1]; an odd size would read past the end.
        val parity = 2 % 2
        val state = DecodeState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val block = CharArray(2)
        // The loop stops only when the reflective call at the end of each pass moves state.index
        // up to encoded.size.
        while (state.index < encoded.size) {
            block[0] = encoded[state.index]
            block[1] = encoded[state.index + 1]
            // The round constant starts at 58224 and drops by 40503 each round: 58224, 17721,
            // -22782, and so on. After the 16th round it is 58224 - 16 * 40503 = -589824.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val seq = decodeFlowCounter + 39
                decodeFlowIndex = seq % 128
                val seqParity = seq % 2
                val right = block[1]
                val left = block[0]
                // The mask is reduced to a 16-bit char code before it is added to left shifted by
                // 4, and the sum with the round constant is XORed with that.
                val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundMask.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                val shifted = left.code ushr 5
                val key = firstRoundKey
                // The new right half comes from the reflective call on (right, mixed, shifted,
                // key), and its result is cast to Char.
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    // Both half-rounds use this same cache id, so the cipher method is resolved at
                    // most once, then reused for every round and every call.
                    var method: Any? = CipherClassResolver.methodCache.get(1414262073)
                    if (method == null) {
                        val resolverOffset = KeyEvent.keyCodeFromString("") + 287
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val resolved = CipherClassResolver.resolveClass(resolverOffset,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 20,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17865).toChar()) as Class<*>
                        val seed: Byte = 0
                        val seedCopy = seed
                        val nameHolder = arrayOfNulls<Any>(1)
                        // decodeName gives the method name, and the lookup requires four int
                        // parameters.
                        decodeName(seed, seedCopy.toInt(), seedCopy.toShort(), nameHolder)
                        method = resolved.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        CipherClassResolver.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // block[1] is replaced before the second half-round, so mixed2 and shifted2 are
                // derived from the new right half, not the old one.
                block[1] = newRight
                val currentLeft = block[0]
                val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundMask.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                val shifted2 = newRight.code ushr 5
                val key2 = secondRoundKey
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key2.code
                    args[2] = shifted2
                    args[1] = mixed2
                    args[0] = currentLeft.code
                    var method: Any? = CipherClassResolver.methodCache.get(1414262073)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val resolved = CipherClassResolver.resolveClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 286,
                                20 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (17864 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>
                        val seed: Byte = 0
                        val seedCopy = seed
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(seed, seedCopy.toInt(), seedCopy.toShort(), nameHolder)
                        method = resolved.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        CipherClassResolver.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new left half comes from the same reflective method, now applied to the
                // current left half with the second key.
                block[0] = newLeft
                sum -= 40503
                round++
                val nextSeq = decodeFlowIndex + 97
                decodeFlowCounter = nextSeq % 128
                val nextParity = nextSeq % 2
            }
            // The decoded pair is written back at the same positions it was read from, so decoded
            // lines up with encoded.
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            // Advances the decode position.
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = CipherClassResolver.methodCache.get(-1543416063)
                if (method == null) {
                    method = (CipherClassResolver.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    CipherClassResolver.methodCache.put(-1543416063, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters are kept. For example, a length of 1 on a 2-char input
        // keeps one character, and a length above encoded.size throws.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Like dispatchWithErrorHandler, but it also fills key, value, extraValue and details on the
     * request, and it decodes a different operation name.
     */
    @JvmStatic
    fun dispatchWithDetails(target: Any, key: String?, value: String?, extraValue: String?,
            details: MarketParams?, marketConfig: MarketConfig.Provider?,
            listener: ResultListener<ResponseBody>, errorListener: ErrorListener<Any>) {
        val parity = 2 % 2
        val seq = flowCounter + 17
        flowIndex = seq % 128
        val seqParity = seq % 2
        val request = ApiRequest.create()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // This negates the sign of the packed position, so nameLength is 1, 0 or -1. A negative
        // value would make the String constructor in decodeString throw.
        val nameLength = -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val nameChars = charArrayOf('\u4c9d', '\ue5f6')
        val nameHolder = arrayOfNulls<Any>(1)
        decodeString(nameLength, nameChars, nameHolder)
        request.operationName = (nameHolder[0] as String).intern()
        // The same key is stored both as key and as displayKey.
        request.key = key
        request.displayKey = key
        request.value = value
        request.extraValue = extraValue
        val typeLength = View.getDefaultSize(0, 0) + 2
        val typeChars = charArrayOf('\u90ac', '\u6e21')
        val typeHolder = arrayOfNulls<Any>(1)
        decodeString(typeLength, typeChars, typeHolder)
        request.operationType = (typeHolder[0] as String).intern()
        request.details = details
        var marketParams: MarketParams? = null
        if (marketConfig != null) {
            marketParams = try {
                var method: Any? = ApiClassResolver.methodCache.get(-1227102826)
                if (method == null) {
                    method = (ApiClassResolver.resolveClass(Color.argb(0, 0, 0, 0).toChar(),
                            38 - TextUtils.getOffsetAfter("", 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 150) as Class<*>)
                            .getMethod("setIosMarketParams")
                    ApiClassResolver.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(marketConfig) as MarketParams?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This counter update happens only on the branch where a provider was given and its
            // parameters were fetched.
            val doneSeq = flowCounter + 7
            flowIndex = doneSeq % 128
            val doneParity = doneSeq % 2
        }
        request.marketParams = marketParams
        val callback = object : ErrorAwareCallback<ResponseBody>(errorListener) {
            override fun onResponse(envelope: ResponseEnvelope) {
                val body: ResponseBody = envelope.payload.body
                listener.onResult(body)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val call = request as RequestBase<RequestResult>
        val handler = callback as ResponseHandler
        try {
            val args = arrayOf<Any?>(call, handler)
            var method: Any? = ApiClassResolver.methodCache.get(1888900468)
            if (method == null) {
                method = (ApiClassResolver.resolveClass(((ViewConfiguration.getScrollBarSize() shr 8) + 51651).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 17,
                        ViewConfiguration.getTouchSlop() shr 8) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", RequestBase::class.java,
                                ResponseHandler::class.java)
                ApiClassResolver.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Assigns the masks and keys that decodeString's half-rounds read.
     */
    private fun initChars() {
        secondRoundKey = '\ub6d7'
        secondRoundMask = '\ud64d'
        firstRoundMask = '\u9dbf'
        firstRoundKey = '\u519e'
    }

    // Builds a method name from encodedBytes; each byte becomes one character.
    private fun decodeName(seed: Byte, offset: Int, lengthSeed: Short, out: Array<Any?>) {
        // With the all-zero arguments that decodeString passes, index starts at 4, scaled is 0 and
        // current starts at 98.
        var index = 4 - offset * 2
        val scaled = lengthSeed * 3
        var current = seed * 4 + 98
        val source = encodedBytes
        // The result holds 1 - 3 * lengthSeed bytes, and the last position is -3 * lengthSeed.
        // With lengthSeed 0 that is one byte at position 0.
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        // When source is null, the start shifts by last and one byte further on. Otherwise the
        // walk starts at position 0 from the given index.
        if (source == null) {
            position = 0
            current += last
            index++
        } else {
            position = 0
        }
        // Each pass stores the running total and then adds the next source byte. When last is 0,
        // the loop returns on the first pass without reading source.
        while (true) {
            result[position] = current.toByte()
            if (position == last) {
                // Each byte is masked with 0xff, so every character falls between 0 and 255
                // instead of being sign-extended.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            current += source[index]
            index++
        }
    }
}
