/*
 * Handles a selection result delivered through the EffectCallback interface and turns it into one
 * outcome for the wrapped ResultHost. A single item is selected directly. With several items, the
 * host's saved value is selected when it is non-empty and not ignored; otherwise a static hook
 * runs, an activity is started with the items and status as extras, and the host is passed to
 * Dispatcher twice. A null item list falls through to ResultHost.complete. Extra keys and
 * reflective method names are built at run time by the companion's decodeString and buildString,
 * and resolved Method objects are kept in caches keyed by fixed integers.
 */
package o

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Keeps one ResultHost for its lifetime; every branch of applyEffect reports back to this host,
 * either directly or as the first element of the argument arrays given to Dispatcher.call.
 */
class EffectCallbackAdapter internal constructor(private val result: ResultHost) : EffectCallback {


    /**
     * Casts the untyped argument to SelectionResult, so any other type fails with
     * ClassCastException before any work is done; the modulo 128 keeps callCounterA within 0..127.
     */
    override fun onEffect(o: Any?) {
        val before = callCounterB + 121
        callCounterA = before % 128
        applyEffect(o as SelectionResult)
        val after = callCounterB + 39
        callCounterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Picks one of three outcomes from the item count, in a fixed order: a single item, then a
     * usable saved value, then the chooser activity. Each of these branches returns early, so
     * ResultHost.complete runs only when no item handling took place.
     */
    private fun applyEffect(effect: SelectionResult) {
        val statusOk: Boolean
        // A status of 0 is the only value counted as success; the resulting flag is passed on
        // unchanged by every outcome, either as an argument or as an intent extra.
        if (effect.status == 0) {
            val step = callCounterB + 13
            callCounterA = step % 128
            statusOk = true
        } else {
            statusOk = false
        }
        val items = effect.items

        if (items != null) {
            val step = callCounterA + 99
            callCounterB = step % 128
            if (step % 2 == 0) {
                items.isEmpty()
                throw NullPointerException()
            }
            if (items.isNotEmpty()) {
                // With one item no chooser is needed; the element is cast to String, so a
                // non-String first item fails here with ClassCastException.
                if (items.size == 1) {
                    ResultHost.selectValue(
                        result,
                        items[0] as String,
                        statusOk
                    )
                    return
                } else {
                    // savedValue() is called twice, once for the emptiness check and once for the
                    // value passed on, so both calls are expected to return the same string.
                    if (!TextUtils.isEmpty(result.savedValue()) && !result.ignoresSavedValue()) {
                        ResultHost.selectValue(
                            result,
                            result.savedValue(),
                            statusOk
                        )
                        return
                    } else {
                        // Runs a static no-argument hook, resolved by name, before the chooser opens
                        try {
                            // Checks the shared cache first; only on a miss is the declaring class
                            // resolved through ClassDirectory.lookup and getMethod called, and the
                            // Method is stored under the same key so later calls skip the
                            // reflective lookup.
                            var cached = ClassDirectory.methodCache.get(910132071)
                            if (cached == null) {
                                val typeChar = (Color.blue(0) + 50161).toChar()
                                val typeLength = 26 - ExpandableListView.getPackedPositionChild(0L)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                cached = (ClassDirectory.lookup(
                                    typeChar,
                                    typeLength,
                                    228 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                                ClassDirectory.methodCache.put(910132071, cached)
                            }
                            (cached as Method).invoke(null)
                        } catch (e: Throwable) {
                            // Unwraps the InvocationTargetException so the hook's own exception
                            // reaches the caller; any failure here aborts before the intent is
                            // built or the activity started.
                            throw e.cause ?: e
                        }
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started below
                        // through an Application object rather than an Activity.
                        val intent =
                            Intent(result.hostContext() as Context, SelectionActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The list is copied into an array so all items travel in the intent as a
                        // single extra.
                        val values = items.toTypedArray()
                        val itemsKey = arrayOfNulls<Any>(1)
                        // decodeString writes the extra's key into itemsKey[0]; the key is
                        // interned before being used as the extra name.
                        decodeString(
                            -26 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(),
                            (KeyEvent.getMaxKeyCode() shr 16) - 1217303998,
                            (-10 - (Process.myPid() shr 22)).toShort(),
                            (ViewConfiguration.getTapTimeout() shr 16) - 1724200544,
                            itemsKey
                        )
                        intent.putExtra(
                            (itemsKey[0] as String).intern(),
                            values
                        )
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // These five values are the decodeString arguments for the key under which
                        // statusOk is stored; each is a fixed offset combined with a platform call
                        // on constant input.
                        val statusBit = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 30
                        val statusXor = (-1 - MotionEvent.axisFromString("")).toByte()
                        val statusSlot = Gravity.getAbsoluteGravity(0, 0) - 1217304001
                        val statusShort = (View.MeasureSpec.makeMeasureSpec(0, 0) - 22).toShort()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val statusPosition = -1724200535 -
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        val statusKey = arrayOfNulls<Any>(1)
                        decodeString(statusBit, statusXor, statusSlot, statusShort, statusPosition, statusKey)
                        intent.putExtra((statusKey[0] as String).intern(), statusOk)
                        val contextArgs = arrayOfNulls<Any>(1)
                        contextArgs[0] = result
                        (Dispatcher.call(
                            contextArgs,
                            1842259600,
                            -1842259595,
                            System.identityHashCode(result)
                        ) as Application).startActivity(intent)
                        // The host and false are passed to a second Dispatcher.call only after
                        // startActivity has returned; the method then returns without calling
                        // complete.
                        val finishArgs = arrayOfNulls<Any>(2)
                        finishArgs[0] = result
                        finishArgs[1] = false
                        Dispatcher.call(
                            finishArgs,
                            1137032480,
                            -1137032476,
                            System.identityHashCode(result)
                        )
                        return
                    }
                }
            }
        }
        // Reached when items is null or no item branch returned: the host is completed with the
        // status flag and its own defaultFlag().
        ResultHost.complete(
            result,
            statusOk,
            result.defaultFlag()
        )
        val step = callCounterB + 35
        callCounterA = step % 128
    }


    companion object {
        /**
         * Short table read by decodeString when decodedBytes is null; it starts as null.
         */
        @JvmField
        private var encodedShorts: ShortArray? = null


        /**
         * Byte table read forward by buildString; its first element also supplies the arguments
         * used to build reflective method names.
         */
        @JvmField
        private val encodedBytes = byteArrayOf()

        private const val stringLength: Int = 0x14

        /**
         * Counter pair updated throughout decodeString; every update is taken modulo 128, so both
         * stay within 0..127.
         */
        @JvmField
        private var slotA: Int = 0x0
        @JvmField
        private var slotB: Int = 0x1
        /**
         * Counter pair updated by onEffect and applyEffect, likewise kept within 0..127 by modulo
         * 128.
         */
        @JvmField
        private var callCounterA: Int = 0x0
        @JvmField
        private var callCounterB: Int = 0x1

        /**
         * Seeds used in decoding: lengthSeed goes to the first reflective call and is added to
         * table lengths, offsetSeed locates the length entry and start position, and appendSeed
         * goes to the append routine.
         */
        @JvmField
        private var appendSeed: Int = 1326433506
        @JvmField
        private var lengthSeed: Int = 125915861
        @JvmField
        private var offsetSeed: Int = 1631872145

        /**
         * Byte table read by decodeString; when non-null it is preferred over encodedShorts for
         * both the length and the characters.
         */
        @JvmField
        private var decodedBytes: ByteArray? = byteArrayOf()


        /**
         * Writes a decoded string into out[0]. A reflective helper first maps bit and lengthSeed
         * to a length; a result of -1 switches to reading the length from a table. With a positive
         * length, an appended first character is followed by characters each derived from the
         * previous one and a table entry read backwards. A length of zero or less yields an empty
         * string.
         */
        @JvmStatic
        private fun decodeString(
            bit: Int,
            byteKey: Byte,
            slotIndex: Int,
            shortKey: Short,
            positionValue: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = bit
                // Uses the same cache key as the offset lookup further down, so whichever call
                // runs first resolves the method for both.
                var cached = ClassTable.methodCache.get(-1723615470)
                if (cached == null) {
                    val id = 1300 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ClassTable.lookup(
                        id,
                        5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1050).toChar()
                    ) as Class<*>
                    val first = (encodedBytes[0] - 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    buildString(first, second.toShort(), second.toShort(), name)
                    cached = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassTable.methodCache.put(-1723615470, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective failure so callers see the helper's own
                // exception rather than InvocationTargetException.
                throw e.cause ?: e
            }

            val fromTable: Int
            // -1 marks that the length must be read from a table instead; fromTable also shifts
            // the start position computed after the length is known.
            if (length == -1) {
                val step = slotB + 9
                slotA = step % 128
                fromTable = 1
            } else {
                val step = slotB + 121
                slotA = step % 128
                fromTable = 0
            }
            if (fromTable != 0) {
                val check = slotB + 89
                slotA = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                // Builds a transformed copy of decodedBytes through a reflective single-int
                // method; the copy is kept in table only to decide which length branch runs.
                var table = decodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = slotA + 41
                        slotB = step % 128
                        if (step % 2 == 0) {
                            val value = table[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var cached = ClassTable.methodCache.get(-1891580838)
                                if (cached == null) {
                                    // Both branches resolve the same method under one cache key;
                                    // they differ only in how the lookup arguments are computed.
                                    cached = (ClassTable.lookup(
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 224,
                                        62 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (686 - (Process.myTid() shr 22)).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ClassTable.methodCache.put(-1891580838, cached)
                                }
                                (cached as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                        } else {
                            val value = table[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var cached = ClassTable.methodCache.get(-1891580838)
                                if (cached == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val id = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 223
                                    val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 63
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    cached = (ClassTable.lookup(
                                        id,
                                        nameLength,
                                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 686).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ClassTable.methodCache.put(-1891580838, cached)
                                }
                                (cached as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            index++
                        }
                        val tail = slotA + 67
                        slotB = tail % 128
                    }
                    val done = slotB + 93
                    slotA = done % 128
                    table = decoded
                }
                if (table != null) {
                    val step = slotB + 121
                    slotA = step % 128
                    val source = decodedBytes
                    // The length entry's index comes from a reflective call on positionValue and
                    // offsetSeed, read from the untransformed decodedBytes rather than the copy
                    // above.
                    val offsetSeedValue = offsetSeed
                    val offsetIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeedValue
                        args[0] = positionValue
                        var cached = ClassTable.methodCache.get(-1723615470)
                        if (cached == null) {
                            val type = ClassTable.lookup(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1301,
                                View.resolveSize(0, 0) + 4,
                                (Color.argb(0, 0, 0, 0) + 1050).toChar()
                            ) as Class<*>
                            val first = (encodedBytes[0] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildString(first, second.toShort(), second.toShort(), name)
                            cached = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassTable.methodCache.put(-1723615470, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XOR result is truncated with toInt().toByte(), and the final toByte()
                    // wraps the sum into -128..127; for example a sum of 130 becomes -126, which
                    // fails the length check and yields an empty string.
                    length = ((source!![offsetIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                            (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from encodedShorts at positionValue
                    // plus the masked offsetSeed, truncated to 16 bits after adding the masked
                    // lengthSeed.
                    length = ((encodedShorts!![positionValue + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()]
                        .toLong() xor 0x103f3a52078152f1L).toInt().toShort() +
                            (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val step = slotB + 15
                slotA = step % 128
                // Start index for the backward read: positionValue + length - 2 plus the masked
                // offsetSeed, plus one more when the length came from a table.
                state.position = positionValue + length - 2 +
                        (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt() +
                        (if ((fromTable xor 1) != 1) 1 else 0)
                val appendSeedValue = appendSeed
                // The reflective routine receives state, slotIndex, appendSeed and the builder,
                // and returns the builder; the character appended next is whatever state.current
                // holds after the call.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeedValue
                    args[1] = slotIndex
                    args[0] = state
                    var cached = ClassTable.methodCache.get(-1781857480)
                    if (cached == null) {
                        val id = 1427 - Color.blue(0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ClassTable.lookup(
                            id,
                            5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        val first = encodedBytes[0]
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(second, second.toShort(), first.toShort(), name)
                        cached = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassTable.methodCache.put(-1781857480, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy only decides useTable; the loop below still reads decodedBytes
                // directly and applies the mask itself.
                var copy = decodedBytes
                if (copy != null) {
                    val size = copy.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (copy[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    copy = decoded
                }
                val useTable = if (copy != null) 1 else 0
                // count starts at 1 because the first character was already appended, so the loop
                // adds length - 1 more.
                state.count = 1
                // Each character is derived from the previous one and the next table entry, read backwards
                while (state.count < length) {
                    if (useTable != 0) {
                        // state.position is decremented after each read, so entries are consumed
                        // from high index to low; with length 3 and start p, the reads hit p and
                        // then p - 1.
                        val raw = (decodedBytes!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        // Example: a previous character 'A' (65) with a masked step of 2 gives 'C'
                        // (67); the step is the byte-truncated sum of raw and shortKey, XORed with
                        // byteKey.
                        state.current = (state.previous.code +
                                ((raw + shortKey).toByte().toInt() xor byteKey.toInt())).toChar()
                    } else {
                        // Short-table variant of the same step; the sum is truncated to 16 bits
                        // instead of 8 before the XOR.
                        val raw = (encodedShorts!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code +
                                ((raw + shortKey).toShort().toInt() xor byteKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Whenever the method returns normally it writes out[0], even for a non-positive
            // length, so the String casts done by callers receive a value.
            out[0] = builder.toString()
        }

        /**
         * Writes a string of shortKey * 4 + 1 characters into out[0]. The first byte is
         * positionValue * 5 + 68; each later byte is the previous value minus the next byte of
         * encodedBytes, read forward from index 4 - 2 * byteKey. For shortKey 1, five bytes are
         * produced and four table entries consumed.
         */
        @JvmStatic
        private fun buildString(
            byteKey: Byte, shortKey: Short, positionValue: Short, out: Array<Any?>
        ) {
            val last = shortKey * 4
            var value = positionValue * 5 + 68
            val source: ByteArray? = encodedBytes
            var cursor = 4 - byteKey * 2
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                var next = cursor
                next++
                index = 0
                value = -cursor + last
                cursor = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // The loop stops once index reaches last, so exactly last + 1 bytes are written;
                // with shortKey 0 only the initial value is emitted and encodedBytes is never
                // read.
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step = source!![cursor]
                cursor++
                value = -step + value
            }
        }
    }


}
