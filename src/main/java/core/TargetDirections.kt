/*
 * Provides a navigation action whose one boolean argument travels in a Bundle under a key built at
 * runtime. The factory creates the action, NavDirections reads actionId and arguments from it, and
 * equality depends only on the flag. Every runtime string passes through decode, which loads
 * helper methods by reflection, caches them, and calls them per character.
 */
package core

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.navigation.NavDirections
import java.lang.reflect.Method
import o.CharDecoder
import o.RuntimeClasses

class TargetDirections {
    companion object {
        /**
         * Always builds the action with the flag set to true.
         */
        public fun actionToTarget(): NavDirections = ActionToTarget(true)
    }

    private class ActionToTarget(
        val enabled: Boolean = false,
    ) : NavDirections {

        private val actionCode: Int

        init {
            // The action id is fixed for every instance, so the flag is the only per-instance
            // state.
            actionCode = NavIds.Actions.toTarget
        }

        override val actionId: Int
            get() = actionCode

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so callers never share one.
                val bundle = Bundle()
                val key = arrayOfNulls<Any>(1)
                decode(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), key)
                bundle.putBoolean((key[0] as String).intern(), enabled)
                return bundle
            }

        public override fun toString(): String {
            val enabled = enabled
            val prefix = arrayOfNulls<Any>(1)
            decode(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), prefix)
            val stringBuilder = StringBuilder((prefix[0] as String).intern()).append(enabled)
            val suffix = arrayOfNulls<Any>(1)
            decode(1 - Color.alpha(0), charArrayOf(), suffix)
            return stringBuilder.append((suffix[0] as String).intern()).toString()
        }

        /**
         * Hashes only the flag, which matches equals comparing only the flag.
         */
        public override fun hashCode(): Int {
            return enabled.hashCode()
        }

        public override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToTarget) {
                return false
            }
            return enabled == other.enabled
        }

        private companion object {

            /**
             * Mixed into the CharDecoder seed and also passed to the per-character helper on every
             * call.
             */
            private const val SEED: Long = 2869854331551229115L

            /**
             * Holds no bytes, so decodeName can only finish if it never reads from it.
             */
            private val keyBytes: ByteArray = byteArrayOf()

            // Decodes an encrypted string into result[0], using reflectively loaded helpers.
            private fun decode(
                count: Int,
                chars: CharArray,
                result: Array<Any?>,
            ) {
                // This object carries the loop index and offset, and it is handed to the second
                // reflected helper.
                val current = CharDecoder()
                val decoded = CharDecoder.decode(SEED xor -0x5004acd1ddb654a2L, chars, count)
                // Output starts at index 4 because the first four decoded chars serve as the XOR
                // key for the rest.
                current.index = 4
                // Nothing in this body changes current.index except possibly the second reflected
                // call, so the loop's progress rests on that call.
                while (current.index < decoded.size) {
                    current.offset = current.index - 4
                    val position = current.index
                    // Each char is XORed with one of the four key chars, cycling with index % 4.
                    val mixed = (decoded[current.index].code xor decoded[current.index % 4].code).toLong()
                    val offset = current.offset.toLong()
                    val charValue: Char
                    try {
                        // The helper Method is resolved once per cache key and reused on later
                        // characters and later calls.
                        var method = RuntimeClasses.methodCache.get(886304751)
                        if (method == null) {
                            val loaded = RuntimeClasses.load(
                                TextUtils.indexOf("", '0', 0, 0) + 1444,
                                4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46078).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                            )
                            RuntimeClasses.methodCache.put(886304751, method)
                        }
                        charValue = (method as Method).invoke(null, mixed, offset, SEED) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the helper's own exception
                        // rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    try {
                        var method = RuntimeClasses.methodCache.get(-789587392)
                        if (method == null) {
                            val loaded = RuntimeClasses.load(
                                1079 - ExpandableListView.getPackedPositionChild(0L),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 10,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(-789587392, method)
                        }
                        (method as Method).invoke(null, current, current)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four key chars from the result.
                result[0] = String(decoded, 4, decoded.size - 4)
            }

            // Builds a method name from keyBytes into result[0].
            private fun decodeName(
                shift: Byte,
                length: Int,
                base: Int,
                result: Array<Any?>,
            ) {
                var keyIndex = 4 - shift * 3
                val key = keyBytes
                var value = base + 65
                // With length 0, last is 0, so the loop stores one byte, value base + 65, and
                // returns before any keyBytes entry is read.
                val last = length * 4
                val bytes = ByteArray(last + 1)
                var position = 0
                if (key == null) {
                    value += -last
                    keyIndex++
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // Builds the string from the bytes with a zero high byte for each char.
                        result[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    position++
                    value += -key[keyIndex]
                    keyIndex++
                }
            }
        }
    }
}
