/*
 * Turns an input string into a CharSequence: invoke hands it to decodeInput, which escapes it with
 * Uri.encode and places it between two pieces that decodeString produces. decodeString maps each
 * char of charTable through a static method that is looked up by reflection and cached in
 * ReflectionCache.methods. It derives an offset from seed in the same way, then builds its output
 * from bytes, providedCharsList or seedChars, depending on the useBytesFirst and useCharsDirect
 * flags. The counter and state fields are shared across calls and stepped modulo 128, and their
 * parity picks branches. initTables must run before anything else, and the init block ensures it
 * does.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * Being a (String) -> CharSequence, the object can be called directly, as in
 * CharTableStringDecoder(text), which runs invoke.
 */
object CharTableStringDecoder : (String) -> CharSequence {
    /**
     * Stays null until initTables sets it. When it is null, decodeString skips the mapping pass,
     * and the later mappedCharArray!! throws.
     */
    private var charTable: CharArray? = null

    /**
     * Passed to a reflectively resolved method whose Int result becomes the offset that
     * decodeString applies to every looked-up char.
     */
    private var seed = 0

    /**
     * decodeSlice reads its step values from this array. With grid 0, as decodeString calls it,
     * only one byte is produced and the array is never read.
     */
    private val encodedBytes = byteArrayOf()

    /**
     * useBytesFirst is tested before useCharsDirect. initTables sets both to true, so the bytes
     * branch of decodeString is the one taken.
     */
    private var useBytesFirst = false

    private var useCharsDirect = false

    private val bytesMask = 252

    /**
     * counterA and counterB are stepped modulo 128 inside decodeString, and only their parity
     * matters. counterA stays 0 unless the useCharsDirect branch runs.
     */
    private var counterA = 0

    private var counterB = 1

    /**
     * stateA and stateB are advanced by init, invoke and decodeInput; the calls share them.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * Object initialisation runs on first access, so the tables and flags are set before invoke
     * can use them.
     */
    init {
        initTables()
        // stateA starts at 0, so step is 5 and stateB becomes 5. That is odd, so the check below
        // does not fire.
        val step = stateA + 5
        stateB = step % 128
        if (step % 2 == 0) {
            val i = 17 / 0
        }
    }

    /**
     * Carries stateB between calls. After init stateB is 5, so stateA becomes 112, decodeInput
     * then sets it to 72, and stateB ends at 115, which is odd, so the decoded value is returned.
     */
    override fun invoke(p1: String): CharSequence {
        val c = 2 % 2
        stateA = (stateB + 107) % 128
        val decoded = decodeInput(p1)
        stateB = (stateA + 43) % 128
        if (stateB % 2 == 0) {
            throw NullPointerException()
        }
        return decoded
    }

    /**
     * Returns prefix + Uri.encode(input) + suffix, where each piece comes from decodeString called
     * with the single byte -127.
     */
    fun decodeInput(input: String): CharSequence {
        val c = 2 % 2
        // Uri.encode percent-escapes characters outside the unreserved set; for example, a space
        // becomes %20.
        val encoded = Uri.encode(input)
        // For timeouts below 65536 ms the shift gives 0, so key1 is 127.
        val key1 = 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val chars1 = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-127), key1, null, chars1)
        val firstCharPart = (chars1[0] as String).intern()
        val firstParam = StringBuilder(firstCharPart).append(encoded)
        // By the same shift, key2 is 127 for durations below 65536 ms.
        val key2 = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
        val chars2 = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-127), key2, null, chars2)
        val secondPart = (chars2[0] as String).intern()
        val secondParam = firstParam.append(secondPart).toString()
        // With stateB at 5 this gives 72. That is even, so no exception is thrown.
        stateA = (stateB + 67) % 128
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
        return secondParam
    }

    // Decodes an obfuscated string through the char table; the result is stored in outParams[0].
    private fun decodeString(
        providedCharsList: CharArray?,
        bytes: ByteArray,
        key: Int,
        seedChars: IntArray?,
        outParams: Array<Any?>,
    ) {
        val c = 2 % 2
        // The loops in the bytes and chars branches never increment cursor.index themselves. They
        // depend on the reflectively invoked method that receives the cursor to change it.
        val cursor = DecodeCursor()
        var mappedCharArray = charTable
        // Each char code is passed to a static method that is resolved once and cached under
        // 96501822. The mapped copy replaces only the local, and charTable itself is left
        // unchanged.
        if (mappedCharArray != null) {
            val step = counterA + 65
            counterB = step % 128
            val parity = step % 2
            val length = mappedCharArray.size
            val mapped = CharArray(length)
            for (index in 0 until length) {
                val innerStep = counterA + 67
                counterB = innerStep % 128
                val innerParity = innerStep % 2
                val charValue = try {
                    var method = ReflectionCache.methods.get(96501822)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 99,
                            54 - Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(96501822, method)
                    }
                    (method as Method).invoke(null, mappedCharArray[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            mappedCharArray = mapped
        }
        val currentSeed = seed
        // The method is resolved on first use and cached under 1295991082, and its name comes from
        // decodeSlice.
        val offset = try {
            var method = ReflectionCache.methods.get(1295991082)
            if (method == null) {
                val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 308
                val classLength = KeyEvent.getModifierMetaStateMask().toByte() + 12
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val targetClass = ReflectionCache.loadClass(
                    classId,
                    classLength,
                    (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                // With all-zero arguments decodeSlice builds a one-byte name from its starting
                // value alone.
                decodeSlice(zero.toShort(), zero, zero, nameOut)
                method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1295991082, method)
            }
            (method as Method).invoke(null, currentSeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        when {
            useBytesFirst -> {
                cursor.length = bytes.size
                val resultCharArray: Array<Char> =
                    Array(cursor.length) { Character.MIN_VALUE }
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // counterA is 0 here, so counterB becomes 27. That is odd, so the else branch
                    // below runs.
                    counterB = (counterA + 27) % 128

                    if (counterB % 2 == 0) {
                        resultCharArray[cursor.index] =
                            (mappedCharArray!![bytes[cursor.length / 0 / cursor.index] * key].code - offset).toChar()
                        // Steps the cursor via a reflectively resolved method.
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1504,
                                    19 - TextUtils.getOffsetBefore("", 0),
                                    View.combineMeasuredStates(0, 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Walks bytes from the end, so the output is reversed. With the single
                        // byte -127 and key 127, the index is -127 + 127 = 0, the only slot of the
                        // one-char table, and offset is then subtracted.
                        resultCharArray[cursor.index] =
                            (mappedCharArray!![bytes[cursor.length - 1 - cursor.index] + key].code - offset).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    1504 - (Process.myPid() shr 22),
                                    19 - TextUtils.getTrimmedLength(""),
                                    Color.blue(0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                outParams[0] = String(resultCharArray.toCharArray())
            }

            // Reached only when useBytesFirst is false. providedCharsList must then be non-null.
            useCharsDirect -> {
                cursor.length = providedCharsList!!.size
                val resultCharArray: Array<Char> =
                    Array(cursor.length) { Character.MIN_VALUE }
                cursor.index = 0
                // counterA takes its value from counterB here, so this branch changes the parity
                // that later calls see.
                counterA = (counterB + 5) % 128

                while (cursor.index < cursor.length) {
                    counterA = (counterB + 115) % 128

                    if (counterA % 2 != 0) {
                        resultCharArray[cursor.index] =
                            (mappedCharArray!![providedCharsList[cursor.length + cursor.index].code ushr key].code * offset).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1504,
                                    19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (MotionEvent.axisFromString("") + 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        resultCharArray[cursor.index] =
                            (mappedCharArray!![providedCharsList[cursor.length - 1 - cursor.index].code - key].code - offset).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                val classId = Color.rgb(0, 0, 0) + 16778720
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                outParams[0] = String(resultCharArray.toCharArray())
            }

            else -> {
                // Used when neither flag is set; seedChars must be non-null. This loop walks the
                // ints back to front and advances the cursor itself.
                cursor.length = seedChars!!.size
                val resultCharArray: Array<Char> =
                    Array(cursor.length) { Character.MIN_VALUE }
                cursor.index = 0

                while (cursor.index < cursor.length) {
                    resultCharArray[cursor.index] =
                        (mappedCharArray!![seedChars[cursor.length - 1 - cursor.index] - key].code - offset).toChar()
                    cursor.index++
                }

                outParams[0] = String(resultCharArray.toCharArray())
            }
        }
    }

    /**
     * Sets both flags, the one-char table and the seed that all decoding reads. The init block
     * calls it exactly once.
     */
    private fun initTables() {
        useCharsDirect = true
        useBytesFirst = true
        charTable = charArrayOf('\ud82a')
        seed = -635250573
    }

    // Builds a method name from encodedBytes; the result is stored in result[0].
    private fun decodeSlice(currentY: Short, fpCnt: Byte, grid: Byte, result: Array<Any?>) {
        // n indexes encodedBytes and starts at 4 - 2 * currentY.
        var n = 4 - currentY * 2
        val bytes = encodedBytes
        // The output length is 1 + 4 * grid, and the first byte is 121 - 4 * fpCnt; zeros give
        // length 1 and first byte 121.
        val i = 1 + grid * 4
        var last = 121 - fpCnt * 4
        val ret = ByteArray(i)
        var first: Int
        if (bytes == null) {
            first = 0
            last += i
            n++
        } else {
            first = 0
        }

        // Writes the running value, stops once i bytes are filled, and otherwise adds the next
        // step from bytes.
        while (true) {
            ret[first] = last.toByte()
            if (++first == i) {
                // This constructor takes each byte as the low 8 bits of a char whose high byte is
                // 0.
                result[0] = java.lang.String(ret, 0).toString()
                return
            }
            last += bytes[n]
            n++
        }
    }
}
