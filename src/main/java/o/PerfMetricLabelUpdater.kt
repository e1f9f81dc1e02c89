/*
 * Updates a MediatorLiveData<String> with the current amount from AmountViewModel, formatted by
 * AmountFormatter in its alternate form when displayMode holds ALTERNATE and in its default form
 * otherwise. When there is no amount or the formatter returns null, it posts a fallback string
 * from decodeString, whose arguments depend on the display mode. decodeString turns encodedChars
 * into text through three static methods found by reflection, kept in ReflectionCache.methods
 * under fixed keys, and named by decodeName from decodeTable. The companion counters are shared by
 * every instance and call, and each update keeps them within 0..127.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MediatorLiveData
import java.lang.reflect.Method

/**
 * Puts the formatted amount of [namespace] into [liveData], or a decoded fallback text
 * when there is no amount or it cannot be formatted.
 */
internal class PerfMetricLabelUpdater(
    private val liveData: MediatorLiveData<String>,
    private val namespace: AmountViewModel
) : Function1<DisplayMode?, Unit> {
    override operator fun invoke(support: DisplayMode?) {
        // invokeCounter is only read here, so with the starting value 0, step is 119, invokeSeed
        // becomes 119 and parity is 1.
        val step = invokeCounter + 119
        invokeSeed = step % 128
        val parity = step % 2
        // init runs before the parity check, so the live data is already set on the path that then
        // throws.
        init(support)
        // Fails whenever the counter step came out even.
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    fun init(support: DisplayMode?) {
        var step = invokeCounter + 65
        invokeSeed = step % 128
        val liveData = this.liveData
        // The amount is read once here and is used for both the null check and formatting.
        val perfMetricLabel = this.namespace.currentAmount()
        val label: String?
        if (perfMetricLabel != null) {
            step = invokeSeed + 7
            invokeCounter = step % 128
            // A null value in displayMode does not equal ALTERNATE, so it gets the default format.
            if (namespace.displayMode.getValue() == DisplayMode.ALTERNATE) {
                step = invokeSeed + 115
                invokeCounter = step % 128
                label = AmountFormatter.formatAlternate(perfMetricLabel)
            } else {
                label = AmountFormatter.format(perfMetricLabel)
                step = invokeCounter + 79
                invokeSeed = step % 128
            }
            // A null label from either formatter falls through to the fallback text, so liveData
            // is never given null on this path.
            if (label != null) {
                liveData.setValue(label)
                return
            }
        }
        // A one-element array serves as the output slot, because decodeString returns nothing and
        // writes its result at index 0.
        val decoded = arrayOfNulls<Any>(1)
        // The mode is checked again so that the fallback text also differs between ALTERNATE and
        // the default mode.
        if (namespace.displayMode.getValue() == DisplayMode.ALTERNATE) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                (39674 - View.MeasureSpec.getSize(0)).toChar(),
                decoded
            )
        } else {
            decodeString(
                MotionEvent.axisFromString("") + 5,
                (ViewConfiguration.getTouchSlop() shr 8) + 1,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                decoded
            )
        }
        // decodeString either fills decoded[0] or throws, so the cast is reached only with a
        // decoded String; intern returns the pooled instance of that text.
        liveData.setValue((decoded[0] as String).intern())
    }

    /**
     * These fields live once per class, so every PerfMetricLabelUpdater reads and writes the same
     * counters and decode data.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private const val RESERVED_KEY = 80
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var encodedChars = charArrayOf()
        /**
         * The same key goes unchanged into the mix call for every character.
         */
        private var decodeKey = -8019960331743124888L

        /**
         * Decodes [length] chars of [encodedChars] starting at [offset] with the help of
         * reflectively loaded methods and stores the result in [out].
         */
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Method.invoke wraps exceptions from the called method, so the catch below rethrows
            // their cause.
            try {
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                var step = decodeSeed + 97
                decodeCounter = step % 128
                // Nothing in this loop changes state.index except the reflective step call, so the
                // loop ends only if that call advances it.
                while (state.index < length) {
                    step = decodeCounter + 73
                    decodeSeed = step % 128
                    // The index is saved before the step call so that the mixed value lands at the
                    // slot of the current character.
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]

                    // The Method is looked up and built only on a cache miss, then stored under
                    // the same key for later characters and calls.
                    var charMethod = ReflectionCache.methods.get(2033456071)
                    if (charMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val helper = ReflectionCache.loadClass(
                            453 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        val first = decodeTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toShort(), first.toShort(), name)
                        charMethod = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, charMethod)
                    }
                    // A null receiver makes this a static call; it turns the char code into a Long
                    // that is passed to the mix step.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ReflectionCache.methods.get(498817154)
                    if (mixMethod == null) {
                        val maxVolumeBase = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1342
                        val maxVolumeSpan = TextUtils.indexOf("", "", 0) + 4
                        val maxVolume = AudioTrack.getMaxVolume()
                        val helper = ReflectionCache.loadClass(
                            maxVolumeBase,
                            maxVolumeSpan,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val table = decodeTable
                        val size = table.size.toByte()
                        val first = table[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(size, first.toShort(), first.toShort(), name)
                        mixMethod = helper.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(498817154, mixMethod)
                    }
                    // Each value mixes the char's Long, its position, decodeKey and the caller's
                    // key.
                    values[position] =
                        (mixMethod as Method).invoke(null, charValue, state.index.toLong(), decodeKey, key.code) as Long

                    var stepMethod = ReflectionCache.methods.get(-2093452903)
                    if (stepMethod == null) {
                        val helper = ReflectionCache.loadClass(
                            1053 - TextUtils.indexOf("", "", 0, 0),
                            Color.argb(0, 0, 0, 0) + 27,
                            (KeyEvent.getDeadChar(0, 0) + 63876).toChar()
                        ) as Class<*>
                        val first = decodeTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, first.toShort(), first.toShort(), name)
                        stepMethod = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }

                // In the second pass, each Long is cut to an Int and then to a Char, so only its
                // low 16 bits remain.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    // This uses the same cache key as the first loop, so the Method cached there
                    // is normally reused here.
                    var stepMethod = ReflectionCache.methods.get(-2093452903)
                    if (stepMethod == null) {
                        val helper = ReflectionCache.loadClass(
                            1053 - TextUtils.getOffsetBefore("", 0),
                            26 - ExpandableListView.getPackedPositionChild(0L),
                            (63875 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>
                        val first = decodeTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, first.toShort(), first.toShort(), name)
                        stepMethod = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                val result = String(chars)
                step = decodeCounter + 123
                decodeSeed = step % 128
                out[0] = result
            } catch (e: Throwable) {
                // Rethrowing the cause, when there is one, gives callers the real exception
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [decodeTable]; every byte becomes one char. */
        private fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            val table = decodeTable
            // Each loop pass increments index before it is used, so the first table read is at 4 -
            // second * 3.
            var index = 3 - second * 3
            var value = first + 112
            val doubled = third * 4
            // The array length is 1 - third * 4; for example third = 0 gives one byte, value =
            // first + 112, and the loop returns right after writing it.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // last is the final valid slot, so the name is complete once that slot is written.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next table byte; toByte
                // keeps only the low 8 bits.
                value += -table[index]
                position = next
            }
        }
    }
}
