/*
 * Shows a full-screen, non-cancelable dialog whose only content is a Compose tree, and lets
 * callers open or close it through a FragmentManager without making duplicate copies. show and
 * dismiss both find the live instance by a tag string that decodeString rebuilds at run time from
 * the companion's payload arrays, keys and reflectively loaded helper methods. Those helper
 * methods are looked up once and then reused from ReflectionCache.methodCache. All companion
 * fields are shared by every call, and offsetA, offsetB, nextIndexA and nextIndexB are rewritten
 * as the calls run.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method

class ComposeDialogFragment : DialogFragment() {

    /**
     * STYLE_NO_FRAME with theme 0 drops the dialog's frame and keeps the default theme. Because
     * isCancelable is false, the back key and outside touches do not close the dialog, so it
     * closes only through dismiss or other code that calls it directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view-tree lifecycle is destroyed, so
        // each onCreateView starts a new composition and the old one does not outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ComposeDialogContent.content())
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog's window exists by then. Setting it in
        // onCreateView would be overwritten by the window's default wrap-content layout.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        /**
         * Every value XORed with this mask is then cut to Int and then to Byte or Short, so only
         * its low 8 or 16 bits change a result.
         */
        private const val XOR_MASK = 0x103f3a52078152f1L

        private var shortPayload: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val offsetBase: Int = 160
        private var nextIndexA: Int = 0
        private var nextIndexB: Int = 1
        private var offsetA: Int = 0
        private var offsetB: Int = 1
        /**
         * keyA is passed to the reflective string builder, keyB and keyC to the length and index
         * helpers, and keyB and keyC, XORed with XOR_MASK, are also added to lengths and indexes.
         */
        private var keyA: Int = -1306277076
        private var keyB: Int = 125915820
        private var keyC: Int = -948731561
        /**
         * decodeString reads its characters from payload when it is non-null and from shortPayload
         * otherwise; the code never writes either array.
         */
        private var payload: ByteArray? = byteArrayOf()

        fun show(fm: FragmentManager) {
            // offsetA set here decides the parity test below; with the initial offsetB of 1,
            // offsetA becomes 102.
            offsetA = (offsetB + 101) % 128
            // A destroyed FragmentManager cannot commit transactions, so show returns without
            // doing anything.
            if (fm.isDestroyed) {
                return
            }
            val tag = arrayOfNulls<Any>(1)
            decodeString(
                Color.green(0) - 94,
                (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                1247635063 - signOf(AudioTrack.getMinVolume()),
                (Process.getElapsedCpuTime().compareTo(0L) - 111).toShort(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 1057827930,
                tag
            )
            // The tag is rebuilt on every call instead of kept; show and dismiss must produce the
            // same string, or neither finds the fragment added by show.
            val findFragmentByTag = fm.findFragmentByTag((tag[0] as String).intern())
            val existing: DialogFragment?
            if (findFragmentByTag is ComposeDialogFragment) {
                offsetB = (offsetA + 53) % 128
                existing = findFragmentByTag
            } else {
                existing = null
            }
            if (existing != null) {
                val step = offsetA + 105
                offsetB = step % 128
                // The test flips with the parity of step. For example, with offsetA 102, step is
                // 207, which is odd, so show returns only when the existing fragment has
                // showsDialog true; for an even step it returns only when showsDialog is false.
                if (if (step % 2 == 0) !existing.showsDialog else existing.showsDialog) {
                    return
                }
            }
            val fragment: DialogFragment = ComposeDialogFragment()
            val newTag = arrayOfNulls<Any>(1)
            decodeString(
                -94 - TextUtils.getCapsMode("", 0, 0),
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toByte(),
                1247635063 - KeyEvent.getDeadChar(0, 0),
                (TextUtils.indexOf("", '0', 0) - 109).toShort(),
                1057827930 - (Process.myTid() shr 22),
                newTag
            )
            // showNow commits the transaction at once, so a show or dismiss right after this finds
            // the fragment under the same tag.
            fragment.showNow(fm, (newTag[0] as String).intern())
        }

        fun dismiss(fm: FragmentManager) {
            // dismiss writes offsetB before decoding, just as show writes offsetA, so the two
            // calls change each other's later parity choice.
            offsetB = (offsetA + 63) % 128
            val tag = arrayOfNulls<Any>(1)
            decodeString(
                -95 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                1247635063 - (ViewConfiguration.getTapTimeout() shr 16),
                ((ViewConfiguration.getTouchSlop() shr 8) - 110).toShort(),
                1057827930 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                tag
            )
            val findFragmentByTag = fm.findFragmentByTag((tag[0] as String).intern())
            val fragment: DialogFragment?
            if (findFragmentByTag !is ComposeDialogFragment) {
                // When no ComposeDialogFragment is under the tag, dismiss does nothing.
                offsetB = (offsetA + 23) % 128
                fragment = null
            } else {
                fragment = findFragmentByTag
            }
            // dismissAllowingStateLoss still works after the host's state is saved, where a plain
            // dismiss would throw.
            fragment?.dismissAllowingStateLoss()
        }

        /**
         * NaN fails both comparisons and so returns -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an encoded string into out[0].
        private fun decodeString(
            seed: Int,
            seedByte: Byte,
            offset: Int,
            stride: Short,
            base: Int,
            out: Array<Any?>
        ) {
            // stream holds the read position (index), the count of characters made so far, and the
            // last two characters, which each new character builds on.
            val stream = DecodeState()
            val builder = StringBuilder()
            // The reflective helper maps seed and keyB to the string's length; -1 means the length
            // must be read from the payload tables.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        1301 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                        (View.getDefaultSize(0, 0) + 1050).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(-1, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, seed, keyB) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the helper's own exception rather than the wrapper.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var bytes = payload
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    // Each payload byte goes through the second reflective helper; the result is
                    // kept only as a local copy, and payload itself is not changed.
                    for (i in 0 until size) {
                        nextIndexA = (nextIndexB + 117) % 128
                        val original = bytes[i]
                        val converted: Byte = try {
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.green(0) + 224,
                                    63 - View.combineMeasuredStates(0, 0),
                                    (686 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, original.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = converted
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val table = payload
                    val index: Int = try {
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1300,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1050).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(-1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, base, keyC) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the XORed keyB are added and then cut to a byte, so a
                    // length read this way is at most 127.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte payload, the length comes from shortPayload at base plus the
                    // XORed keyC and is cut to a short, so it is at most 32767.
                    length = ((shortPayload!![base + (keyC.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                            (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below skips all decoding, and out[0] gets an empty string.
            if (length > 0) {
                // Reading starts at the end of the encoded run and goes backward. For example,
                // base 10, length 4, a masked keyC of 0 and fromTable true give a start index of
                // 13.
                stream.index = base + length - 2 + (keyC.toLong() xor XOR_MASK).toInt() + (if (fromTable) 1 else 0)
                val result: Any? = try {
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1427,
                            TextUtils.lastIndexOf("", '0') + 5,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(-1, 1, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, stream, offset, keyA, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(stream.current)
                stream.previous = stream.current
                var masked = payload
                if (masked != null) {
                    val size = masked.size
                    val transformed = ByteArray(size)
                    for (i in 0 until size) {
                        transformed[i] = (masked[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    masked = transformed
                }
                // usesBytes is true whenever payload is non-null, so the loop reads the byte table
                // then and shortPayload only when payload is null.
                val usesBytes = masked != null
                stream.count = 1
                // stream.count starts at 1 because the first character was already added, so the
                // loop makes length minus 1 more characters.
                while (stream.count < length) {
                    if (usesBytes) {
                        nextIndexA = (nextIndexB + 113) % 128
                        val value = (payload!![stream.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous code plus a delta. For example, previous
                        // 100, with (value + stride) cut to a byte equal to 5 and seedByte 1,
                        // gives 100 + (5 xor 1) = 104.
                        stream.current = (stream.previous.code + ((value + stride).toByte().toInt() xor seedByte.toInt())).toChar()
                    } else {
                        val value = (shortPayload!![stream.index--].toLong() xor XOR_MASK).toInt().toShort()
                        stream.current = (stream.previous.code + ((value + stride).toShort().toInt() xor seedByte.toInt())).toChar()
                    }
                    builder.append(stream.current)
                    stream.previous = stream.current
                    stream.count++
                }
            }

            // out[0] is always set, even to an empty string, so callers can cast it to String
            // without a null check.
            out[0] = builder.toString()
        }

        // Builds a reflective method name into out[0].
        private fun buildString(seed: Int, step: Short, count: Short, out: Array<Any?>) {
            // offset is increased before each byte is stored, and source is indexed only after the
            // first byte. With count 0, total is 0, so the one byte (step * 5 + 68) is stored and
            // returned before source is read.
            var offset = seed + 4
            val source = nameBytes
            val total = count * 3
            var value = step * 5 + 68
            val result = ByteArray(total + 1)
            var i = 0
            if (source == null) {
                value = offset + total
            }
            while (true) {
                offset++
                result[i] = value.toByte()
                if (i == total) {
                    // Each byte is masked with 0xFF and widened straight to a char, so byte values
                    // 0 to 255 become characters U+0000 to U+00FF.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                i++
                value += source!![offset]
            }
        }
    }
}
