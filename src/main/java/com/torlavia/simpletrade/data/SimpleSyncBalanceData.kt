/*
 * Holds a Parcelable record of six fields (two nullable strings, a required code, two flags and a
 * SyncState) and writes and reads it through a Parcel in one fixed field order. toString builds
 * its text by putting a label string before each field value. Each label is rebuilt at runtime by
 * one of two companion decoders: decodeTable walks a table of encoded bytes or shorts, and
 * decodeChars reshapes a window of encoded chars. Both decoders find helper methods by reflection,
 * keep them in Reflect.methodCache under fixed integer keys, and get the helpers' names from
 * methodName. Each decoder hands back its string in slot 0 of a one-element array that the caller
 * passes in.
 */
package com.torlavia.simpletrade.data

import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import o.DecodeState
import common.Reflect
import common.SyncState
import java.lang.reflect.Method

/**
 * Value type passed between components through a Parcel; name and callback may be null, but code
 * must be present both when building and when unparcelling.
 */
data class SimpleSyncBalanceData(
    val name: String?,
    val code: String,
    val enabled: Boolean,
    val hidden: Boolean,
    val state: SyncState,
    val callback: String?
) : Parcelable {

    /**
     * Zero means the parcelled contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order here (name, code, enabled, hidden, state, callback) must match the read
     * order in createFromParcel exactly. Reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel,flags: Int) { parcel.writeString(name)
        parcel.writeString(code)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (hidden)  1 else 0)
        // The enum is stored by constant name, so renaming a SyncState constant makes older
        // parcels fail in valueOf on read.
        parcel.writeString(state.name)
        parcel.writeString(callback) }

    /**
     * Alternates decoded labels with field values: label, name, label, code, label, enabled,
     * label, hidden, label, state, label, callback, and then a closing suffix.
     */
    override fun toString(): String {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val prefix = arrayOfNulls<Any>(1)
        // The arguments mix fixed constants with sign tests on clock and system readings, so they
        // vary with the device only through those tests. For example, a positive thread time makes
        // the sign term 1, so count becomes -7 - 1 = -8.
        decodeTable(-7 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
            (12 - KeyEvent.getDeadChar(0, 0)).toByte(),
            -423311281 - TextUtils.lastIndexOf("", '0', 0, 0),
            (android.os.Process.myPid() shr 22).toShort(),
            (ViewConfiguration.getTapTimeout() shr 16) - 413163810, prefix)
        // The cast needs the decoder to have stored a String in slot 0, which both decoders do as
        // their last step.
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)

        val uptime = SystemClock.elapsedRealtime()
        val afterName = arrayOfNulls<Any>(1)
        decodeTable(-23 - TextUtils.getTrimmedLength(""),
            (73 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            TextUtils.getOffsetBefore("", 0) - 423311319,
            (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toShort(),
            -413163778 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), afterName)
        // Appends the second label, then the code.
        builder.append((afterName[0] as String).intern()).append(code)

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val afterCode = arrayOfNulls<Any>(1)
        decodeTable(Color.rgb(0, 0, 0) + 16777198,
            (-38 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            -423311319 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toShort(),
            -413163761 - (ViewConfiguration.getJumpTapTimeout() shr 16), afterCode)
        // Appends the third label, then the enabled flag as "true" or "false".
        builder.append((afterCode[0] as String).intern()).append(enabled)

        val afterEnabled = arrayOfNulls<Any>(1)
        // This label and the next come from the char-table decoder instead. Its int array carries
        // start, length, shift and rotation in that order.
        decodeChars(intArrayOf(), byteArrayOf(), false, afterEnabled)
        builder.append((afterEnabled[0] as String).intern()).append(hidden)

        val afterHidden = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), byteArrayOf(), false, afterHidden)
        builder.append((afterHidden[0] as String).intern()).append(state)

        val cpuTime = android.os.Process.getElapsedCpuTime()
        val complex = TypedValue.complexToFloat(0)
        val afterState = arrayOfNulls<Any>(1)
        // The last table-decoded label precedes the callback. A null callback is appended as the
        // text "null".
        decodeTable(View.resolveSizeAndState(0, 0, 0) - 30,
            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 62).toByte(),
            -423311319 - KeyEvent.getDeadChar(0, 0),
            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toShort(),
            -413163740 - TextUtils.lastIndexOf("", '0', 0, 0), afterState)
        builder.append((afterState[0] as String).intern()).append(callback)

        val suffix = arrayOfNulls<Any>(1)
        // A one-element flags array makes decodeChars send its first char through the flag-1
        // mixing method.
        decodeChars(intArrayOf(), byteArrayOf(1), false, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * The companion is named CREATOR so that it serves as the static creator that Android's Parcel
     * machinery looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<SimpleSyncBalanceData> {
            override fun createFromParcel(parcel: Parcel): SimpleSyncBalanceData {
                val name: String? = parcel.readString()
                val code: String? = parcel.readString()
                val enabled: Boolean = parcel.readInt() != 0
                val hidden: Boolean = parcel.readInt() != 0
                // A missing state string throws NullPointerException here, and an unknown constant
                // name makes valueOf throw IllegalArgumentException.
                val state: SyncState = SyncState.valueOf(parcel.readString()!!)
                val callback: String? = parcel.readString()
                // code is read as nullable and then forced non-null, so a parcel holding a null
                // code fails at this point rather than later.
                return SimpleSyncBalanceData(name, code!!, enabled, hidden, state, callback)
            }

            override fun newArray(size: Int): Array<SimpleSyncBalanceData?> = arrayOfNulls(size)

        /**
         * The mask is applied as a long XOR and then narrowed with toInt, so only its low 32 bits
         * affect ints. Only its low 8 or 16 bits affect a value narrowed to a byte or a short.
         */
        private const val XOR_MASK = 0x103f3a52078152f1L
        /**
         * ORed with small constants to choose which name methodName produces for a reflective
         * lookup.
         */
        private const val METHOD_NAME_SEED = 32
        private val methodNameBytes: ByteArray = ByteArray(0)
        /**
         * The key, offset and base are fixed when the companion initializes and are read by both
         * decoders.
         */
        private var decodeKey: Int = 0
        private var decodeOffset: Int = 0
        private var decodeBase: Int = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var encodedChars: CharArray? = null

        /**
         * Runs when the companion is first initialized, so the fields are set before any decoder,
         * all of which live in the companion, can run.
         */
        init {
            initTables()
        }

        private fun initTables() {
            decodeKey = 515533554
            decodeOffset = 125915864
            decodeBase = 522269651
            encodedBytes = ByteArray(0)
            encodedChars = CharArray(0)
        }

        // Rebuilds a string from the encoded byte table, or the short table when no bytes are present
        private fun decodeTable(count: Int, flip: Byte, key: Int, salt: Short, start: Int, out: Array<Any?>) {
            // The DecodeState carries the read position, the count so far and the previous and
            // current chars across the reflective calls and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first reflective helper turns count and decodeOffset into the output length. A
            // result of -1 means the length has to be read from the table instead.
            var length: Int = try {
                val args = arrayOf<Any?>(count, decodeOffset)
                // Looking up the cache first means the class load and getMethod happen once per
                // process. The same key is used again at the second length lookup, so both sites
                // share one Method.
                var cached: Any? = Reflect.methodCache.get(-1723615470)
                if (cached == null) {
                    val type = Reflect.loadClass(1301 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        TextUtils.lastIndexOf("", '0', 0) + 5,
                        (TextUtils.getTrimmedLength("") + 1050).toChar()) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, names)
                    cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflect.methodCache.put(-1723615470, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective invocation wraps the helper's exception, so the cause is rethrown to
                // give callers the original exception type.
                throw e.cause ?: e
            }
            // extra is 1 on the table-length path and moves the starting read position one element
            // to the right.
            val extra = if (length == -1) 1 else 0
            if (extra != 0) {
                // Each stored byte goes through a reflective int-to-byte helper. Whether
                // encodedBytes is non-null decides between the byte branch and the short branch
                // below.
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = try {
                            val args = arrayOf<Any?>(table[i].toInt())
                            var cached: Any? = Reflect.methodCache.get(-1891580838)
                            if (cached == null) {
                                cached = (Reflect.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 224,
                                    TextUtils.lastIndexOf("", '0', 0) + 64,
                                    (686 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                Reflect.methodCache.put(-1891580838, cached)
                            }
                            (cached as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val raw = encodedBytes
                    val index: Int = try {
                        // A reflective helper maps start and decodeBase to the index of the table
                        // entry that holds the length.
                        val args = arrayOf<Any?>(start, decodeBase)
                        var cached: Any? = Reflect.methodCache.get(-1723615470)
                        if (cached == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = Reflect.loadClass(1301 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                                (1050 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, names)
                            cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflect.methodCache.put(-1723615470, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked entry plus the unmasked offset is narrowed to a byte, so a
                    // length found this way always falls between -128 and 127.
                    length = ((raw!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (decodeOffset.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short branch reads its entry directly at start plus the unmasked base,
                    // with the same narrowing to 16 bits.
                    length = ((encodedShorts!![start + (decodeBase.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (decodeOffset.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and an empty string is written to out.
            if (length > 0) {
                // The position points at the last element of the run, because the loop reads
                // backwards.
                state.position = start + length - 2 + (decodeBase.toLong() xor XOR_MASK).toInt() + extra
                val result: Any? = try {
                    // This helper computes the first char into state.current from the key and
                    // decodeKey, and returns the builder that receives it.
                    val args = arrayOf<Any?>(state, key, decodeKey, builder)
                    var cached: Any? = Reflect.methodCache.get(-1781857480)
                    if (cached == null) {
                        val type = Reflect.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 1427,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                            View.getDefaultSize(0, 0).toChar()) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        methodName(5, 0, 0, names)
                        cached = type.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        Reflect.methodCache.put(-1781857480, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in decoded.indices) {
                        decoded[i] = (table[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                // The count starts at 1 because the first char is already appended, so exactly
                // length chars are produced.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Post-decrement reads the current element and then steps left, so the
                        // encoded run is stored in reverse.
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each char is the previous char plus ((value + salt) narrowed) XOR flip.
                        // For example, a previous 'A' (65) with a narrowed 3 and a flip of 1 gives
                        // 65 + (3 xor 1) = 67, which is 'C'.
                        state.current = (state.previous.code + ((value + salt).toByte().toInt() xor flip.toInt())).toChar()
                    } else {
                        // The short branch applies the same chaining rule, with 16-bit narrowing
                        // instead of 8-bit.
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + salt).toShort().toInt() xor flip.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always written to slot 0, even when it is empty.
            out[0] = builder.toString()
        }

        // Rebuilds a string from the encoded char table: params are start, length, shift and rotation
        private fun decodeChars(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            // Each encoded char is first passed through a reflective int-to-char helper, cached
            // under its own key.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = try {
                        val args = arrayOf<Any?>(table[i].code)
                        var cached: Any? = Reflect.methodCache.get(239555709)
                        if (cached == null) {
                            val type = Reflect.loadClass(Color.alpha(0) + 1443,
                                3 - TextUtils.indexOf("", '0', 0, 0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 46078).toChar()) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            methodName((METHOD_NAME_SEED or 0x11).toByte(), 0, 0, names)
                            cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            Reflect.methodCache.put(239555709, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies the window [start, start + length) out of the table. A window that runs past
            // the table's end throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // With flags present, each position picks one of two reflective mixers by whether its
            // flag equals 1. Both mixers receive the char and the previously produced char.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var last = '\u0000'
                while (cursor.index < length) {
                    val at = cursor.index
                    val ch = chars[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        mixed[at] = try {
                            val args = arrayOf<Any?>(ch.code, last.code)
                            var cached: Any? = Reflect.methodCache.get(-1437533432)
                            if (cached == null) {
                                val type = Reflect.loadClass(-16776218 - Color.rgb(0, 0, 0),
                                    50 - TextUtils.lastIndexOf("", '0'),
                                    (TextUtils.indexOf("", "", 0, 0) + 64611).toChar()) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                methodName((METHOD_NAME_SEED or 0x14).toByte(), 0, 0, names)
                                cached = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                Reflect.methodCache.put(-1437533432, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[at] = try {
                            val args = arrayOf<Any?>(ch.code, last.code)
                            var cached: Any? = Reflect.methodCache.get(1470903126)
                            if (cached == null) {
                                cached = (Reflect.loadClass(1504 - TextUtils.getOffsetBefore("", 0),
                                    19 - TextUtils.getCapsMode("", 0, 0),
                                    KeyEvent.getDeadChar(0, 0).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                Reflect.methodCache.put(1470903126, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain feeds on output chars, so changing one mixed char alters every
                    // char after it.
                    last = mixed[cursor.index]
                    // the reflective call advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached: Any? = Reflect.methodCache.get(1614150256)
                        if (cached == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            cached = (Reflect.loadClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 99,
                                View.resolveSize(0, 0) + 54,
                                Color.blue(0).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            Reflect.methodCache.put(1614150256, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation. For "abcde" with rotation 2, split is 3, "ab" moves to
            // positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation and before the shift, so the order of these three
            // steps matters.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts shift from every code unit. For example, 'd' (100) with a shift of 3
            // becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            // Slot 0 receives the finished string for the caller to cast and intern.
            out[0] = String(chars)
        }

        // Builds a reflective method name from the seed and the name table
        private fun methodName(seed: Byte, half: Byte, step: Int, out: Array<Any?>) {
            // step moves the read start in blocks of four table bytes. A step of 0 starts at index
            // 4.
            var index = 4 - step * 4
            // The output always has half * 2 + 1 bytes, so a half of 0 yields a one-char name and
            // no table read.
            val last = half * 2
            // The first byte is seed + 68. Each later byte is the previous value minus the next
            // table byte.
            var value = seed + 68
            val table = methodNameBytes
            val bytes = ByteArray(last + 1)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                // Stopping right after writing index last keeps the loop from reading one table
                // byte past what the name needs.
                if (written == last) break
                written++
                value -= table[index]
                index++
            }
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
