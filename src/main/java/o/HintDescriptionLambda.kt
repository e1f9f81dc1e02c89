/*
 * Builds the accessibility content description for the secure input: a decoded prefix followed by
 * one of two decoded suffixes, chosen by the isToggled state. decodeString turns a seed and a char
 * array into text. Each character goes through a reflected helper, is masked with a constant and
 * is narrowed to a char, while a second reflected helper moves the shared position forward.
 * decodeName produces the method names for those reflective lookups. Resolved methods are kept in
 * ReflectionCache.methodCache, so class loading and name decoding happen only on a cache miss.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method

internal class HintDescriptionLambda(private val index: SecureInputScreen) : Function1<SemanticsPropertyReceiver, Unit> {

    public fun applyHint(contentDescription: SemanticsPropertyReceiver) {
        // The state value is cast to Boolean; true picks the suffix from the first seed and false
        // picks the one from the second.
        val flag: Boolean = SecureInputScreen.getUiState(this.index).isToggled.value as Boolean
        val suffix: String
        if (flag) {
            val out = arrayOfNulls<Any>(1)
            decodeString(57899 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), out)
            suffix = (out[0] as String).intern()
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getEdgeSlop() shr 16) + 64373, charArrayOf(), out)
            suffix = (out[0] as String).intern()
        }
        val out = arrayOfNulls<Any>(1)
        decodeString(27701 - TextUtils.getOffsetAfter("", 0), charArrayOf(), out)
        // The prefix comes first and the chosen suffix is appended, so flipping isToggled changes
        // only the tail of the description.
        contentDescription.contentDescription = (out[0] as String).intern() + suffix
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyHint(receiver)
    }

    private companion object {
        /**
         * This is never used on its own; it is xored with a second constant to form the mask
         * applied to every decoded character.
         */
        private const val STRING_KEY = 4473661141298020334L
        /**
         * These are the step values that decodeName adds, one byte at a time, to its running
         * value.
         */
        private val NAME_BYTES = byteArrayOf()

        // Failures of the reflective calls surface as their cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The reflectively invoked helpers advance the position kept in state.
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = refreshTextDimens()
            // The seed is stored on the shared state object, which both reflected helpers receive.
            state.isValidPerfMetric = seed
            val length = chars.size
            val mixed = LongArray(length)
            // This resets the counter the loop reads, and nothing here increments it, so the loop
            // relies on the second helper to move it forward.
            state.BuiltInFictitiousFunctionClassFactory = 0
            while (state.BuiltInFictitiousFunctionClassFactory < chars.size) {
                // The index is captured before the helper calls, so the result lands in this
                // character's slot even after the counter has moved.
                val position = state.BuiltInFictitiousFunctionClassFactory
                val c = chars[state.BuiltInFictitiousFunctionClassFactory]
                val value = unwrapped {
                    // Each cache key is resolved once; later characters and later strings skip
                    // class loading and name decoding.
                    var method = ReflectionCache.methodCache.get(570271308)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionCache.loadClass(
                            998 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            51 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (64611 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        // The helper is static, takes the char code and the state twice, and its
                        // result is cast to Long.
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                }
                // Every helper result is xored with the same mask, so equal helper outputs always
                // give equal mixed values.
                mixed[position] = value xor (STRING_KEY xor 0x77e78d67f0f91710L)
                unwrapped {
                    // This key is shared with the second loop, so whichever loop misses first
                    // resolves the method for both.
                    var method = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1292,
                            4 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (22757 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The second pass restarts the state counter from zero and again relies on the helper
            // to advance it.
            val result = CharArray(length)
            state.BuiltInFictitiousFunctionClassFactory = 0
            while (state.BuiltInFictitiousFunctionClassFactory < chars.size) {
                // Only the low 16 bits of each mixed value survive the conversion to Char.
                result[state.BuiltInFictitiousFunctionClassFactory] = mixed[state.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
                unwrapped {
                    var method = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1294,
                            4 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 22758).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The text goes into the caller's one-slot array, which every caller reads back and
            // interns.
            out[0] = String(result)
        }

        private fun decodeName(offsetSeed: Int, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val source = NAME_BYTES
            // valueSeed scales the starting value by 4, so seeds 0 and 1 start four apart.
            var value = valueSeed * 4 + 105
            // offsetSeed picks where reading starts in NAME_BYTES, three bytes further back for
            // each step from position 4.
            var position = 4 - offsetSeed * 3
            // last is the index of the final byte, so lengthSeed 2 gives last 4 and a five-byte
            // name.
            val last = lengthSeed * 2
            val bytes = ByteArray(last + 1)
            var written = 0
            while (true) {
                // The byte is written before the end check, so a lengthSeed of 0 still yields one
                // character and reads nothing from source.
                bytes[written] = value.toByte()
                if (written == last) {
                    // This String constructor uses 0 as the high byte of each char, so each byte
                    // maps to a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[position]
                written++
                value += step
                position++
            }
        }
    }
}
