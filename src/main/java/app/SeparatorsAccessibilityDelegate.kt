/*
 * Builds the accessibility text for a view from two TextViews of the owning HostFragment: empty
 * when the first is empty, the first alone when the second is empty, and otherwise first, a
 * decoded separator, second and a decoded suffix. The separator and suffix come from decodeString,
 * which can rebuild a character table through reflective helpers cached in
 * ReflectCache.methodCache, maps chars singly or in pairs, and finally XORs every char.
 * decodeBytes supplies method names for two of those lookups. The companion counters are mutable
 * state shared by all instances and updated modulo 128 on each call.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectCache

class SeparatorsAccessibilityDelegate constructor(private val owner: HostFragment) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, info)
        // The first TextView is fetched through HostFragment.dispatch; the same call is repeated
        // below rather than reusing this reference.
        val head = HostFragment.dispatch(arrayOf<Any?>(owner), -1572750861, 1572750864, System.currentTimeMillis().toInt()) as TextView
        if (head.text.isEmpty()) {
            // sequenceStep is private and never reassigned, so counter is 1 + 19 = 20, which is
            // even, and the throwing branch is not taken.
            val counter = sequenceStep + 19
            sequenceCounter = counter % 128
            if (counter % 2 != 0) {
                info.text = ""
                throw NullPointerException()
            }
            info.text = ""
        } else {
            val price = HostFragment.secondaryTextView(owner) as TextView
            if (price.text.isEmpty()) {
                info.text = (HostFragment.dispatch(arrayOf<Any?>(owner), -1572750861, 1572750864, System.currentTimeMillis().toInt()) as TextView).text
            } else {
                val titles = HostFragment.dispatch(arrayOf<Any?>(owner), -1572750861, 1572750864, System.currentTimeMillis().toInt()) as TextView
                val titleText = titles.text
                val price2 = HostFragment.secondaryTextView(owner) as TextView
                val prices = price2.text
                val builder = StringBuilder().append(titleText)
                // Shifting the tap timeout right by 16 yields 0 for any timeout below 65536,
                // giving a key of 45.
                val key = ((ViewConfiguration.getTapTimeout() shr 16) + 45).toByte()
                val cs = charArrayOf('\u35e7')
                // For a key repeat delay below 65536 the shift is 0, so count is 1 and a single
                // char is decoded.
                val count = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val os: Array<Any?> = arrayOfNulls(1)
                decodeString(key, cs, count, os)
                val joined = builder.append((os[0] as String).intern()).append(prices)
                // resolveSizeAndState(0, 0, 0) returns 0, so the key here is 125.
                val key1 = (125 - View.resolveSizeAndState(0, 0, 0)).toByte()
                val cs1 = charArrayOf('\uf3c7')
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // This is the sign of the scroll friction, so a positive friction decodes one
                // char.
                val size = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                val os1: Array<Any?> = arrayOfNulls(1)
                decodeString(key1, cs1, size, os1)
                info.text = joined.append((os1[0] as String).intern()).toString()
                // With sequenceStep fixed at 1, counter is 68, which is even, so the text set
                // above is kept and nothing is thrown.
                val counter = sequenceStep + 67
                sequenceCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {

        /**
         * sequenceA and sequenceB are only updated from each other inside decodeString, each time
         * as some constant plus the other, modulo 128.
         */
        private var sequenceA: Int = 0

        private var sequenceB: Int = 1

        private var sequenceCounter: Int = 0

        private var sequenceStep: Int = 1

        /**
         * When non-null, each entry is passed through a reflective char helper to form the lookup
         * table indexed during pair decoding.
         */
        private var encodedChars: CharArray? = charArrayOf()

        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Passed through the same char helper to obtain the table width used as the row stride in
         * decodeString.
         */
        private var sentinel: Char = '\u50a7'

        /**
         * Only the low three bits are read; 185 and 7 is 1.
         */
        private val keySeed: Int = 185

        /** Builds a reflective method name from [encodedBytes] into out[0]. */
        @JvmStatic
        private fun decodeBytes(key: Byte, capacity: Int, maxLen: Short, out: Array<Any?>) {
            // The output holds limit + 1 bytes, and one byte is written before each exit check.
            // With capacity 0 exactly one byte is produced, and encodedBytes is never read.
            val limit = capacity * 4
            var pos = maxLen + 4
            val source = encodedBytes
            // Each later byte is the previous value minus the next source byte, read starting at
            // index maxLen + 5.
            var remaining = 114 - key * 6
            val result = ByteArray(limit + 1)
            var i2 = 0
            // With no source, the start value is mirrored around pos instead.
            if (source == null) {
                remaining = -remaining + pos
            }
            while (true) {
                result[i2] = remaining.toByte()
                pos += 1
                if (i2 == limit) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source!![pos]
                i2 += 1
                remaining = -next + remaining
            }
        }

        /** Decodes the first [length] chars of [chars] with [key] into out[0]. */
        @JvmStatic
        private fun decodeString(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            var charMap = encodedChars
            // With a null table, charMap stays null and only the single-char and equal-pair paths
            // can complete.
            if (charMap != null) {
                val decodeMap = CharArray(charMap.size)
                val counter = sequenceA + 99
                sequenceB = counter % 128
                for (index in charMap.indices) {
                    val decoded = try {
                        // The method is loaded once under this key and reused by the sentinel
                        // lookup below.
                        var lookup = ReflectCache.methodCache.get(-1802992752)
                        if (lookup == null) {
                            lookup = (ReflectCache.loadClass(27 - KeyEvent.normalizeMetaState(0), 38 - Color.green(0),
                                Drawable.resolveOpacity(0, 0).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(-1802992752, lookup)
                        }
                        (lookup as Method).invoke(null, charMap[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    decodeMap[index] = decoded
                }
                charMap = decodeMap
            }
            val sentinelChar: Char = try {
                var lookup = ReflectCache.methodCache.get(-1802992752)
                if (lookup == null) {
                    lookup = (ReflectCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 27, 38 - Color.alpha(0),
                        Drawable.resolveOpacity(0, 0).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(-1802992752, lookup)
                }
                (lookup as Method).invoke(null, sentinel.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            var len = length
            // An odd length decodes its last char by subtracting the key alone. For length 1, as
            // in both calls above, len becomes 0, result[0] = chars[0] - key, and the pair loop is
            // skipped.
            if (length % 2 != 0) {
                len = length - 1
                result[len] = (chars[len].code - key).toChar()
            }
            if (len > 1) {
                state.index = 0
                while (state.index < len) {
                    // On an odd counter the loop reads a true pair; on an even one it reads the
                    // same char twice, which then takes the equal-pair branch.
                    val counter = sequenceA + 115
                    sequenceB = counter % 128
                    if (counter % 2 == 0) {
                        state.charA = chars[state.index]
                        state.charB = chars[state.index]
                    } else {
                        state.charA = chars[state.index]
                        state.charB = chars[state.index + 1]
                    }
                    // Equal chars skip the table and are just shifted down by the key.
                    if (state.charA == state.charB) {
                        result[state.index] = (state.charA.code - key).toChar()
                        result[state.index + 1] = (state.charB.code - key).toChar()
                    } else {
                        // This helper receives state several times together with the table width,
                        // and its result is compared with state.columnB; the row and column fields
                        // read afterwards live in the same state object.
                        val first: Int = try {
                            var lookup = ReflectCache.methodCache.get(1832306056)
                            if (lookup == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val clazz = ReflectCache.loadClass(1297
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    4 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getTrimmedLength("").toChar()) as Class<*>
                                // nameSeed is 1 and nameSize 0, so decodeBytes returns a
                                // one-character name.
                                val nameSeed = (keySeed and 7).toByte()
                                val nameSize = (nameSeed - 1).toByte()
                                val names: Array<Any?> = arrayOfNulls(1)
                                decodeBytes(nameSeed, nameSize.toInt(), (nameSize - 1).toByte().toShort(), names)
                                lookup = clazz.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectCache.methodCache.put(1832306056, lookup)
                            }
                            (lookup as Method).invoke(null, state, state, sentinelChar.code, state, state, sentinelChar.code,
                                state, state, sentinelChar.code, state, state, sentinelChar.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (first == state.columnB) {
                            val counter2 = sequenceB + 97
                            sequenceA = counter2 % 128
                            val second: Int = try {
                                var lookup = ReflectCache.methodCache.get(-1385506336)
                                if (lookup == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val clazz = ReflectCache.loadClass(1442
                                        - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                                        (46078 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameSize: Byte = nameSeed
                                    val names: Array<Any?> = arrayOfNulls(1)
                                    decodeBytes(nameSeed, nameSize.toInt(), (nameSize - 1).toByte().toShort(), names)
                                    lookup = clazz.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectCache.methodCache.put(-1385506336, lookup)
                                }
                                (lookup as Method).invoke(null, state, state, sentinelChar.code, sentinelChar.code, state,
                                    state, sentinelChar.code, sentinelChar.code, state, sentinelChar.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row * width + column, with the width taken from
                            // sentinelChar.
                            val secondIndex = state.rowB * sentinelChar.code + state.columnB
                            result[state.index] = charMap!![second]
                            result[state.index + 1] = charMap[secondIndex]
                        } else if (state.sentinelIndex == state.rowB) {
                            state.columnA = (state.columnA + sentinelChar.code - 1) % sentinelChar.code
                            state.columnB = (state.columnB + sentinelChar.code - 1) % sentinelChar.code
                            val firstIndex = state.sentinelIndex * sentinelChar.code + state.columnA
                            val secondIndex = state.rowB * sentinelChar.code + state.columnB
                            result[state.index] = charMap!![firstIndex]
                            result[state.index + 1] = charMap[secondIndex]
                            val counter3 = sequenceB + 73
                            sequenceA = counter3 % 128
                        } else {
                            // Otherwise the two columns are exchanged between the two rows.
                            val firstIndex = state.sentinelIndex * sentinelChar.code + state.columnB
                            val secondIndex = state.rowB * sentinelChar.code + state.columnA
                            result[state.index] = charMap!![firstIndex]
                            result[state.index + 1] = charMap[secondIndex]
                        }
                    }
                    // The index advances by two because each pass fills two output chars.
                    state.index += 2
                }
            }
            val counter = sequenceA + 55
            sequenceB = counter % 128
            var i4 = 0
            while (i4 < length) {
                // The XOR covers the whole length, including the odd trailing char handled before
                // the pair loop.
                result[i4] = (result[i4].code xor 0x359a).toChar()
                i4++
            }
            out[0] = String(result)
        }
    }
}
