/*
 * Holds one optional alarm group stored in a field annotated with JsonName "alarm_group", and
 * exposes it through findAlarmGroup, with hashCode and equals based on that group. toString builds
 * its text as a prefix string, then the group, then a suffix string, and produces each of the two
 * strings at run time through the companion's decode routine from values read from platform calls.
 * decode looks up helper methods through reflection and caches them in ReflectionCache.methodCache
 * under fixed integer keys. It assembles characters into a StringBuilder through a
 * CharDecodeState, and decodeName builds the names of the methods it looks up. The public methods
 * also update the shared static counters accessCount and accessStep modulo 128.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharDecodeState
import o.JsonName
import com.torlavia.stockplus.core.model.alarm.DetailAlarmGroup as AlarmGroup

class AlarmGroupResponse {

    /**
     * Nothing in this class assigns this field beyond its null initializer, so any value must be
     * written into the annotated field from elsewhere, and every method here accepts null as a
     * valid state.
     */
    @field:JsonName(value = "alarm_group")
    private var alarmGroup: AlarmGroup? = null

    /**
     * Returns the stored group, possibly null, and advances the shared counters as a side effect;
     * for example, with accessCount 0 the next line sets accessStep to 113 % 128 = 113, and then
     * accessCount becomes (113 + 95) % 128 = 80.
     */
    fun findAlarmGroup(): AlarmGroup? {
        val i = accessCount + 113
        accessStep = i % 128
        val alarmGroup: AlarmGroup? = alarmGroup
        val i3 = accessStep + 95
        accessCount = i3 % 128
        return alarmGroup
    }

    /**
     * Each decode call gives back nothing directly and writes its String into a one-element array,
     * which is then cast and interned; the group goes through StringBuilder.append(Any?), so a
     * null group adds the text null between the two strings.
     */
    override fun toString(): String {
        val group: AlarmGroup? = alarmGroup
        val maxVolume = AudioTrack.getMaxVolume()
        // The float comparison gives the sign of the maximum volume as 1, 0 or -1, so this
        // argument can take only three values next to the constant.
        val prefixLength = -126 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val prefixKey = (ViewConfiguration.getTapTimeout() shr 16).toByte()
        // Long.signum turns each clock reading into -1, 0 or 1, so the seed and the offset move by
        // at most one from their constants.
        val prefixSeed = 250031780 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())
        val prefixShift = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort()
        val prefixOffset = 787259803 - java.lang.Long.signum(Process.getElapsedCpuTime())
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixKey, prefixSeed, prefixShift, prefixOffset, prefix)
        val sb: StringBuilder = StringBuilder((prefix[0] as String).intern()).append(group)

        // The suffix follows the same order as the prefix: compute five arguments, call decode
        // into a fresh one-element array, then read slot 0.
        val i: Int = AndroidCharacter.getMirror('0').code - 175
        val blue: Byte = Color.blue(0).toByte()
        val suffixSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 250031755
        val suffixShift = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The nested if gives the sign of the thread time in the same way as Long.signum, so
        // suffixOffset is one of three adjacent values.
        val suffixOffset = 787259826 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(i, blue, suffixSeed, suffixShift, suffixOffset, arrayOfNulls)
        val result: String = sb.append((arrayOfNulls[0] as String).intern()).toString()

        // The counter update comes after the string is built, so it has no effect on the text.
        val step = accessStep + 61
        accessCount = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Delegates to the group's own hashCode and uses 0 for a null group, so two responses with
     * equal groups hash alike; the counter writes do not change the returned value.
     */
    override fun hashCode(): Int {
        val alarmGroup: AlarmGroup? = alarmGroup
        val hashCode: Int
        if (alarmGroup == null) {
            accessCount = (accessStep + 49) % 128
            hashCode = 0
        } else {
            hashCode = alarmGroup.hashCode()
        }
        accessStep = (accessCount + 49) % 128
        return hashCode
    }

    /**
     * Identity is checked first, and then the type; any argument that is not an
     * AlarmGroupResponse, null included, gives false.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            accessCount = (accessStep + 123) % 128
            return true
        }
        if (obj !is AlarmGroupResponse) {
            accessStep = (accessCount + 77) % 128
            return false
        }
        // Kotlin != calls equals and treats two nulls as equal, so two responses that both have no
        // group go on to the true result.
        if (alarmGroup != obj.alarmGroup) {
            val step = accessStep + 49
            accessCount = step % 128
            return step % 2 != 0
        }
        return true
    }

    /**
     * Holds state that every instance shares: the access counters, the decode counters, and the
     * inputs that decode and decodeName read (encodedBytes, lookupTable, nameBytes and the three
     * key constants). None of these fields is synchronized.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed: Int = 198
        private var decodeCount: Int = 0
        private var decodeStep: Int = 1
        private var accessCount: Int = 0
        private var accessStep: Int = 1
        private val appendKey: Int = -157711505
        private val lengthKey: Int = 125915791
        /**
         * offsetKey goes to the reflected helper, and once XORed with the 64-bit mask it is also
         * added to offset to index lookupTable and to place the start cursor.
         */
        private val offsetKey: Int = -695071593
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Read only on the paths where encodedBytes is null or fromBytes is not 1.
         */
        private var lookupTable: ShortArray? = null

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(lengthSeed: Int, xorKey: Byte, appendSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // state carries the cursor (index), the loop counter (count) and the current and
            // previous characters, both between the steps here and into the reflected append
            // helper.
            val state = CharDecodeState()
            val builder = StringBuilder()
            // The length comes from a static method that takes two ints and is found through
            // reflection; the Method is looked up once and cached under its key, and if the call
            // fails the cause is rethrown, so the helper's own exception comes out rather than its
            // reflective wrapper.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1301 - View.resolveSizeAndState(0, 0, 0),
                        View.combineMeasuredStates(0, 0) + 4,
                        (1050 - Color.alpha(0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0.toByte(), 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // lengthMissing is 1 only when the helper returned -1; in that case the block below
            // replaces length with a value read from the stored tables, and lengthMissing is also
            // added to the start index later.
            val lengthMissing = if (length == -1) 1 else 0
            // (lengthMissing xor 1) == 0 holds exactly when lengthMissing is 1.
            if ((lengthMissing xor 1) == 0) {
                var step = decodeStep
                decodeCount = (step + 61) % 128
                var bytes = encodedBytes
                // Every byte of encodedBytes passes through a one-int reflected helper into a new
                // array; only the local variable points at that copy, and its non-null state picks
                // the branch below, while the length byte itself is read from the untouched
                // encodedBytes.
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    step += 93
                    decodeCount = step % 128
                    for (k in 0 until size) {
                        val raw = bytes[k]
                        decoded[k] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    225 - java.lang.Long.signum(actionTimeout),
                                    java.lang.Long.signum(groupPosition) + 63,
                                    (734 - AndroidCharacter.getMirror('0').code).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // Both branches XOR the stored value with the 64-bit mask, truncate it, add the
                // masked lengthKey and narrow it again, so the byte path gives -128..127 and the
                // short path gives -32768..32767.
                if (bytes != null) {
                    val source = encodedBytes
                    val index: Int = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                java.lang.Long.signum(childPosition) + 1302,
                                TextUtils.indexOf("", '0') + 5,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 1050).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0.toByte(), 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    length = ((lookupTable!![offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative no characters are appended, and out[0] still
            // receives the builder's text.
            if (length > 0) {
                decodeCount = (decodeStep + 27) % 128
                // The cursor starts at the far end of the span, at offset + length - 2 plus the
                // masked offsetKey, plus one more when the length came from the tables; the
                // lookupTable reads below then walk it downward.
                state.index = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() + lengthMissing
                // The first character comes from a four-argument reflected helper that receives
                // state and builder; after the call, state.currentChar is appended and kept as
                // previousChar, which the loop needs as the base for the next character.
                val target: Any? = try {
                    val args = arrayOf<Any?>(state, appendSeed, appendKey, builder)
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val classId = 1427 - ExpandableListView.getPackedPositionType(0L)
                        val uptime = SystemClock.uptimeMillis()
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            classId,
                            5 - java.lang.Long.signum(uptime),
                            java.lang.Long.signum(groupPosition).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toByte(), 0, name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                // The masked copy built here is used only for its null check; its contents are
                // never read afterward.
                var bytes = encodedBytes
                if (bytes != null) {
                    decodeStep = (decodeCount + 123) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        decodeCount = (decodeStep + 33) % 128
                        decoded[k] = (bytes[k].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes: Int
                if (bytes != null) {
                    val step = decodeStep + 75
                    decodeCount = step % 128
                    // fromBytes is 1 only when encodedBytes is non-null and decodeStep + 75 is
                    // even; in every other case characters come from lookupTable.
                    fromBytes = if (step % 2 == 0) 1 else 0
                } else {
                    fromBytes = 0
                }
                // count starts at 1 because the first character is already in the builder, so the
                // loop adds length - 1 more, each built from previousChar and a masked table value
                // combined with shift and xorKey, which chains every character to the one before
                // it.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 1) {
                        // The post-decrement reads index, index - 1 and so on, so lookupTable is
                        // consumed from the cursor downward.
                        val value = (lookupTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.currentChar = (state.previousChar.code
                                + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val step = decodeStep + 23
                        decodeCount = step % 128
                        if (step % 2 != 0) {
                            val value = (encodedBytes!![state.index].toLong() and 0x103f3a52078152f1L).toInt().toByte()
                            state.currentChar = (state.previousChar.code
                                    - ((value.toInt() shr shift.toInt()).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val value = (encodedBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            state.currentChar = (state.previousChar.code
                                    + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // The result is written even when the loop produced nothing, so out[0] is always a
            // String after a normal return.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively looked-up method and stores it in out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(start: Int, half: Byte, seed: Int, out: Array<Any?>) {
            // The output length is 1 - 2*half bytes. The first byte is 73 - 5*seed, shifted by
            // position when nameBytes is null, and each later byte adds the next nameBytes entry
            // to the running value.
            var position = start * 4 + 4
            val source = nameBytes
            var value = 73 - seed * 5
            val doubled = half * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var k: Int
            if (source == null) {
                k = 0
                value = position + value
                position++
            } else {
                k = 0
            }
            while (true) {
                result[k] = value.toByte()
                if (k == last) {
                    // The deprecated String(byte[], hibyte) constructor puts hibyte 0 into the
                    // high byte of each char, so every char equals its byte's unsigned value; this
                    // is why the deprecation is suppressed.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                k++
                value += source!![position]
                position++
            }
        }
    }
}
