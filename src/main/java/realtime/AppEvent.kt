/*
 * Defines a closed set of app-level events: a maintenance notice carrying a URL, a notice and two
 * kinds of update prompt each carrying a title and contents, and a data-less Empty singleton. The
 * four data-carrying classes implement value equality by hand, so instances with equal fields
 * compare equal and hash alike. Empty builds its toString text at run time from character data, a
 * key set in its initializer, and two helper methods that are looked up by reflection and cached.
 */
package realtime

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import o.ReflectionCache

/** 이벤트 */
sealed interface AppEvent {

    /** 유지보수 */
    class Maintenance(val url: String) : AppEvent {
        override fun toString(): String = "Maintenance(url=$url)"
        /**
         * Hashes only url, matching equals, which compares only url.
         */
        override fun hashCode(): Int = url.hashCode()
        /**
         * The identity check short-circuits, then the type and url must both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Maintenance) return false
            if (url != other.url) return false
            return true
        }
    }

    /** 공지사항 */
    class AppNotice(val title: String, val contents: String) : AppEvent {
        override fun toString(): String = "AppNotice(title=$title, contents=$contents)"
        /**
         * Combines both fields as title hash times 31 plus contents hash, so it stays consistent
         * with equals comparing both fields.
         */
        override fun hashCode(): Int = title.hashCode() * 31 + contents.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppNotice) return false
            if (title != other.title) return false
            if (contents != other.contents) return false
            return true
        }
    }

    /** 업데이트 - 일반 */
    class AppUpdateNormal(val title: String, val contents: String) : AppEvent {
        override fun toString(): String = "AppUpdateNormal(title=$title, contents=$contents)"
        /**
         * Uses the same scheme as AppNotice.
         */
        override fun hashCode(): Int = title.hashCode() * 31 + contents.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check means an AppUpdateNormal never equals an AppUpdateForce or AppNotice
            // with identical fields.
            if (other !is AppUpdateNormal) return false
            if (title != other.title) return false
            if (contents != other.contents) return false
            return true
        }
    }

    /** 업데이트 - 강제 */
    class AppUpdateForce(val title: String, val contents: String) : AppEvent {
        override fun toString(): String = "AppUpdateForce(title=$title, contents=$contents)"
        override fun hashCode(): Int = title.hashCode() * 31 + contents.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact type check keeps forced and normal updates distinct, even with equal text.
            if (other !is AppUpdateForce) return false
            if (title != other.title) return false
            if (contents != other.contents) return false
            return true
        }
    }

    /** 데이터 없는 이벤트 */
    object Empty : AppEvent {
        /**
         * decode reads this key, so it must be set before decode runs, which the init block
         * ensures.
         */
        private var cipherKey: Long = 0L
        private val nameBytes = byteArrayOf()

        /**
         * Runs when the object is first accessed, so toString never sees the zero default.
         */
        init {
            initKey()
        }

        /**
         * Always writes the same value, so calling it again leaves the key unchanged.
         */
        internal fun initKey() {
            cipherKey = -4216484480029397446L
        }

        /** 암호화된 문자열을 복원한다 */
        private fun decode(seed: Int, data: CharArray): String {
            // Expands the data with a key derived from cipherKey. The first four resulting chars
            // serve only as mixing input and are dropped from the returned text.
            val state = CipherState()
            val chars = CipherState.expand(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), data, seed)
            state.index = 4
            // The loop body never increments index itself; it relies on the second reflected call,
            // which receives state, to advance it.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char from position 4 onward is XORed with one of the first four chars,
                // chosen by index % 4. For example, index 6 mixes with chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, state.offset.toLong(), cipherKey)
                    // The method is resolved once and stored under a fixed cache key, so later
                    // iterations and calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache[886304751]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(
                            zoomControlsTimeout.sign + 1442,
                            4 - TextUtils.indexOf("", ""),
                            (46078 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[886304751] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so rethrowing the cause
                    // surfaces the original exception.
                    throw e.cause ?: e
                }
                // Overwrites the char in place, so later positions see already-replaced values
                // only through the first four chars, which are never rewritten.
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache[-789587392]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 1080,
                            ExpandableListView.getPackedPositionType(0L) + 10,
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-789587392] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four leading mixing chars.
            return String(chars, 4, chars.size - 4)
        }

        override fun toString(): String {
            // The seed is the top byte of the maximum drawing cache size.
            val seed = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            // The intern call returns the canonical String instance, but decode still runs on
            // every call.
            return decode(seed, charArrayOf()).intern()
        }

        /**
         * A constant is valid here because equals is true only for the single Empty instance.
         */
        override fun hashCode(): Int = -700411472

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Empty) return false
            return true
        }

        /** 메서드 이름을 복원한다 */
        private fun decodeName(start: Short, base: Byte, length: Int): String {
            val source = nameBytes
            // The output holds 1 - length*4 bytes. Calls with length 0 yield exactly one char, and
            // the loop returns before reading nameBytes.
            val scaled = length * 4
            var value = 66 - base
            var position = 4 - start * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next source byte, read from
                // offset 4 - start*4.
                value += source[position]
                position++
            }
        }
    }
}
