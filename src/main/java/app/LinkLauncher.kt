/*
 * Opens an external link for a track from an activity. openLink builds a URL through LinkUrls,
 * either a default link or one carrying the track's target id. It wraps the URL in an Intent whose
 * action comes from decodeString and starts it for result with the request code from getCode. If
 * anything on that path throws, it shows a MessageDialog whose title and message are also produced
 * by decodeString. decodeString passes charTable through reflective per-character transforms,
 * cached in ReflectiveCache.methods, then optionally rotates, reverses and shifts the result.
 */
package app

import o.MessageDialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Holds no instance state; everything lives in the companion object, so callers go through
 * LinkLauncher.openLink directly.
 */
class LinkLauncher {

    companion object {
        /**
         * Request code handed to startActivityForResult through getCode, so the result delivered
         * back to the activity carries 5666.
         */
        private val CODE = 5666

        /**
         * Counters advanced inside decodeString, each stored as a sum modulo 128 so it stays in
         * 0..127; their parity picks branches in the flags loop and in the rotation step.
         */
        private var tokenIndexA = 0
        private var tokenIndexB = 1
        /**
         * Source bytes that decodeStringHelper adds one by one to its running value; empty here.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Character pool that decodeString maps char by char and then slices by start and count.
         */
        private var charTable = charArrayOf()
        private val keyOffset = 108


        /**
         * Counters updated by getCode and openLink, always stored modulo 128; no synchronization
         * guards them across threads.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * Returns CODE; the counter updates around it do not affect the result, which is 5666 on
         * every call.
         */
        fun getCode(): Int {
            val i = 2 % 2
            var i1 = stateB + 3
            stateA = i1 % 128
            val i2 = i1 % 2
            val code = CODE
            i1 = stateB + 67
            stateA = i1 % 128
            val i3 = i1 % 2
            return code
        }

        /**
         * JvmStatic lets Java callers write LinkLauncher.openLink without going through Companion.
         * A null track skips both the launch and the dialog.
         */
        @JvmStatic
        fun openLink(activity: Activity, track: Tracks.Track?) {
            val i = 2 % 2
            if (track != null) {
                try {
                    val parse: Uri
                    // A false result from Tracks.Track.dispatch, called with the track, two
                    // constants and its identity hash, builds the default link; true builds a link
                    // carrying track.targetId().
                    if (!(Tracks.Track.dispatch(
                            arrayOf<Any?>(track),
                            -99231512,
                            99231516,
                            System.identityHashCode(track)
                        ) as Boolean)
                    ) {
                        parse = Uri.parse(LinkUrls.buildUrl(LinkUrls.DEFAULT_LINK))
                    } else {
                        val i1 = stateA + 115
                        stateB = i1 % 128
                        val i2 = i1 % 2
                        parse = Uri.parse(LinkUrls.buildUrlWithId(LinkUrls.ID_LINK, track.targetId()))
                    }
                    // decodeString returns nothing and writes its string into index 0 of this
                    // one-element array; that string is interned and used as the Intent action.
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeString(
                        true,
                        intArrayOf(),
                        byteArrayOf(),
                        actionOut
                    )
                    val action = (actionOut[0] as String).intern()
                    // Any Exception thrown while building the URL, decoding or starting the
                    // activity, such as when no activity handles the intent, lands in the catch
                    // below.
                    activity.startActivityForResult(Intent(action, parse), getCode())
                    val i1 = stateB + 5
                    stateA = i1 % 128
                    val i2 = i1 % 2
                    // Returning here means the counter step after the try block runs only on the
                    // null-track and failure paths.
                    return
                } catch (e: Exception) {
                    // Failure path: the title and message are decoded the same way, the message
                    // with a flags array that picks which of two transforms each char gets.
                    val titleOut = arrayOfNulls<Any>(1)
                    decodeString(
                        false,
                        intArrayOf(),
                        byteArrayOf(),
                        titleOut
                    )
                    val title = (titleOut[0] as String).intern()
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(
                        true,
                        intArrayOf(),
                        byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0),
                        messageOut
                    )
                    val message = (messageOut[0] as String).intern()
                    MessageDialog(activity, title, message).show()
                }
            }
            val i1 = stateA + 123
            stateB = i1 % 128
            if (i1 % 2 == 0) throw NullPointerException()
        }

        // Decodes a slice of the char table into out[0].
        private fun decodeString(
            reverse: Boolean,
            params: IntArray,
            flags: ByteArray?,
            out: Array<Any?>,
        ) {
            val i = 2 % 2
            // One cursor object is shared by every loop below, and the flags loop passes it twice
            // to the reflective step at its end. That loop never changes cursor.index itself, so
            // its progress depends on that call.
            val cursor = IntCursor()
            // params carries four ints. start and count select the slice, shift is subtracted from
            // each char when positive, and rotation sets the rotation length when positive.
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is non-null, each char is passed through a reflectively found one-int
            // method, and the mapped copy replaces the local table while charTable keeps its
            // contents.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0..<length) {
                    val c = table[position]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Method lookups are cached under fixed integer keys in
                        // ReflectiveCache.methods, so resolveClass and getMethod run only when a
                        // key is still missing.
                        var method: Any? = ReflectiveCache.methods[239555709]
                        if (method == null) {
                            val owner = ReflectiveCache.resolveClass(
                                1443 - View.resolveSize(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 4,
                                (TextUtils.indexOf("", '0') + 46079).toChar(),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringHelper(b.toShort(), b1.toShort(), b1.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveCache.methods[239555709] = method
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause gives callers the target's own exception instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            var chars = CharArray(count)
            // The slice from start to start + count must lie inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, count)
            // Each char is transformed together with the previous output char, so every output
            // position depends on all earlier ones.
            if (flags != null) {
                val result = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    // tokenIndexA is not written in this loop, so one rule holds for the whole
                    // call. For example, tokenIndexA 0 gives 113, which is odd, so a flag of 1
                    // selects the first transform and a flag of 0 the second.
                    val i5 = tokenIndexA + 113
                    tokenIndexB = i5 % 128
                    val picked = if (i5 % 2 == 0) {
                        flags[cursor.index] == 0.toByte()
                    } else {
                        flags[cursor.index] == 1.toByte()
                    }
                    if (picked) {
                        val target = cursor.index
                        val current = chars[cursor.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            // args[0] is the current char and args[1] the previous output char,
                            // matching the (int, int) signature looked up below.
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectiveCache.methods[-1437533432]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = ReflectiveCache.resolveClass(
                                    999 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    52 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    ((Process.getThreadPriority(0) + 20 shr 6) + 64611).toChar(),
                                ) as Class<*>
                                val b: Byte = 1
                                val b1: Byte = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeStringHelper(b.toShort(), b1.toShort(), b1.toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectiveCache.methods[-1437533432] = method
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[target] = decoded
                    } else {
                        val target = cursor.index
                        val current = chars[cursor.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectiveCache.methods[1470903126]
                            if (method == null) {
                                method = (ReflectiveCache.resolveClass(
                                    1504 - KeyEvent.getDeadChar(0, 0),
                                    18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveCache.methods[1470903126] = method
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[target] = decoded
                    }
                    // previous is read from result, not chars, so the chaining uses decoded output
                    // rather than input.
                    previous = result[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectiveCache.methods[1614150256]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectiveCache.resolveClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 98,
                                54 - Color.green(0),
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            if (rotation > 0) {
                // When tokenIndexA + 105 is odd, the first rotation chars move to the end. For
                // example, count 5 and rotation 2 give split 3, so "abcde" becomes "cdeab".
                val i7 = tokenIndexA + 105
                tokenIndexB = i7 % 128
                if (i7 % 2 == 0) {
                    val rotated = CharArray(count)
                    System.arraycopy(chars, 0, rotated, 1, count)
                    System.arraycopy(rotated, 1, chars, count % rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, count / rotation)
                } else {
                    val rotated = CharArray(count)
                    System.arraycopy(chars, 0, rotated, 0, count)
                    val split = count - rotation
                    System.arraycopy(rotated, 0, chars, split, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, split)
                }
            }
            // Reversal copies back to front, so count 3 turns "abc" into "cba"; cursor.index is
            // reset to 0 before it is reused.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val i8 = tokenIndexB + 13
                    tokenIndexA = i8 % 128
                    val i9 = i8 % 2
                    reversed[cursor.index] = chars[count - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                val i10 = tokenIndexA + 111
                tokenIndexB = i10 % 128
                val i11 = i10 % 2
                chars = reversed
            }
            // Subtracts shift from every char code; for example, shift 2 turns 'c' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < count) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a short string from encodedBytes into out[0].
        private fun decodeStringHelper(seed: Short, sizeArg: Short, indexArg: Short, out: Array<Any?>) {
            // index starts at 4 - 2 * indexArg into source, and each later byte is the running
            // value plus the next source byte.
            var index = 4 - indexArg * 2
            val scaled = sizeArg * 3
            var value = seed * 3 + 117
            val source = encodedBytes
            // result has 1 - 3 * sizeArg bytes and the loop stops when position reaches last.
            // sizeArg 0 yields one byte written before any source read, while sizeArg -1 yields
            // four bytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                position = 0
                value = index + last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[index]
                index++
            }
        }

    }
}
