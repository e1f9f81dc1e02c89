/*
 * Keeps a handful of settings in a preference file named after the package plus a decoded suffix,
 * using the BasePreferences read and write helpers. The preference keys are decoded once during
 * construction by decryptString, which resolves two helper methods through reflection, caches them
 * in ReflectionCache.methodCache and uses them to turn input chars into longs while moving a
 * shared cursor forward. Public methods read and write a flag and a text value, return three of
 * the decoded keys, and create a UUID on first use and reuse it after that. Every accessor updates
 * the companion counters evenCounter and oddCounter, and several throw depending on their parity.
 * Because those counters are shared by all instances, whether a call succeeds depends on which
 * calls came before it.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.UUID

/**
 * Each instance decodes its five keys once, at construction. The counters its methods touch live
 * in the companion object, so they are shared across all instances.
 */
class Allocation(private val context: Context) : BasePreferences(context) {
    /**
     * keyA is the key that setValue writes to, through applySetValue. init assigns all five keys
     * before the constructor returns.
     */
    private lateinit var keyA: String
    /**
     * keyB is the key for the boolean that getFlag reads and setFlag writes.
     */
    private lateinit var keyB: String
    /**
     * keyC, keyD and keyE are only returned by their getters. Nothing in this class stores a value
     * under them.
     */
    private lateinit var keyC: String
    private lateinit var keyD: String
    private lateinit var keyE: String

    init {
        run {
            val temp: CharArray = charArrayOf()
            val tempStringArray = arrayOfNulls<Any>(1)
            // The seed is a constant plus a platform call on fixed arguments. decryptString hands
            // its result back in slot 0 of the one-element array.
            decryptString(8419 + android.view.View.MeasureSpec.getMode(0), temp, tempStringArray)
            // The cast relies on decryptString having filled slot 0. If decoding throws,
            // construction fails.
            keyA = (tempStringArray[0] as String).intern()
        }
        run {
            val temp: CharArray = charArrayOf()
            val tempStringArray = arrayOfNulls<Any>(1)
            decryptString(8581 - android.graphics.PointF.length(0f, 0f).compareTo(0f), temp, tempStringArray)
            keyB = (tempStringArray[0] as String).intern()
        }
        run {
            val temp: CharArray = charArrayOf()
            val tempStringArray = arrayOfNulls<Any>(1)
            decryptString(16796423 + android.graphics.Color.rgb(0, 0, 0), temp, tempStringArray)
            keyC = (tempStringArray[0] as String).intern()
        }
        run {
            val temp: CharArray = charArrayOf()
            val tempStringArray = arrayOfNulls<Any>(1)
            decryptString(3607 - (android.view.ViewConfiguration.getPressedStateDuration() shr 16), temp, tempStringArray)
            keyD = (tempStringArray[0] as String).intern()
        }
        run {
            val temp: CharArray = charArrayOf()
            val tempStringArray = arrayOfNulls<Any>(1)
            decryptString(46993 + android.util.TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f), temp, tempStringArray)
            keyE = (tempStringArray[0] as String).intern()
        }
    }

    /**
     * Adds 25 to oddCounter and stores that sum mod 128 in evenCounter. An odd sum throws
     * NullPointerException before keyC is read. From the initial state (oddCounter 1) the sum is
     * 26, so keyC is returned and oddCounter becomes 39.
     */
    fun getKeyC(): String {
        val next = oddCounter + 25
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = keyC
        oddCounter = (evenCounter + 13) % 128
        return result
    }

    /**
     * Uses evenCounter + 67 and throws when the sum is even. After the getKeyC trace above,
     * evenCounter is 26, the sum is 93, and keyD is returned.
     */
    fun getKeyD(): String {
        val next = evenCounter + 67
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return keyD
    }

    /**
     * keyE is read before the parity check. oddCounter becomes evenCounter + 121 mod 128, and the
     * method throws if oddCounter + 29 is odd. Starting from evenCounter 0 this gives 121, then
     * 150, so keyE is returned and evenCounter becomes 22.
     */
    fun getKeyE(): String {
        val next = evenCounter + 121
        oddCounter = next % 128
        val result = keyE
        val after = oddCounter + 29
        evenCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Delegates to getPreferencesName, so the file name is rebuilt, suffix decode included, on
     * every read.
     */
    override val preferenceFileName: String
        get() = getPreferencesName()

    // Package name followed by a decoded suffix
    override fun getPreferencesName(): String {
        // Using the package name as the prefix gives each installed package its own file name.
        val packageName = context.packageName
        val builder = StringBuilder().append(packageName)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(Color.rgb(0, 0, 0) + 16795667, charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val next = oddCounter + 119
        evenCounter = next % 128
        return result
    }

    /**
     * The key used to read the id and the key used to write it come from two separate
     * decryptString calls with different seed expressions.
     */
    fun getOrCreateUuid(): String {
        val maxVolume = AudioTrack.getMaxVolume()
        val readKey = arrayOfNulls<Any>(1)
        decryptString(43754 - maxVolume.compareTo(0f), charArrayOf(), readKey)
        var id = BasePreferences.getString(this, (readKey[0] as String).intern(), null)
        // TextUtils.isEmpty treats null and a zero-length string alike, so a stored empty value
        // also leads to a new id.
        if (TextUtils.isEmpty(id)) {
            val next = evenCounter + 125
            oddCounter = next % 128
            // UUID.randomUUID gives a random version 4 id, and toString formats it as 36
            // characters.
            id = UUID.randomUUID().toString()
            val writeKey = arrayOfNulls<Any>(1)
            decryptString(43753 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), writeKey)
            // The new id is stored so that later calls find it, as long as it can be read back
            // under the read key.
            BasePreferences.putString(this, (writeKey[0] as String).intern(), id)
            val after = oddCounter + 41
            evenCounter = after % 128
        }
        // The !! cannot fail here: either isEmpty returned false, which implies a non-null value,
        // or id was just assigned.
        return id!!
    }

    /**
     * Returns false when nothing is stored under keyB. The counter updates around the read do not
     * affect the result.
     */
    fun getFlag(): Boolean {
        val next = oddCounter + 25
        evenCounter = next % 128
        val flag = BasePreferences.getBoolean(this, keyB, false)
        val after = evenCounter + 71
        oddCounter = after % 128
        return flag
    }

    /**
     * Both branches write the flag. When evenCounter + 63 is even, NullPointerException is thrown
     * after the write, so the caller sees an exception even though the value was stored.
     */
    fun setFlag(flag: Boolean) {
        val next = evenCounter + 63
        oddCounter = next % 128
        if (next % 2 == 0) {
            BasePreferences.putBoolean(this, keyB, flag)
            throw NullPointerException()
        }
        BasePreferences.putBoolean(this, keyB, flag)
    }

    /**
     * Packs this and the value into an array for invoke. invoke never reads its three Int
     * arguments.
     */
    fun setValue(newValue: String?) {
        invoke(arrayOf<Any?>(this, newValue), 1740931990, -1740931990, System.identityHashCode(this))
    }

    companion object {
        // Counters behind the obfuscated branch checks
        private var evenCounter = 0
        /**
         * Every accessor rewrites the counters mod 128, so both always stay within 0..127.
         */
        private var oddCounter = 1
        /**
         * decodeBranchBase is never assigned in this class, so decryptString always computes
         * branch 17 and takes the odd path.
         */
        private var decodeBranchBase = 0
        private var decodeBranch = 1

        /**
         * decode16 reads this array only when it builds a name longer than one byte.
         */
        private val methodNameData: ByteArray = byteArrayOf()
        /**
         * methodNameSeed and 3 gives 1, which decryptString passes to decode16 as its first
         * argument.
         */
        private val methodNameSeed: Int = 29
        /**
         * value is mixed into every long produced during decoding.
         */
        private var value: Long = 7122840211676693405L

        @JvmStatic
        fun invoke(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any? {
            // args[0] must be an Allocation and args[1] a String or null. Anything else makes
            // applySetValue throw ClassCastException.
            return applySetValue(args)
        }

        private fun applySetValue(args: Array<Any?>): Any? {
            val allocation = args[0] as Allocation
            val text = args[1] as String?
            val next = oddCounter + 17
            evenCounter = next % 128
            // The write happens before the parity check, so the value is kept even when
            // ArithmeticException is thrown below.
            BasePreferences.putString(allocation, allocation.keyA, text)
            val after = oddCounter + 27
            evenCounter = after % 128
            // With oddCounter at its initial 1 the sum is 28, which is even, so nothing is thrown.
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        // Decodes a string through helper methods resolved by reflection
        private fun decryptString(seed: Int, cs: CharArray, os: Array<Any?>) {
            // The first pass gets a long for each char from the helper cached under 570271308 and
            // mixes it with value. The helper under 801759352 moves the cursor on. The second pass
            // narrows each long to a char.
            try {
                // Each call gets its own cursor, so the seed and position are never shared between
                // calls; only the companion counters are shared.
                val cursor = DecodeCursor()
                cursor.seed = seed
                val length = cs.size
                val ls = LongArray(length)
                cursor.index = 0
                // cursor.index is never incremented in this method. The loop ends only if the
                // helper cached under 801759352 moves it forward.
                while (cursor.index < cs.size) {
                    val branch = decodeBranchBase + 17
                    decodeBranch = branch % 128
                    val i = cursor.index
                    val c = cs[cursor.index]
                    // Both paths resolve the same two helpers under the same cache keys. Whichever
                    // path runs first therefore fills the cache that the other would use.
                    if (branch % 2 == 0) {
                        val longValue: Long = try {
                            // The Method is resolved with resolveClass and getMethod only on a
                            // cache miss and then stored. Later decodes reuse it without further
                            // lookups.
                            var method: Any? = ReflectionCache.methodCache[570271308]
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.resolveClass(
                                    elapsedCpuTime.compareTo(0L) + 997,
                                    52 - currentThreadTimeMillis.compareTo(-1L),
                                    (64611 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>
                                // b is 1, b1 is -1, and the length argument b1 + 1 is 0, so
                                // decode16 produces a one-byte name.
                                val b = (methodNameSeed and 3).toByte()
                                val b1 = (-b).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decode16(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                // The method is later invoked with a null receiver, so it has to
                                // be static and accept (int, Object, Object).
                                method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[570271308] = method
                            }
                            (method as Method).invoke(null, c.code, cursor, cursor) as Long
                        } catch (e: Throwable) {
                            // An InvocationTargetException is replaced by its cause. Failures with
                            // no cause, such as a missing method, are rethrown as they are.
                            throw e.cause ?: e
                        }
                        ls[i] = longValue * (value / 8640029887697590032L)
                        try {
                            var method: Any? = ReflectionCache.methodCache[801759352]
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    1293 - View.combineMeasuredStates(0, 0),
                                    ImageFormat.getBitsPerPixel(0) + 5,
                                    (22757 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                ) as Class<*>
                                // Here b is 0 and b1 is -1, so the length argument is 0 again and
                                // the name is one byte long.
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decode16(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[801759352] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val longValue: Long = try {
                            var method: Any? = ReflectionCache.methodCache[570271308]
                            if (method == null) {
                                val first = (ViewConfiguration.getWindowTouchSlop() shr 8) + 998
                                val maxVolume = AudioTrack.getMaxVolume()
                                val cls = ReflectionCache.resolveClass(
                                    first,
                                    52 - maxVolume.compareTo(0f),
                                    (-16712605 - Color.rgb(0, 0, 0)).toChar()
                                ) as Class<*>
                                val b = (methodNameSeed and 3).toByte()
                                val b1 = (-b).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decode16(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[570271308] = method
                            }
                            (method as Method).invoke(null, c.code, cursor, cursor) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The helper's long is xored with value xor the constant. Only the low 16
                        // bits survive the narrowing in the second loop.
                        ls[i] = longValue xor (value xor 0x77e78d67f0f91710L)
                        try {
                            var method: Any? = ReflectionCache.methodCache[801759352]
                            if (method == null) {
                                val first = (ViewConfiguration.getScrollBarSize() shr 8) + 1293
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.resolveClass(
                                    first,
                                    currentThreadTimeMillis.compareTo(-1L) + 3,
                                    (KeyEvent.normalizeMetaState(0) + 22757).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decode16(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[801759352] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The second pass resets the index to 0 and again depends on the helper to advance
                // it.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < cs.size) {
                    // toInt followed by toChar keeps the low 16 bits of each long.
                    chars[cursor.index] = ls[cursor.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 1293,
                                View.MeasureSpec.getSize(0) + 4,
                                (22756 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decode16(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[801759352] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(chars)
                val next = decodeBranchBase + 51
                decodeBranch = next % 128
                // Callers read the result from slot 0 and cast it to String.
                os[0] = result
                return
            } catch (t: Throwable) {
                // Failures propagate unchanged. When this is called from init, they abort
                // construction.
                throw t
            }
        }

        // Builds a method name from methodNameData
        private fun decode16(s: Short, i: Int, i2: Int, os: Array<Any?>) {
            // size is 2 * i2 + 1, so the value 0 that every caller passes gives a size of 1.
            val size = i2 * 2 + 1
            // The first byte is 109 - 4 * s, where s is 0 or 1 for the callers here.
            var current = 109 - s * 4
            // index starts at i + 4 and is incremented before each read. With i = -1, the first
            // read would be data[4].
            var index = i + 4
            val data = methodNameData
            val bs = ByteArray(size)
            var pos: Int
            if (data == null) {
                current = size + -index
                pos = 0
            } else {
                pos = 0
            }
            // The loop exits only when nextPos reaches size. With size 1 it returns after the
            // first byte, before reading data.
            while (true) {
                val nextPos = pos + 1
                // Each byte is the running value truncated to 8 bits.
                bs[pos] = current.toByte()
                index++
                if (nextPos == size) {
                    // ISO-8859-1 maps each byte to a single char, so the name has exactly size
                    // characters.
                    os[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running value minus the next signed data byte.
                current += -data[index]
                pos = nextPos
            }
        }
    }
}
