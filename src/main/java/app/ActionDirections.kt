/*
 * Provides a navigation action carrying one Boolean flag, created through createAction. The action
 * id comes from NavigationIds. The argument key and the toString text are built at run time by the
 * companion's decode routine, which maps index arrays through a character table and a key obtained
 * by cached reflective calls. Each override of FlagAction also moves the shared
 * flowCounter/flowState pair, modulo 128, so those counters depend on the order in which members
 * are called.
 */
package app

import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.navigation.NavDirections
import java.lang.reflect.Method
import o.DecodeCursor

class ActionDirections {
    /**
     * Holds the single argument. The flag defaults to false, and createAction always passes true.
     */
    private class FlagAction(val flag: Boolean = false) : NavDirections {
        /**
         * The returned value is the backing field set from NavigationIds.Actions.flagAction. The
         * counter arithmetic around it never changes that value.
         */
        override val actionId: Int = NavigationIds.Actions.flagAction
            get() {
                val unused = 2 % 2
                // Example: with flowState 1, step is 4, so flowCounter becomes 4 and the even
                // branch runs. Then next is 4 + 95 = 99, so flowState becomes 99.
                val step = flowState + 3
                var next = step % 128
                flowCounter = next
                val value: Int
                if (step % 2 != 0) {
                    value = field
                    val crash = 21 / 0
                } else {
                    value = field
                }
                next += 95
                flowState = next % 128
                val parity = next % 2
                return value
            }

        override val arguments: Bundle
            get() {
                val unused = 2 % 2
                // Builds a fresh Bundle on every access, with one Boolean entry whose key is
                // decoded at run time.
                val bundle = Bundle()
                val keyBytes = byteArrayOf()
                // The offset is added to each byte before the table lookup inside decode.
                val offset = TextUtils.indexOf("", "", 0, 0) + 127
                val result = arrayOfNulls<Any>(1)
                // decode returns its text only through result[0], so that slot must be read after
                // the call.
                decode(null, keyBytes, offset, null, result)
                // Interning makes the key the same String instance wherever this text is decoded.
                bundle.putBoolean((result[0] as String).intern(), flag)
                val step = flowState + 3
                flowCounter = step % 128
                val parity = step % 2
                return bundle
            }

        override fun toString(): String {
            val unused = 2 % 2
            val flag = this.flag
            val prefixBytes = byteArrayOf()
            // The offset is 127 less the system touch slop shifted right by 8.
            val prefixOffset = 127 - (ViewConfiguration.getTouchSlop() shr 8)
            val prefix = arrayOfNulls<Any>(1)
            decode(null, prefixBytes, prefixOffset, null, prefix)
            val start = (prefix[0] as String).intern()
            // The text is a decoded prefix, then the flag, then a separately decoded suffix. Each
            // piece goes through decode with its own offset.
            val builder = StringBuilder(start).append(flag)
            val suffixBytes = byteArrayOf(-112)
            // With size 0 and an unspecified measure spec (0), getDefaultSize returns 0, so this
            // offset is 127.
            val suffixOffset = 127 - View.getDefaultSize(0, 0)
            val suffix = arrayOfNulls<Any>(1)
            decode(null, suffixBytes, suffixOffset, null, suffix)
            // Each decoded piece is cast to String straight from the out slot. That works because
            // decode always writes a String there before returning.
            val text = builder.append((suffix[0] as String).intern()).toString()
            val step = flowCounter + 87
            flowState = step % 128
            val parity = step % 2
            return text
        }

        /**
         * The result is the Boolean hash of flag, so two actions with the same flag hash alike and
         * stay consistent with equals.
         */
        override fun hashCode(): Int {
            val unused = 2 % 2
            // Example: with flowCounter 0, step is 47, so flowState becomes 47 and parity is 1.
            val step = flowCounter + 47
            flowState = step % 128
            val parity = step % 2
            val flag = this.flag
            if (parity == 0) {
                flag.hashCode()
                throw NullPointerException()
            }
            return flag.hashCode()
        }

        /**
         * Checks run in order: identity first, then type, then the flag value. Each exit path
         * writes its own counter update before returning.
         */
        override fun equals(other: Any?): Boolean {
            val unused = 2 % 2
            var counter = flowCounter
            // Example: with flowCounter 0, step is 31 and flowState becomes 31. If other is this
            // same object, next becomes 130, so flowCounter becomes 2.
            val step = counter + 31
            var next = step % 128
            flowState = next
            val parity = step % 2
            if (this === other) {
                next += 99
                flowCounter = next % 128
                val check = next % 2
                return true
            }
            if (other !is FlagAction) {
                next += 53
                flowCounter = next % 128
                val check = next % 2
                return false
            }
            if (flag != other.flag) {
                counter += 113
                flowState = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }

        /**
         * State shared by every FlagAction instance: the decode and flow counters, the flags that
         * pick the input form, the character table and its key.
         */
        private companion object {
            private val methodNameBytes: ByteArray = byteArrayOf()
            private val nameSeed = 216
            private var decodeState = 0
            private var decodeCounter = 1
            private var flowCounter = 0
            private var flowState = 1
            private var decodeFromChars = true
            /**
             * decode tests this flag before decodeFromChars. While it is true, the byte path
             * handles every call and the other two paths are not reached.
             */
            private var decodeFromBytes = true
            /**
             * When non-null, each character is first passed through a reflective Int-to-Char
             * method. decode then works on that transformed copy.
             */
            private var alphabet: CharArray? = charArrayOf()
            /**
             * This value is passed to a reflective Int method. decode subtracts the result from
             * every character it looks up.
             */
            private var alphabetKey = -635250478

            // Rebuilds an obfuscated string from reversed indices into the alphabet and stores it in out[0].
            private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
                val unused = 2 % 2
                // The cursor holds the loop position and length shared with the reflective advance
                // call below.
                val cursor = DecodeCursor()
                var table = alphabet
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val c = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            // Methods are cached in ReflectionCache.methods under fixed ids. The
                            // class is resolved only on a cache miss, and the method is stored for
                            // later calls.
                            var method = ReflectionCache.methods.get(96501822)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.resolveClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 99,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 55,
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(96501822, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper, so the caller sees the exception
                            // thrown inside the invoked method itself.
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                        val step = decodeCounter + 5
                        decodeState = step % 128
                        val parity = step % 2
                    }
                    val step = decodeCounter + 63
                    decodeState = step % 128
                    val parity = step % 2
                    // Only the local table is replaced. The alphabet field keeps its original
                    // contents, so this transform runs again on every call.
                    table = decoded
                }
                val keyInput = alphabetKey
                val key = try {
                    val args = arrayOf<Any?>(keyInput)
                    var method = ReflectionCache.methods.get(1295991082)
                    if (method == null) {
                        val classId = 308 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.resolveClass(classId,
                            11 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>
                        // The name seed is methodNameBytes[1] minus 1, and it is passed as all
                        // three seeds of buildName.
                        val first = (methodNameBytes[1] - 1).toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1295991082, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Byte path: output character i is table[bytes[length - 1 - i] + offset] minus the
                // key, so the input is read back to front. Example: for a three-byte input,
                // position 0 reads bytes[2].
                if (decodeFromBytes) {
                    val step = decodeCounter + 25
                    decodeState = step % 128
                    val result: CharArray
                    if (step % 2 != 0) {
                        cursor.length = bytes!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 1
                    } else {
                        cursor.length = bytes!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 0
                    }
                    // Nothing in this loop body changes cursor.index except the reflective call,
                    // which receives the cursor twice. The loop therefore relies on that call to
                    // move the index forward.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (table!![bytes[cursor.length - 1
                                - cursor.index] + offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.resolveClass((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1503,
                                    18 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Returning here keeps the byte result from being overwritten by the char or
                    // int paths below.
                    out[0] = String(result)
                    return
                }
                // Char path: output character i uses the code of chars[length - 1 - i] minus
                // offset as its table index, then subtracts the key.
                if (decodeFromChars) {
                    val step = decodeState + 79
                    decodeCounter = step % 128
                    val result: CharArray
                    if (step % 2 == 0) {
                        cursor.length = chars!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 1
                    } else {
                        cursor.length = chars!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 0
                    }
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (table!![chars[cursor.length - 1
                                - cursor.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.resolveClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1504,
                                    19 - TextUtils.indexOf("", "", 0), View.MeasureSpec.getMode(0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Int path: each value, minus offset, indexes the table. This path is reached only
                // when both flags are false, and it requires ints to be non-null.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeCounter + 83
                    decodeState = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        result[cursor.index] = (table!![ints[cursor.length - 1
                                - cursor.index] - offset].code - key).toChar()
                        next = cursor.index shr 1
                    } else {
                        result[cursor.index] = (table!![ints[cursor.length - 1
                                - cursor.index] - offset].code - key).toChar()
                        // Advances one position, walking the reversed input from start to end.
                        next = cursor.index + 1
                    }
                    cursor.index = next
                }
                // Every path stores its result as a String in out[0], which callers read after the
                // call returns.
                out[0] = String(result)
            }

            // Builds a method name from running differences over methodNameBytes and stores it in out[0].
            private fun buildName(indexSeed: Int, sizeSeed: Byte, valueSeed: Int, out: Array<Any?>) {
                // Derives the start value, start index and output length from the seeds. Example:
                // a seed of 2 gives value 113, index 0 and size 7.
                var value = 121 - valueSeed * 4
                var index = 4 - indexSeed * 2
                val size = sizeSeed * 3 + 1
                val source = methodNameBytes
                val result = ByteArray(size)
                run fill@{
                    var step: Int
                    var count: Int
                    if (source == null) {
                        step = size
                        count = 0
                    } else {
                        count = 1
                        // The first output byte is the start value itself. Each later byte is the
                        // previous value minus the next entry of methodNameBytes, with the index
                        // advancing by one each time.
                        result[0] = value.toByte()
                        if (count == size) {
                            return@fill
                        }
                        // Example: if the start value is 113 and source[index] is 3, the next byte
                        // is 110.
                        step = source[index].toInt()
                    }
                    while (true) {
                        value += -step
                        index++
                        result[count++] = value.toByte()
                        if (count == size) {
                            break
                        }
                        step = source[index].toInt()
                    }
                }
                // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                // characters as there are bytes.
                out[0] = String(result, Charsets.ISO_8859_1)
            }
        }
    }

    companion object {
        /**
         * Returns a new FlagAction with the flag set to true on every call.
         */
        fun createAction(): NavDirections {
            return FlagAction(true)
        }
    }
}
