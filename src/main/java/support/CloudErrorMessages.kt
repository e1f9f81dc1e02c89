/*
 * Turns exceptions from the cloud certificate and key-store libraries, and six-character codes,
 * into user-facing text. describeError, reached directly or through errorText, picks a branch by
 * exception type; CloudAPIException and InvalidPinException go on to cloudApiMessage and
 * pinErrorMessage, which pick by numeric code. Every piece of text comes from decryptChars or
 * decryptLongKeyed, which write into a one-element out array and reach their per-character helpers
 * by reflection, caching each Method in ReflectionCache under an int key. All of this shares the
 * object's mutable counters and keys, which initKeys must set before any decoding.
 */
package support

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.LongCursor
import com.torlavia.simpletrade.koscomcloud.common.CloudCertificationException
import com.selvetra.ks.KSException
import com.seltavel.cloud.CancelException
import com.seltavel.cloud.CloudAPIException
import com.seltavel.cloud.IncorrectPasscodeException
import com.seltavel.cloud.InvalidLicenseException
import com.seltavel.cloud.InvalidPinException
import com.seltavel.cloud.NonmemberException
import com.seltavel.cloud.NotCachedCertificateException
import java.lang.reflect.Method
import java.util.regex.Pattern
import o.CharCursor
import o.ReflectionCache

// Maps cloud-certificate and key-store exceptions to display messages.
object CloudErrorMessages {
    /**
     * Seed handed to the mixing method for every character in decryptLongKeyed; assigned in
     * initKeys.
     */
    private var longKey: Long = 0L
    /**
     * Encoded source for decryptLongKeyed, read at offset + index; because it is lateinit, any
     * read before initKeys runs throws UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed as the second argument of the per-character mapping method in decryptChars, the same
     * value for every character.
     */
    private var charKey: Int = 0
    /**
     * Delta bytes that decodeName walks to rebuild method names; decryptLongKeyed also derives a
     * name count from its size.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val maskByte: Int = 173
    /**
     * decodeSeed and decodeState are advanced by the decode routines as (x + k) % 128; they start
     * non-negative and every k is positive, so they stay within 0..127.
     */
    private var decodeSeed: Int = 0
    private var decodeState: Int = 1
    /**
     * Flow counters advanced the same way by the message methods; errorText, cloudApiMessage,
     * pinErrorMessage and matchesPattern branch on their parity, so the path a call takes can
     * depend on the calls made before it.
     */
    private var flowSeed: Int = 0
    private var flowState: Int = 1

    /**
     * Runs when the object is first touched, so the keys and encodedChars are set before any
     * public method can decode.
     */
    init {
        initKeys()
        val next = flowSeed + 47
        flowState = next % 128
    }

    /**
     * The three Int arguments are not read; only args goes on to hasCode5210, and its Boolean
     * comes back boxed as Any.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, timestamp: Int): Any {
        return hasCode5210(args)
    }

    /**
     * Always passes a null message, so describeError never returns caller text from here and uses
     * its built-in messages instead. The instance argument is not read.
     */
    @JvmStatic
    fun errorText(instance: CloudErrorMessages?, exception: Exception): String? {
        val entry = flowSeed + 13
        flowState = entry % 128
        if (entry % 2 == 0) {
            describeError(exception, null)
            throw NullPointerException()
        }
        return describeError(exception, null)
    }

    /**
     * Type checks run top to bottom and the first match wins, so if one of these exception types
     * extends another, its place in the chain decides the message. The message argument is
     * consulted only in the last branch: non-empty text is returned unchanged, while null or empty
     * text falls through to the KSException or generic message. CancelException yields null.
     */
    @JvmStatic
    fun describeError(exception: Exception, message: String?): String? {
        var result = message
        if (exception is IncorrectPasscodeException) {
            val failed = exception.getPinFailCount().getFailed()
            val maxErrorCount = exception.getPinFailCount().getMaxErrorCount()
            val prefixOut = arrayOfNulls<Any>(1)
            decryptChars(30590 - View.resolveSize(0, 0), 5 - (ViewConfiguration.getEdgeSlop() shr 16), false,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18, charArrayOf(), prefixOut)
            // The text is stitched as prefix, failed count, separator, maximum count and suffix;
            // with 2 failures out of 5 it reads prefix + "2" + separator + "5" + suffix.
            val builder = StringBuilder((prefixOut[0] as String).intern()).append(failed)
            val separatorOut = arrayOfNulls<Any>(1)
            decryptChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 102, Drawable.resolveOpacity(0, 0) + 1, true,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, charArrayOf('\u0000'), separatorOut)
            builder.append((separatorOut[0] as String).intern()).append(maxErrorCount)
            val minVolume = AudioTrack.getMinVolume()
            val suffixOut = arrayOfNulls<Any>(1)
            decryptLongKeyed(179 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), suffixOut)
            result = builder.append((suffixOut[0] as String).intern()).toString()
        } else if (exception is NotCachedCertificateException) {
            // Fixed text with no data from the exception embedded.
            val minVolume = AudioTrack.getMinVolume()
            val out = arrayOfNulls<Any>(1)
            decryptChars(Color.rgb(0, 0, 0) + 16813047,
                13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), true,
                View.resolveSizeAndState(0, 0, 0) + 35, charArrayOf(), out)
            result = (out[0] as String).intern()
        } else if (exception is NonmemberException) {
            val offset = 213 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val complexToFloat = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            decryptLongKeyed(offset,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                53 - (ViewConfiguration.getJumpTapTimeout() shr 16), out)
            result = (out[0] as String).intern()
        } else if (exception is CloudAPIException) {
            // Delegates so that each API error code can get its own text.
            result = cloudApiMessage(exception)
        } else if (exception is InvalidLicenseException) {
            val offset = Color.red(0) + 266
            val length = PointF.length(0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            decryptLongKeyed(offset, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                (android.os.Process.myTid() shr 22) + 24, out)
            result = (out[0] as String).intern()
        } else if (exception is InvalidPinException) {
            // InvalidPinException codes are resolved separately in pinErrorMessage.
            result = pinErrorMessage(exception)
            val next = flowState + 5
            flowSeed = next % 128
        } else if (exception is CloudCertificationException) {
            val next = flowState + 79
            flowSeed = next % 128
            val out = arrayOfNulls<Any>(1)
            decryptChars(Color.rgb(0, 0, 0) + 16812860, View.MeasureSpec.makeMeasureSpec(0, 0) + 24, false,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 45, charArrayOf(), out)
            result = (out[0] as String).intern()
        } else if (exception is CancelException) {
            val next = flowState + 121
            flowSeed = next % 128
            // A cancel yields no text at all, so callers of describeError and errorText must
            // handle null.
            result = null
        } else {
            val text: CharSequence? = message
            if (text != null) {
                val next = flowState + 85
                flowSeed = next % 128
                // Caller text wins over both fallbacks below, but only for exception types that
                // none of the earlier checks matched.
                if (text.length != 0) {
                    return message
                }
            }
            if (exception is KSException) {
                // Built as prefix + errorCode + suffix, so two KSExceptions produce texts that
                // differ only in the code between the fixed pieces.
                val errorCode = exception.errorCode
                val offset = View.MeasureSpec.getSize(0) + 32751
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val prefixOut = arrayOfNulls<Any>(1)
                decryptChars(offset, 16 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), false,
                    MotionEvent.axisFromString("") + 25, charArrayOf(), prefixOut)
                val builder = StringBuilder((prefixOut[0] as String).intern()).append(errorCode)
                val suffixOffset = ViewConfiguration.getJumpTapTimeout() shr 16
                val suffixKey = (-16769964 - Color.rgb(0, 0, 0)).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val suffixOut = arrayOfNulls<Any>(1)
                decryptLongKeyed(suffixOffset, suffixKey,
                    18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1), suffixOut)
                result = builder.append((suffixOut[0] as String).intern()).toString()
            } else {
                // Generic fallback for any other exception type when no caller text was given.
                val out = arrayOfNulls<Any>(1)
                decryptChars(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 35932,
                    11 - KeyEvent.normalizeMetaState(0), false, View.combineMeasuredStates(0, 0) + 37, charArrayOf(), out)
                result = (out[0] as String).intern()
            }
        }
        return result
    }

    /**
     * Resolves a CloudAPIException by its getCode() value. Several codes each get one fixed text;
     * 5120 and 5121 drop out of the nested checks and get the texts placed after them; other codes
     * reaching the final when are wrapped as prefix + code + suffix, while codes sent to the end
     * of the method get a different prefix and suffix around the code.
     */
    private fun cloudApiMessage(exception: CloudAPIException): String? {
        val entry = flowSeed + 99
        flowState = entry % 128
        val code: Int
        val useFallback: Boolean
        // Which code takes the end-of-method path depends on counter parity: with flowSeed 1,
        // entry is 100, which is even, so 5043 does; with flowSeed 0, entry is 99 and 5116 does.
        if (entry % 2 == 0) {
            code = exception.getCode()
            useFallback = code == 5043
        } else {
            code = exception.getCode()
            useFallback = code == 5116
        }
        if (!useFallback) {
            if (code == 5153) {
                val out = arrayOfNulls<Any>(1)
                decryptChars(38402 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), false,
                    18 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), out)
                return (out[0] as String).intern()
            }
            // state keeps this value and the later steps are computed from it rather than from the
            // counters as they are updated in between.
            var step = flowSeed + 111
            var state = step % 128
            flowState = state
            if (code == 5180) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val offset = 35645 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val shift = 24 - (ViewConfiguration.getScrollBarSize() shr 8)
                val length = PointF.length(0.0f, 0.0f)
                val out = arrayOfNulls<Any>(1)
                decryptChars(offset, shift, false, 45 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    charArrayOf(), out)
                return (out[0] as String).intern()
            }
            step = state + 15
            flowSeed = step % 128
            if (code == 5210) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 150
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptLongKeyed(offset, key, View.MeasureSpec.getSize(0) + 28, out)
                return (out[0] as String).intern()
            }
            if (code == 5400) {
                val out = arrayOfNulls<Any>(1)
                decryptLongKeyed(View.combineMeasuredStates(0, 0) + 100, (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    51 - KeyEvent.keyCodeFromString(""), out)
                val message = (out[0] as String).intern()
                val next = flowState + 29
                flowSeed = next % 128
                return message
            }
            step = state + 9
            flowSeed = step % 128
            // A second parity switch: with an odd step, only 27678 skips to the end-of-method
            // text; with an even step, only 6000 does. Every other code enters the nested checks.
            if (if (step % 2 != 0) code != 27678 else code != 6000) {
                // Codes 5120 and 5121 skip the final when: 5121 gets the text built right after
                // it, and 5120 the one after that.
                if (code != 5120) {
                    if (code != 5121) {
                        state += 103
                        flowSeed = state % 128
                        if (state % 2 != 0) {
                            throw NullPointerException()
                        }
                        // Codes 5404, 5405 and 5406 each map to one fixed text; any other code is
                        // wrapped as prefix + code + suffix.
                        return when (code) {
                            5404 -> {
                                val out = arrayOfNulls<Any>(1)
                                decryptLongKeyed(TextUtils.indexOf("", "") + 59,
                                    (AndroidCharacter.getMirror('0').code + 59703).toChar(),
                                    24 - TextUtils.getOffsetBefore("", 0), out)
                                (out[0] as String).intern()
                            }
                            5405 -> {
                                val out = arrayOfNulls<Any>(1)
                                decryptLongKeyed(40 - (android.os.Process.myPid() shr 22),
                                    TextUtils.getOffsetBefore("", 0).toChar(), View.resolveSize(0, 0) + 19, out)
                                (out[0] as String).intern()
                            }
                            5406 -> {
                                val out = arrayOfNulls<Any>(1)
                                decryptLongKeyed(TextUtils.indexOf("", '0') + 20,
                                    (ExpandableListView.getPackedPositionType(0L) + 57161).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 21, out)
                                (out[0] as String).intern()
                            }
                            else -> {
                                val errorCode = exception.getCode()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val prefixOut = arrayOfNulls<Any>(1)
                                decryptChars((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 32750,
                                    15 - (ViewConfiguration.getDoubleTapTimeout() shr 16), false,
                                    24 - TextUtils.getOffsetAfter("", 0), charArrayOf(), prefixOut)
                                val builder = StringBuilder((prefixOut[0] as String).intern()).append(errorCode)
                                val suffixOut = arrayOfNulls<Any>(1)
                                decryptLongKeyed(ViewConfiguration.getEdgeSlop() shr 16,
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7252).toChar(),
                                    19 - (ViewConfiguration.getTouchSlop() shr 8), suffixOut)
                                builder.append((suffixOut[0] as String).intern()).toString()
                            }
                        }
                    }
                    // Reached only for code 5121.
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(40620 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() shr 22) + 2, false,
                        19 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), out)
                    return (out[0] as String).intern()
                }
                // Reached only for code 5120.
                val out = arrayOfNulls<Any>(1)
                decryptLongKeyed((ViewConfiguration.getWindowTouchSlop() shr 8) + 83,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), out)
                return (out[0] as String).intern()
            }
        }
        // Shared end for the entry fallback code and the code picked by the parity switch; it
        // differs from the when's default only in the prefix and suffix around the code.
        val errorCode = exception.getCode()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 34515,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38, false,
            39 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(errorCode)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptChars((ViewConfiguration.getFadingEdgeLength() shr 16) + 96, View.MeasureSpec.getSize(0) + 1, false,
            1 - View.resolveSize(0, 0), charArrayOf('\u0000'), suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Expects args[0] to be an Exception, otherwise the cast throws ClassCastException, and an
     * empty array throws ArrayIndexOutOfBoundsException. Returns true only for a CloudAPIException
     * whose getCode() is 5210; any other exception, and any other API code, gives false.
     */
    private fun hasCode5210(args: Array<Any?>): Boolean {
        var result = false
        val exception = args[0] as Exception
        val cloudException: CloudAPIException?
        if (exception is CloudAPIException) {
            cloudException = exception
            val next = flowState + 61
            flowSeed = next % 128
        } else {
            cloudException = null
        }
        if (cloudException != null) {
            val next = flowSeed + 109
            flowState = next % 128
            if (cloudException.getCode() == 5210) {
                val after = flowState + 109
                flowSeed = after % 128
                result = true
            }
        }
        return result
    }

    /**
     * Codes 10001 to 10003 each map to one fixed text; any other code becomes prefix + code +
     * suffix. The 10003 and default branches return directly and skip the counter updates the
     * first two branches perform.
     */
    private fun pinErrorMessage(exception: InvalidPinException): String? {
        val entry = flowState + 77
        flowSeed = entry % 128
        if (entry % 2 != 0) {
            exception.getCode()
            throw NullPointerException()
        }
        val message: String
        when (exception.getCode()) {
            10001 -> {
                val offset = 28612 - KeyEvent.keyCodeFromString("")
                val shift = 5 - Color.red(0)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val out = arrayOfNulls<Any>(1)
                decryptChars(offset, shift, false, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 21,
                    charArrayOf(), out)
                message = (out[0] as String).intern()
                val next = flowSeed + 109
                flowState = next % 128
            }
            10002 -> {
                val out = arrayOfNulls<Any>(1)
                decryptChars(25668 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                    false, 33 - Color.red(0), charArrayOf(), out)
                message = (out[0] as String).intern()
                val next = flowState + 71
                flowSeed = next % 128
            }
            10003 -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val out = arrayOfNulls<Any>(1)
                decryptLongKeyed((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 179,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 33, out)
                return (out[0] as String).intern()
            }
            else -> {
                val errorCode = exception.getCode()
                val offset = 33594 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val minVolume = AudioTrack.getMinVolume()
                val prefixOut = arrayOfNulls<Any>(1)
                decryptChars(offset, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5, false,
                    TextUtils.getCapsMode("", 0, 0) + 13, charArrayOf(), prefixOut)
                val builder = StringBuilder((prefixOut[0] as String).intern()).append(errorCode)
                val suffixOut = arrayOfNulls<Any>(1)
                decryptLongKeyed(Color.alpha(0) + 179, (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    -TextUtils.lastIndexOf("", '0', 0), suffixOut)
                return builder.append((suffixOut[0] as String).intern()).toString()
            }
        }
        return message
    }

    /**
     * Returns a text when a check on the code fires, or null when none does. A null code, or one
     * of any length but six such as "12345", gets a fixed text at once; a six-character code is
     * first tested against a decoded regular expression and only then by hasRepeatedRun, so the
     * pattern's text wins when both would apply.
     */
    @JvmStatic
    fun messageForCode(code: String?): String? {
        val entry = flowSeed + 113
        flowState = entry % 128
        val message: String?
        if (code != null && code.length == 6) {
            val next = flowState + 31
            flowSeed = next % 128
            if (matchesPattern(code)) {
                val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 25670
                val shift = 4 - TextUtils.lastIndexOf("", '0')
                val maxVolume = AudioTrack.getMaxVolume()
                val out = arrayOfNulls<Any>(1)
                decryptChars(offset, shift, false, 34 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    charArrayOf(), out)
                message = (out[0] as String).intern()
            } else if (hasRepeatedRun(code)) {
                val out = arrayOfNulls<Any>(1)
                decryptLongKeyed(TextUtils.lastIndexOf("", '0', 0) + 181, View.resolveSize(0, 0).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33, out)
                message = (out[0] as String).intern()
                val after = flowSeed + 15
                flowState = after % 128
            } else {
                // Null signals that neither check fired.
                message = null
            }
        } else {
            val out = arrayOfNulls<Any>(1)
            decryptChars(Color.green(0) + 28612, (ViewConfiguration.getTapTimeout() shr 16) + 5, false,
                TextUtils.indexOf("", "") + 21, charArrayOf(), out)
            message = (out[0] as String).intern()
        }
        return message
    }

    // Builds a string from encodedChars, transforming each char through reflectively resolved methods.
    private fun decryptLongKeyed(offset: Int, key: Char, length: Int, out: Array<Any?>) {
        val cursor = LongCursor()
        val masked = LongArray(length)
        cursor.index = 0
        // First pass: for each index the encoded char is widened to a Long by one cached method,
        // then combined with the index, longKey and key by a second, and the result is stored in
        // masked.
        while (cursor.index < length) {
            var step = decodeSeed + 113
            decodeState = step % 128
            val position = cursor.index
            // offset + length must stay within encodedChars, otherwise
            // ArrayIndexOutOfBoundsException is thrown.
            val encoded = encodedChars[offset + cursor.index]
            val expanded: Long = try {
                // Each lookup happens once per cache key: on a miss the owning class is loaded,
                // the name is rebuilt by decodeName, the Method is resolved by its parameter types
                // and stored, so later characters and later calls reuse it.
                var method = ReflectionCache.methodCache.get(2033456071)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777669,
                        33 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>
                    val size = nameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, size.toInt(), (size - 4).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2033456071, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps the target's own exception in InvocationTargetException;
                // rethrowing its cause lets callers see the original exception type, and a
                // throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val seed = longKey
            val mixed: Long = try {
                var method = ReflectionCache.methodCache.get(498817154)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(Color.green(0) + 1342, 4 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(498817154, method)
                }
                (method as Method).invoke(null, expanded, index, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            masked[position] = mixed
            // Nothing else in this loop changes cursor.index, so ending the loop relies on this
            // call changing it.
            try {
                var method = ReflectionCache.methodCache.get(-2093452903)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(1053 - View.resolveSizeAndState(0, 0, 0),
                        TextUtils.indexOf("", "", 0, 0) + 27,
                        (63876 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), one.toInt(), (one - 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            step = decodeSeed + 11
            decodeState = step % 128
        }
        // The second pass keeps only the low 16 bits of each Long: 0x10041 becomes 65601 as an Int
        // and then char 0x0041, 'A'.
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeSeed + 113
            decodeState = step % 128
            chars[cursor.index] = masked[cursor.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-2093452903)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(1053 - (android.os.Process.myPid() shr 22),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 63876).toChar()) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), one.toInt(), (one - 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(chars)
        val next = decodeState + 61
        decodeSeed = next % 128
        // The result leaves through out[0] rather than as a return value, as in decryptChars, so
        // each caller allocates a one-element array and casts its content to String.
        out[0] = text
    }

    /**
     * The pattern text is decoded and compiled anew on every call, and find() accepts a match
     * anywhere in the string, not only one spanning all six characters.
     */
    private fun matchesPattern(numericStr: String): Boolean {
        val entry = flowSeed + 53
        flowState = entry % 128
        val out = arrayOfNulls<Any>(1)
        decryptChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 130, 5 - TextUtils.getOffsetAfter("", 0), false,
            10 - View.MeasureSpec.getSize(0), charArrayOf(), out)
        val found = Pattern.compile((out[0] as String).intern()).matcher(numericStr).find()
        val next = flowSeed + 125
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return found
    }

    // True when, past the first character, two successive character steps are equal and greater than -2.
    private fun hasRepeatedRun(numericStr: String): Boolean {
        val entry = flowSeed + 125
        flowState = entry % 128
        val chars = numericStr.toCharArray()
        var previousCode = '\u0000'
        var lastDiff = 0
        var dupCount = 0
        var index = 0
        // Worked through "123": '1' gives 0 - 49 = -49 and, as the first char, never counts; '2'
        // gives 49 - 50 = -1 with no repeat yet; '3' gives -1 again, dupCount becomes 1 and -1 >
        // -2, so the result is true. "135" keeps steps of -2 and returns false; "321" repeats a
        // step of 1 and returns true.
        for (c in chars) {
            val diff = previousCode - c
            if (diff == lastDiff) {
                dupCount++
            } else {
                dupCount = 0
            }
            if (index > 0) {
                var step = flowState + 59
                step %= 128
                flowSeed = step
                if (diff > -2) {
                    step += 85
                    flowState = step % 128
                    // Stops at the first qualifying repeat; an empty string, or one with no such
                    // run, falls through to false.
                    if (dupCount > 0) {
                        return true
                    }
                }
            }
            index++
            lastDiff = diff
            previousCode = c
        }
        val exit = flowState + 81
        flowSeed = exit % 128
        return false
    }

    // Offsets each source char, maps it through a reflectively resolved method, then optionally rotates and reverses.
    private fun decryptChars(offset: Int, shift: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
        val cursor = CharCursor()
        var chars = CharArray(length)
        cursor.index = 0
        // Each source char is offset and then replaced by the cached mapping method applied to its
        // code and charKey; source must hold at least length chars, or the indexing throws.
        while (cursor.index < length) {
            cursor.current = source[cursor.index]
            chars[cursor.index] = (offset + cursor.current.code).toChar()
            val position = cursor.index
            val encoded = chars[position]
            val key = charKey
            val decoded: Char = try {
                var method = ReflectionCache.methodCache.get(-126473159)
                if (method == null) {
                    val owner = ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 655,
                        59 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (11422 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt() or 9, zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-126473159, method)
                }
                (method as Method).invoke(null, encoded.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = decoded
            // As in decryptLongKeyed, ending the loop relies on this call changing cursor.index.
            try {
                var method = ReflectionCache.methodCache.get(-582734498)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1466,
                        View.combineMeasuredStates(0, 0) + 38,
                        KeyEvent.normalizeMetaState(0).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-582734498, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: the copy's first shift chars go to the end and the rest to the
        // front, so "abcde" with shift 2 becomes "cdeab". shift must not exceed length, or
        // System.arraycopy throws; zero or a negative shift leaves the text unrotated.
        if (shift > 0) {
            val next = decodeState + 29
            decodeSeed = next % 128
            cursor.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
            System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
        }
        // Reversal runs after rotation, so the "cdeab" above ends as "baedc"; swapping the two
        // steps would give a different string.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1]
                try {
                    var method = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1466 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            KeyEvent.getDeadChar(0, 0) + 38, Color.green(0).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val next = decodeState + 5
            decodeSeed = next % 128
            chars = reversed
        }
        out[0] = String(chars)
    }

    /**
     * Sets every key the decode routines read; init calls it first, and a later call writes the
     * same values again.
     */
    @JvmStatic
    internal fun initKeys() {
        charKey = 1398395486
        encodedChars = charArrayOf()
        longKey = 6674038488523425591L
    }

    /**
     * Wraps the exception in a one-element array for dispatch; the other arguments do not affect
     * the result, so this returns exactly hasCode5210's answer.
     */
    @JvmStatic
    fun isCloudCode5210(exception: Exception): Boolean {
        return dispatch(arrayOf<Any?>(exception), 2070761872, -2070761872, System.currentTimeMillis().toInt()) as Boolean
    }

    // Rebuilds a member name from nameBytes as a running difference of byte values.
    private fun decodeName(start: Int, base: Int, count: Byte, out: Array<Any?>) {
        // Each output byte is the previous one minus the next source byte: starting from 10 with
        // deltas 3 and -2 gives 10, 7, 9. count * 3 + 1 bytes are written, so count 2 yields
        // seven, and count 0 yields only the starting byte without reading the source.
        var position = start * 4 + 4
        var value = 116 - base
        val source: ByteArray? = nameBytes
        val last = count * 3
        val bytes = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            var nextPosition = position
            nextPosition++
            index = 0
            value = -position + last
            position = nextPosition
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so a byte of
                // -1 becomes char 255 and the name has exactly as many chars as bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source!![position]
            position++
            index = nextIndex
            // value is an Int and only its low 8 bits survive the toByte on the next write, so a
            // running value of 300 is stored as 44.
            value = -delta + value
        }
    }
}
