/*
 * Opens a link from the common popup dialog. When the dialog invokes this action, it builds a URI
 * from text that decodeString rebuilds, then starts an activity for it on the application-wide
 * coroutine scope. decodeString maps the stored keyChars through helper methods found by
 * reflection, named by decodeName and cached in ReflectionCache. It then slices, unmasks, rotates,
 * reverses and shifts the characters. The companion counters are static state shared by all
 * instances and kept in 0..127 by modulo 128.
 */
package o

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import common.IndexHolder

/**
 * Implements a no-argument function type so it can be passed to setLinkAction; the fragment is
 * held only to reach its view's context when invoked.
 */
class LinkOpenAction(private val fragment: CommonPopupDialogFragment) : () -> Unit {
    override fun invoke() {
        stepB = (stepA + 87) % 128
        val view = fragment.view
        // A dialog whose view is not created or already destroyed gives no context, so nothing is
        // launched in that case.
        if (view != null) {
            stepB = (stepA + 3) % 128
            val context = view.context
            if (context != null) {
                val uri = Uri.parse(decodeString(false, intArrayOf(), byteArrayOf()).intern())
                // The coroutine runs on the application scope rather than the dialog's, so
                // resolution can finish after the dialog is dismissed; invoke itself returns
                // before any activity starts.
                KSApp.getInstance().applicationScope().launch {
                    val entitled = IntentResolver.resolveSuspend(context, uri)
                    // When the resolver returns null, the same uri is opened with a generic
                    // ACTION_VIEW intent instead.
                    if (entitled != null) {
                        try {
                            // Any exception from starting the activity is caught and dropped, so a
                            // failed launch leaves the popup running without an error.
                            context.startActivity(entitled)
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: Exception) {
                        }
                    }
                }
                // These counter updates take no part in choosing the intent; each result stays
                // within 0..127.
                stepA = (stepB + 37) % 128
            }
        }
        stepA = (stepB + 3) % 128
        stepA = (stepB + 113) % 128
    }

    companion object {
        /**
         * Source characters for decodeString; each one is mapped through a reflected method before
         * slicing.
         */
        private var keyChars: CharArray = charArrayOf()
        private val encodedLength: Int = 35
        /**
         * Byte table whose running sums decodeName turns into method names.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Shared with decodeString, which rewrites it while unmasking, reversing and shifting;
         * modulo 128 keeps it in 0..127.
         */
        private var rotationIndex: Int = 0
        private var rotationStep: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1

        // 보관된 문자 배열을 리플렉션으로 얻은 변환 메서드로 복원한 뒤 잘라내고 회전, 반전, 이동시킨다
        private fun decodeString(
            reverse: Boolean,
            params: IntArray,
            mask: ByteArray?
        ): String {
            val holder = IndexHolder()
            // Params layout: offset and length select the slice, shift is subtracted from each
            // char, and rotation is the left-rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = keyChars

            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in 0 until source.size) {
                    val value = source[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(value.code)
                        // The Method is looked up by reflection only on a cache miss, then stored
                        // under the same integer key so later characters reuse it.
                        var method = ReflectionCache.methods.get(239555709)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val helperClass = ReflectionCache.loadClass(
                                1442 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 46078).toChar()
                            ) as Class<*>
                            method = helperClass.getMethod(decodeName(0, 0, 0), Int::class.java)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        ((method as Method).invoke(null, *args) as Char)
                    } catch (cause: Throwable) {
                        // Reflection wraps the helper's exception, so the underlying cause is
                        // rethrown when there is one.
                        throw cause.cause ?: cause
                    }
                }
                source = mapped
            }

            var chars = CharArray(length)
            // Throws unless offset plus length fits within the mapped source array.
            System.arraycopy(source, offset, chars, 0, length)

            if (mask != null) {
                val counter = rotationStep + 37
                rotationIndex = counter % 128
                val transformed = CharArray(length)
                holder.index = 0
                // The first character is chained with 1 when counter is odd and with 0 when it is
                // even, so rotationStep at entry affects the output.
                var previous: Char = if (counter % 2 != 0) '\u0001' else '\u0000'
                while (holder.index < length) {
                    rotationStep = (rotationIndex + 97) % 128
                    // A mask byte of exactly 1 selects the first two-argument helper; any other
                    // byte selects the second.
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        transformed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val helperClass = ReflectionCache.loadClass(
                                    998 - (ViewConfiguration.getTapTimeout() shr 16),
                                    99 - AndroidCharacter.getMirror('0').code,
                                    (TextUtils.indexOf("", '0', 0) + 64612).toChar()
                                ) as Class<*>
                                method = helperClass.getMethod(
                                    decodeName(0, 0, 1),
                                    Int::class.java,
                                    Int::class.java
                                )
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            ((method as Method).invoke(null, *args) as Char)
                        } catch (cause: Throwable) {
                            throw cause.cause ?: cause
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        transformed[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val helperClass = ReflectionCache.loadClass(
                                    1503 - TextUtils.lastIndexOf("", '0'),
                                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 18,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                                ) as Class<*>
                                method = helperClass.getMethod("", Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            ((method as Method).invoke(null, *args) as Char)
                        } catch (cause: Throwable) {
                            throw cause.cause ?: cause
                        }
                    }
                    // Each output character becomes the chain value for the next position, so the
                    // result at one index depends on all earlier ones.
                    previous = transformed[holder.index]
                    // 위치 카운터는 리플렉션으로 호출한 메서드가 진행시킨다
                    try {
                        // The holder is passed as both arguments; the loop ends only once that
                        // call has raised holder.index to length.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                99 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getTouchSlop() shr 8) + 54,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            ) as Class<*>
                            method = helperClass.getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (cause: Throwable) {
                        throw cause.cause ?: cause
                    }
                }
                chars = transformed
            }

            // Left rotation: with length 5, rotation 2 and chars "abcde", split is 3, copy[0..2)
            // goes to positions 3..4 and copy[2..5) to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so the two steps are not interchangeable.
            if (reverse) {
                rotationIndex = (rotationStep + 59) % 128
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                    rotationStep = (rotationIndex + 117) % 128
                }
                chars = reversed
            }

            // Each char code drops by the shift, e.g. shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                holder.index = 0
                rotationStep = (rotationIndex + 35) % 128
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            return String(chars)
        }

        // 바이트 표의 누적 합으로 리플렉션에 쓸 메서드 이름을 만든다
        private fun decodeName(indexSeed: Byte, halfLength: Int, valueSeed: Byte): String {
            // Produces halfLength * 2 + 1 bytes. The first byte comes from valueSeed, and each
            // later byte adds the next table entry to the running value.
            val table = encodedBytes
            val lastIndex = halfLength * 2
            // With valueSeed 0 the first byte is 117; each seed step adds 3 to it and to the
            // starting table index.
            var value = valueSeed * 3 + 117
            var tableIndex = indexSeed * 3 + 4
            val buffer = ByteArray(lastIndex + 1)
            var index = -1

            if (table == null) {
                value = lastIndex + value
                tableIndex++
            }

            while (true) {
                index++
                buffer[index] = value.toByte()
                // With halfLength 0 the loop returns after one byte and never reads the table.
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the buffer size.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                // The running value is an Int, but toByte keeps only its low 8 bits when stored.
                value += table[tableIndex]
                tableIndex++
            }
        }
    }
}
