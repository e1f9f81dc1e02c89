/*
 * Sends named API requests through a client object using methods found by reflection. Each send
 * variant creates an ApiRequest, fills its type and mode with strings from decode, copies in the
 * name (plus value, items and data for sendWithItems), and reads optional extra data from options
 * through a reflected no-argument method. The caller's ResultCallback is wrapped in a listener
 * whose onResponse forwards the body's result, and the request and listener go to a reflected
 * two-argument method invoked on client. Reflected methods are cached under fixed integer keys
 * that all three variants share.
 */
package api

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.ClassResolver
import o.DecodeState
import o.DecoderClassResolver
import realtime.RequestItem

object RequestSender {
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed = 43
    private var decodeTick = 0
    private var decodeTock = 1
    private var requestTick = 0
    private var requestTock = 1
    /**
     * Set by initDecodeKey in the initializer, before any send method can run; decode passes it as
     * the second argument of the per-character transform.
     */
    private var decodeKey = 0

    init {
        // Runs first so that decodeKey holds its value before any decode call.
        initDecodeKey()
        val i = requestTick + 103
        requestTock = i % 128
        if (i % 2 == 0) {
            val i2 = 87 / 0
        }
    }

    /**
     * Sends a request named name whose type and mode come from decode, with extra data from
     * options when given; a response's result reaches valueCallback. Exceptions from the lookup or
     * the invoked client method are rethrown unwrapped to their cause.
     */
    @JvmStatic
    fun send(client: Any, name: String?, options: RequestConfig.Options?, valueCallback: ResultCallback<ApiResult>) {
        val i0 = 2 % 2
        val i1 = requestTock + 121
        requestTick = i1 % 128
        val i = i1 % 2
        val request = ApiRequest.create()
        // The decode arguments come from Android calls on empty strings and zero, which reduce to
        // small constants: getTrimmedLength("") is 0, so the offset is 67, and lastIndexOf("",
        // '0') is -1, so the rotation is 1. Interning makes equal decoded values share one String
        // instance.
        request.requestType = (decode(67 - TextUtils.getTrimmedLength(""), -TextUtils.lastIndexOf("", '0'), false, 1 - (android.os.Process.myTid() shr 22), charArrayOf(0.toChar()))[0] as String).intern()
        request.requestMode = (decode(67 - Color.green(0), TextUtils.getOffsetBefore("", 0) + 1, false, TextUtils.indexOf("", "", 0, 0) + 1, charArrayOf(0.toChar()))[0] as String).intern()
        request.name = name
        var extraData: RequestData? = null
        // Without options, extraData stays null and null is still assigned to the request.
        if (options != null) {
            val i2 = requestTick + 21
            requestTock = i2 % 128
            val i3 = i2 % 2
            try {
                // The options object is read through a reflectively resolved accessor
                var method: Any? = ClassResolver.methodCache.get(-1227102826)
                // On a miss the class and method are resolved once and stored under the same key,
                // so later calls from any send variant reuse them; the other two variants read the
                // same key -1227102826.
                if (method == null) {
                    method = (ClassResolver.resolveClass(((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(), TextUtils.indexOf("", "", 0, 0) + 38, (ViewConfiguration.getTouchSlop() shr 8) + 150) as Class<*>).getMethod("setIosMarketParams")
                    ClassResolver.methodCache.put(-1227102826, method)
                }
                // The accessor is invoked on options itself, so options must be an instance of the
                // resolved class; its return value, possibly null, becomes extraData.
                extraData = (method as Method).invoke(options) as RequestData?
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException; rethrowing the cause surfaces the original one, while
                // errors with no cause, such as a failed lookup, are rethrown as they are.
                throw e.cause ?: e
            }
        }
        request.extraData = extraData
        // Wraps valueCallback so that a response delivers only body.result to it; the base
        // CallbackResponseListener is also given valueCallback.
        val changed = object : CallbackResponseListener<ApiResult>(valueCallback) {
            override fun onResponse(callback: ResponseEnvelope) {
                val result: ApiResult = callback.body.result
                valueCallback.onResult(result)
            }
        }
        // The request and listener are passed as ApiCall and ResponseListener because the dispatch
        // method is looked up with exactly these two parameter types.
        val call = request!! as ApiCall<ApiResponse>
        val listener = changed as ResponseListener
        try {
            val args = arrayOf<Any?>(call, listener)
            // Dispatches the request on the client through a reflectively resolved method
            var method: Any? = ClassResolver.methodCache.get(1888900468)
            if (method == null) {
                // getMethod finds only public methods, inherited ones included, with this name and
                // both parameter types; the result is cached under 1888900468, which the other
                // variants share, and client must be an instance of the resolved class.
                method = (ClassResolver.resolveClass((TextUtils.indexOf("", "", 0, 0) + 51651).toChar(), KeyEvent.getDeadChar(0, 0) + 17, ViewConfiguration.getEdgeSlop() shr 16) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory",
                        ApiCall::class.java,
                        ResponseListener::class.java
                )
                ClassResolver.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Same flow as send, but the listener is a HandlerResponseListener built from handler, so
     * valueCallback is reached only through onResponse.
     */
    @JvmStatic
    fun sendWithHandler(client: Any, name: String?, options: RequestConfig.Options?, valueCallback: ResultCallback<ApiResult>, handler: ResponseHandler<Any>) {
        val i0 = 2 % 2
        val i1 = requestTock + 77
        requestTick = i1 % 128
        val i = i1 % 2
        val request = ApiRequest.create()
        // MeasureSpec.getMode(0) is 0 and complexToFraction of zero is 0.0, so the three-way sign
        // test yields 0: offset 67 and rotation 1, as in send.
        request.requestType = (decode(67 - View.MeasureSpec.getMode(0), 1 - (if (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f) 1 else if (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f) 0 else -1), false, 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(0.toChar()))[0] as String).intern()
        request.requestMode = (decode(67 + ExpandableListView.getPackedPositionType(0), 1 + (if (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f) 1 else if (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f) 0 else -1), false, Color.red(0) + 1, charArrayOf(0.toChar()))[0] as String).intern()
        request.name = name
        var extraData: RequestData? = null
        if (options != null) {
            try {
                var method: Any? = ClassResolver.methodCache.get(-1227102826)
                if (method == null) {
                    method = (ClassResolver.resolveClass((-1 - ExpandableListView.getPackedPositionChild(0)).toChar(), (if (ViewConfiguration.getZoomControlsTimeout() < 0L) -1 else if (ViewConfiguration.getZoomControlsTimeout() == 0L) 0 else 1) + 37, (if (android.os.Process.getElapsedCpuTime() < 0L) -1 else if (android.os.Process.getElapsedCpuTime() == 0L) 0 else 1) + 149) as Class<*>).getMethod("setIosMarketParams")
                    ClassResolver.methodCache.put(-1227102826, method)
                }
                extraData = (method as Method).invoke(options) as RequestData?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i2 = requestTick + 123
            requestTock = i2 % 128
            val i3 = i2 % 2
        }
        request.extraData = extraData
        // The base listener receives handler rather than valueCallback; the result still reaches
        // valueCallback from onResponse.
        val changed = object : HandlerResponseListener<ApiResult>(handler) {
            override fun onResponse(callback: ResponseEnvelope) {
                val result: ApiResult = callback.body.result
                valueCallback.onResult(result)
            }
        }
        val call = request!! as ApiCall<ApiResponse>
        val listener = changed as ResponseListener
        try {
            val args = arrayOf<Any?>(call, listener)
            var method: Any? = ClassResolver.methodCache.get(1888900468)
            if (method == null) {
                method = (ClassResolver.resolveClass((51650 - (if (ExpandableListView.getPackedPositionForChild(0, 0) < 0L) -1 else if (ExpandableListView.getPackedPositionForChild(0, 0) == 0L) 0 else 1)).toChar(), (if (android.os.Process.getElapsedCpuTime() < 0L) -1 else if (android.os.Process.getElapsedCpuTime() == 0L) 0 else 1) + 16, KeyEvent.getModifierMetaStateMask().toByte() + 1) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory",
                        ApiCall::class.java,
                        ResponseListener::class.java
                )
                ClassResolver.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Like sendWithHandler, but also sets value, items and data on the request before dispatch;
     * data is stored as given, whether or not options is present.
     */
    @JvmStatic
    fun sendWithItems(client: Any, name: String?, value: String?, items: List<RequestItem>, data: RequestData?, options: RequestConfig.Options?, valueCallback: ResultCallback<ApiResult>, handler: ResponseHandler<Any>) {
        val i0 = 2 % 2
        val i1 = requestTock + 97
        requestTick = i1 % 128
        val i = i1 % 2
        val request = ApiRequest.create()
        // Unlike the other decode calls here, this one passes reverse = true, and its offset is 69
        // + (-1) = 68, so its inputs differ from those used in send.
        request.requestType = (decode(69 + TextUtils.lastIndexOf("", '0'), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), true, 1 + (if (PointF.length(0.0f, 0.0f) > 0.0f) 1 else if (PointF.length(0.0f, 0.0f) == 0.0f) 0 else -1), charArrayOf(0.toChar()))[0] as String).intern()
        request.name = name
        request.value = value
        request.requestMode = (decode(66 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTapTimeout() shr 16) + 1, false, 1 - (if (PointF.length(0.0f, 0.0f) > 0.0f) 1 else if (PointF.length(0.0f, 0.0f) == 0.0f) 0 else -1), charArrayOf(0.toChar()))[0] as String).intern()
        request.items = items
        request.data = data
        var extraData: RequestData? = null
        if (options != null) {
            try {
                var method: Any? = ClassResolver.methodCache.get(-1227102826)
                if (method == null) {
                    method = (ClassResolver.resolveClass(Drawable.resolveOpacity(0, 0).toChar(), 39 - (if (AudioTrack.getMaxVolume() > 0.0f) 1 else if (AudioTrack.getMaxVolume() == 0.0f) 0 else -1), (if (android.os.Process.getElapsedCpuTime() < 0L) -1 else if (android.os.Process.getElapsedCpuTime() == 0L) 0 else 1) + 149) as Class<*>).getMethod("setIosMarketParams")
                    ClassResolver.methodCache.put(-1227102826, method)
                }
                extraData = (method as Method).invoke(options) as RequestData?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val i2 = requestTock + 115
            requestTick = i2 % 128
            val i3 = i2 % 2
        }
        request.extraData = extraData
        val changed = object : HandlerResponseListener<ApiResult>(handler) {
            override fun onResponse(callback: ResponseEnvelope) {
                val result: ApiResult = callback.body.result
                valueCallback.onResult(result)
            }
        }
        val call = request!! as ApiCall<ApiResponse>
        val listener = changed as ResponseListener
        try {
            val args = arrayOf<Any?>(call, listener)
            var method: Any? = ClassResolver.methodCache.get(1888900468)
            if (method == null) {
                method = (ClassResolver.resolveClass((51651 - (if (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f) 1 else if (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f) 0 else -1)).toChar(), 17 - TextUtils.getCapsMode("", 0, 0), ViewConfiguration.getKeyRepeatDelay() shr 16) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory",
                        ApiCall::class.java,
                        ResponseListener::class.java
                )
                ClassResolver.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes an encoded string constant: shifts each char, transforms it with decodeKey,
    // then optionally rotates and reverses the result
    private fun decode(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): Array<Any?> {
        val i0 = 2 % 2
        // state carries the loop index, the current input char and the rotation between decode and
        // the reflective step method. The loop body never increments state.index itself, so the
        // loop ends only because the step call advances it.
        val state = DecodeState()
        // result holds length chars, so chars must have at least length entries or indexing fails;
        // every caller here passes a single zero char.
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val i1 = decodeTick + 125
            decodeTock = i1 % 128
            val i2 = i1 % 2
            state.current = chars[state.index].toInt()
            // Example: offset 67 and input char 0 give char code 67 before the key transform.
            result[state.index] = (offset + state.current).toChar()
            val position = state.index
            val c = result[position]
            val key = decodeKey
            val charValue = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.toInt()
                // The transform is a static method taking two ints, the shifted char code and
                // decodeKey, and returning a Char; being static, it is invoked with a null target.
                var method: Any? = DecoderClassResolver.methodCache.get(-126473159)
                if (method == null) {
                    val resolved = DecoderClassResolver.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 655, Color.green(0) + 59, ((ViewConfiguration.getPressedStateDuration() shr 16) + 11422).toChar()) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val nameOut = arrayOfNulls<Any>(1)
                    // With all three arguments zero, decodeName writes (0*4)+107 into its only
                    // byte and returns before reading nameBytes, so the lookup uses a
                    // one-character name.
                    decodeName(b.toInt(), b1.toShort(), b1, nameOut)
                    method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderClassResolver.methodCache.put(-126473159, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The transformed char replaces the shifted one at the same position.
            result[position] = charValue
            // Advances the decode state to the next position
            try {
                val stepArgs = arrayOf<Any?>(state, state)
                var step: Any? = DecoderClassResolver.methodCache.get(-582734498)
                if (step == null) {
                    // The step method is also static and takes the state twice as Object
                    // parameters; it is cached under -582734498 and reused by the reverse loop
                    // below.
                    step = (DecoderClassResolver.resolveClass(TextUtils.indexOf("", '0') + 1467, KeyEvent.getModifierMetaStateMask().toByte() + 39, (ViewConfiguration.getPressedStateDuration() shr 16).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DecoderClassResolver.methodCache.put(-582734498, step)
                }
                (step as Method).invoke(null, *stepArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left: the first rotation chars move to the end. Example: length 4, "abcd",
        // rotation 1 copies "a" to index 3 and "bcd" to indexes 0 to 2, giving "bcda". With length
        // 1 and rotation 1 the array is unchanged; a rotation larger than length makes arraycopy
        // throw.
        if (rotation > 0) {
            state.rotation = rotation
            val rotated = CharArray(length)
            // The copy is needed because both arraycopy calls must read the original order while
            // writing into result.
            System.arraycopy(result, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(rotated, state.rotation, result, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so with both, "abcd" and rotation 1 ends as "adcb".
        if (reverse) {
            val i1 = decodeTock + 1
            decodeTick = i1 % 128
            val i2 = i1 % 2
            val reversed = CharArray(length)
            // The first loop left the index at length, so it is reset; the step call advances it
            // again on each pass.
            state.index = 0
            while (state.index < length) {
                val i3 = decodeTick + 63
                decodeTock = i3 % 128
                val i4 = i3 % 2
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val stepArgs = arrayOf<Any?>(state, state)
                    var step: Any? = DecoderClassResolver.methodCache.get(-582734498)
                    if (step == null) {
                        step = (DecoderClassResolver.resolveClass(1466 - (ViewConfiguration.getWindowTouchSlop() shr 8), 38 - (ViewConfiguration.getJumpTapTimeout() shr 16), (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderClassResolver.methodCache.put(-582734498, step)
                    }
                    (step as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        // Returned as a one-element array; each caller takes element 0 and casts it to String.
        val out = arrayOfNulls<Any>(1)
        out[0] = String(result)
        return out
    }

    /**
     * Sets the fixed key used by every decode call; only the initializer calls it.
     */
    private fun initDecodeKey() {
        decodeKey = 1398395515
    }

    // Builds a method name from nameBytes
    private fun decodeName(i: Int, i2: Short, i3: Byte, objArr: Array<Any?>) {
        // The parameters set the start value (i3*4+107), the output size (i2*2+1 bytes) and the
        // first index into nameBytes (i*3+4); each later byte adds nameBytes[i6] to the running
        // value.
        var i4 = (i3 * 4) + 107
        val bArr = nameBytes
        val i5 = i2 * 2
        var i6 = (i * 3) + 4
        val bArr2 = ByteArray(i5 + 1)
        var i8 = -1
        if (bArr == null) {
            i4 += i5
            i6++
        }
        while (true) {
            i8 += 1
            bArr2[i8] = i4.toByte()
            // The loop writes i5 + 1 bytes and returns after the last one, before reading
            // nameBytes again.
            if (i8 == i5) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
                // bytes.
                objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                return
            }
            i4 += bArr[i6]
            i6++
        }
    }
}
