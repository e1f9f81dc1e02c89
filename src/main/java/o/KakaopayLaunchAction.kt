/*
 * Handles a launch request for the login activity. When the request's extra is null or empty, it
 * decodes an error message and shows it on the activity. Otherwise it builds an explicit Intent
 * for KakaopaySchemeActivity, adds one decoded key/value pair and the request's extra under a
 * third decoded key, and starts that activity. The error text and every extra name come from
 * decodeString, which writes into result[0] using reflectively resolved helpers; decodeKey
 * supplies those helpers' method names. Resolved Method objects are stored in
 * ReflectionCache.methodCache under fixed integer keys, so each is looked up once and then reused
 * by every later call.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.trading.login.kakaopay.KakaopaySchemeActivity
import java.lang.reflect.Method

internal class KakaopayLaunchAction(private val impl: KakaopayLoginActivity) : (LaunchRequest) -> Unit {

    companion object {

        /**
         * Byte table that decodeKey reads from; its contents drive every reflective method name.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Table that decodeString reads characters from when no encodedBytes are available.
         */
        private val shortKeys: ShortArray = shortArrayOf()
        private val keyLength: Int = 58
        private var encodedBytes: ByteArray? = null
        /**
         * Shared counters that several paths advance. Each is set to (another counter + constant)
         * % 128 from a value already in 0..127, so all four stay in that range.
         */
        private var customInfoIndex: Int = 0
        private var iconSizeIndex: Int = 1
        private var stateIndex: Int = 0
        private var nextStateIndex: Int = 1
        /**
         * Seeds that go to the reflective helpers as extra int arguments. perfMetricSeed also
         * feeds the table offsets after the same xor with the 64-bit constant and the int
         * truncation.
         */
        private val perfMetricSeed: Int = -631096944
        private val protoBufSeed: Int = 125912581
        private val ignoreUnknownKey: Int = -505039335

        // Builds a method name from the key table into result[0].
        private fun decodeKey(offsetSeed: Byte, positionSeed: Byte, valueSeed: Short, result: Array<Any?>) {
            // value is the first byte written. position indexes keyBytes. offset sets both the
            // buffer size (1 - offset) and the index of the last byte.
            var value = valueSeed * 5 + 68
            var position = positionSeed * 2 + 4
            val offset = offsetSeed * 4
            val source: ByteArray? = keyBytes
            // With offsetSeed 0 the buffer holds one byte and last is 0, so the loop writes value
            // once and returns on its first pass.
            val buffer = ByteArray(1 - offset)
            val last = 0 - offset
            var counter: Int
            if (source == null) {
                var next = position
                next++
                counter = 0
                value = -position + last
                position = next
            } else {
                counter = 0
            }
            // Each pass stores the current value, then subtracts the next keyBytes entry to form
            // the following byte, so each byte depends on all earlier ones.
            while (true) {
                buffer[counter] = value.toByte()
                if (counter == last) {
                    // The (bytes, hibyte) String constructor takes each char as hibyte << 8 plus
                    // the unsigned byte, so hibyte 0 maps each byte straight to a char code.
                    result[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                counter++
                val step = source!![position]
                position++
                value = -step + value
            }
        }

        // Decodes a string into result[0]; helper methods are resolved reflectively and cached.
        private fun decodeString(
            lengthSeed: Int,
            mask: Byte,
            appendSeed: Int,
            delta: Short,
            start: Int,
            result: Array<Any?>
        ) {
            2 % 2
            // DecodeState carries position, counter, value and previous between the reflective
            // append helper and the character loop below.
            val data = DecodeState()
            val sb = StringBuilder()
            // The decoded length comes from a static (int, int) helper called with lengthSeed and
            // protoBufSeed. It is resolved only when missing from the cache under -1723615470.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, protoBufSeed)
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // With a positive zoom-controls timeout the first argument is 1 + 1300 = 1301.
                    // The second is 0 + 4, since normalizeMetaState(0) is 0.
                    val cls = ReflectionCache.loadClass(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1300,
                        KeyEvent.normalizeMetaState(0) + 4,
                        (1050 - Color.argb(0, 0, 0, 0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0.toByte(), 0.toByte(), 0.toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // fallback is 1 only when the helper returns -1. In that case the length is re-derived
            // from the tables instead.
            val fallback = if (length == -1) 1 else 0
            // fallback 1 gives 1 xor 1 = 0, which is not 1, so the branch runs. fallback 0 gives 1
            // and skips it.
            if ((fallback xor 1) != 1) {
                val check = stateIndex + 67
                nextStateIndex = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val current = bytes[index]
                        val decoded: Byte = try {
                            val byteArgs = arrayOf<Any?>(current.toInt())
                            var byteMethod = ReflectionCache.methodCache.get(-1891580838)
                            if (byteMethod == null) {
                                byteMethod = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getMode(0) + 224,
                                    TextUtils.getTrimmedLength("") + 63,
                                    (686 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[index] = decoded
                    }
                    bytes = copy
                }
                // The recomputed length comes from encodedBytes when they exist, at an index the
                // cached helper derives from start and perfMetricSeed. Otherwise it comes from
                // shortKeys at start plus the decoded seed offset.
                if (bytes != null) {
                    val step = stateIndex + 89
                    nextStateIndex = step % 128
                    step % 2
                    val source = encodedBytes
                    val index: Int = try {
                        val args = arrayOf<Any?>(start, perfMetricSeed)
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            // Same class and method as the first length lookup: 1301 with an
                            // empty-string offset of 0, sharing cache key -1723615470.
                            val cls = ReflectionCache.loadClass(
                                1301 - TextUtils.getOffsetBefore("", 0),
                                3 - TextUtils.indexOf("", '0', 0, 0),
                                (1050 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0.toByte(), 0.toByte(), 0.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    length = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (protoBufSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    length = ((shortKeys[start + (perfMetricSeed.toLong() xor 0x103f3a52078152f1L).toInt()]
                        .toLong() xor 0x103f3a52078152f1L).toInt().toShort() +
                        (protoBufSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, so result[0] becomes an empty
            // string.
            if (length > 0) {
                // position starts at the far end of the run, and the loop decrements it, so the
                // table is read backwards. Fallback lengths start one slot further on.
                val position = start + length - 2 + (perfMetricSeed.toLong() xor 0x103f3a52078152f1L).toInt()
                val adjust: Int
                if (fallback != 0) {
                    adjust = 1
                } else {
                    val step = stateIndex + 71
                    nextStateIndex = step % 128
                    step % 2
                    adjust = 0
                }
                data.position = position + adjust
                val appendKey = ignoreUnknownKey
                // A four-argument static helper, cached under -1781857480, receives the state,
                // appendSeed, ignoreUnknownKey and the builder. Its return value is cast to
                // StringBuilder and receives data.value.
                val appended: Any? = try {
                    val args = arrayOf<Any?>(data, appendSeed, appendKey, sb)
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val first = 1427 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val second = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            first,
                            second,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // valueSeed 1 here versus 0 for the length helper makes decodeKey produce
                        // a different method name.
                        decodeKey(0.toByte(), 0.toByte(), 1.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(data.value)
                // Each later character is built as an offset from the one before it, so previous
                // must hold the character just emitted.
                data.previous = data.value
                var decodedBytes = encodedBytes
                if (decodedBytes != null) {
                    val size = decodedBytes.size
                    val copy = ByteArray(size)
                    val step = nextStateIndex + 117
                    stateIndex = step % 128
                    step % 2
                    for (index in 0 until size) {
                        copy[index] = (decodedBytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    decodedBytes = copy
                }
                val useBytes: Int
                // useBytes picks which table the loop reads: encodedBytes when present, shortKeys
                // otherwise.
                if (decodedBytes != null) {
                    val step = stateIndex + 71
                    nextStateIndex = step % 128
                    step % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // counter starts at 1 because one character is already appended. For length 3, the
                // helper path gives one character and the loop adds two.
                data.counter = 1
                while (data.counter < length) {
                    if (useBytes != 0) {
                        // An entry is xor-ed, cut to a byte, shifted by delta, cut again, xor-ed
                        // with mask, then added to the previous code. For example, previous 65
                        // with a shifted entry of 3 and mask 1 gives 65 + (3 xor 1) = 67.
                        val current = (encodedBytes!![data.position--].toLong() xor 0x103f3a52078152f1L)
                            .toInt().toByte()
                        data.value = (data.previous.code +
                            ((current + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same chaining as the byte path, but truncated to 16 bits, which allows
                        // larger steps between successive characters.
                        val current = (shortKeys[data.position--].toLong() xor 0x103f3a52078152f1L)
                            .toInt().toShort()
                        data.value = (data.previous.code +
                            ((current + delta).toShort().toInt() xor mask.toInt())).toChar()
                        val step = stateIndex + 103
                        nextStateIndex = step % 128
                        step % 2
                    }
                    sb.append(data.value)
                    data.previous = data.value
                    data.counter++
                }
            }
            // Callers pass a one-element array and read the decoded text back from slot 0.
            result[0] = sb.toString()
        }
    }

    /**
     * Function-type entry point that hands the request straight to launch. The counter updates
     * around that call do not change what launch does.
     */
    override fun invoke(slot: LaunchRequest) {
        2 % 2
        val step = iconSizeIndex + 31
        customInfoIndex = step % 128
        val parity = step % 2
        launch(slot)
        if (parity != 0) {
            69 / 0
        }
        val next = customInfoIndex + 123
        iconSizeIndex = next % 128
        next % 2
    }

    fun launch(slot: LaunchRequest) {
        2 % 2
        // TextUtils.isEmpty is true for both null and "". Either case shows the decoded error on
        // the activity and returns without starting anything.
        if (TextUtils.isEmpty(slot.extra)) {
            val step = iconSizeIndex + 47
            customInfoIndex = step % 128
            step % 2
            val complexToFloat = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0.0f, so the sign term is 0 and lengthSeed is -5365. The three
            // intent-building calls below end up with the same value.
            val lengthSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 5365
            val mask = ((ViewConfiguration.getTouchSlop() shr 8) - 69).toByte()
            val appendSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 429643573
            val delta = (View.getDefaultSize(0, 0) + 86).toShort()
            val minVolume = AudioTrack.getMinVolume()
            val start = 572298399 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val message = arrayOfNulls<Any>(1)
            decodeString(lengthSeed, mask, appendSeed, delta, start, message)
            // The decoded message goes to the activity's showError; no Intent is created on this
            // path.
            impl.showError((message[0] as String).intern())
            val next = customInfoIndex + 103
            iconSizeIndex = next % 128
            next % 2
            return
        }
        // The activity serves as the Context, so the Intent targets KakaopaySchemeActivity by
        // class rather than by action.
        val context: Context = impl
        val it = Intent(context, KakaopaySchemeActivity::class.java)

        val keyLengthSeed = TextUtils.indexOf("", "", 0, 0) - 5365
        val keyMask = (Drawable.resolveOpacity(0, 0) + 65).toByte()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keyAppendSeed = 429595519 +
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val keyDelta = (-84 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort()
        val keyStart = TextUtils.getOffsetAfter("", 0) + 572298414
        val key = arrayOfNulls<Any>(1)
        // The first decode yields the name of a fixed extra; its value is decoded next from a
        // nearby start offset.
        decodeString(keyLengthSeed, keyMask, keyAppendSeed, keyDelta, keyStart, key)
        val extraKey = (key[0] as String).intern()

        // lastIndexOf on an empty string returns -1, giving -1 - 5364 = -5365.
        val valueLengthSeed = TextUtils.lastIndexOf("", '0', 0) - 5364
        val complexToFloat = TypedValue.complexToFloat(0)
        val valueMask = (49 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
        val valueAppendSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 429595526
        val valueDelta = (67 - View.resolveSize(0, 0)).toShort()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // A packed child position has its top bit set, so it is negative and valueStart becomes
        // 572298417 + 1 = 572298418.
        val valueStart = 572298417 -
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val value = arrayOfNulls<Any>(1)
        decodeString(valueLengthSeed, valueMask, valueAppendSeed, valueDelta, valueStart, value)
        it.putExtra(extraKey, (value[0] as String).intern())

        // combineMeasuredStates(0, 0) is 0, so this seed is also -5365. Only start and the mask
        // arguments tell the decodes apart.
        val slotLengthSeed = -5365 - View.combineMeasuredStates(0, 0)
        val slotMask = (61 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val slotAppendSeed = 429595532 -
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val slotDelta = (45 - KeyEvent.normalizeMetaState(0)).toShort()
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an Int, or -16777216. That gives
        // 589075649 - 16777216 = 572298433.
        val slotStart = Color.rgb(0, 0, 0) + 589075649
        val slotKey = arrayOfNulls<Any>(1)
        decodeString(slotLengthSeed, slotMask, slotAppendSeed, slotDelta, slotStart, slotKey)
        // The request's own extra travels under the third decoded name; by this point it is known
        // to be non-empty.
        it.putExtra((slotKey[0] as String).intern(), slot.extra)
        impl.startActivity(it)
    }
}
