/*
 * Builds an option dialog for a queue task fragment and shows it on that fragment's child fragment
 * manager. showDialog uses the fragment's customMode flag to choose style, counts, columns and
 * title. In custom mode the title comes from decryptString; otherwise it comes from a string
 * resource. The dialog is passed to MemberDispatcher, and the dialog that is finally shown is
 * whatever pendingDialog returns afterwards. decryptString turns each encoded char into a value
 * through static methods it finds by reflection and caches in ReflectCache.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.math.sign
import com.torlavia.stockplus.R

/**
 * 옵션 다이얼로그를 만들어 [QueueTaskFragment] 의 childFragmentManager 로 보여준다.
 */
internal class ShowQueueTaskDialog(
    private val task: QueueTaskFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        val customMode = QueueTaskFragment.stateOf(task).customMode
        // Custom mode gives the alternate style, initial and max counts both 6, and 4 columns;
        // otherwise the counts are 1 and 100 with 5 columns.
        val style = if (customMode) DialogStyle.ALTERNATE else DialogStyle.DEFAULT
        val initialCount = if (customMode) 6 else 1
        val maxCount = if (customMode) 6 else 100
        val columnCount = if (customMode) 4 else 5
        // intern returns the pooled instance of the title text built at run time.
        val title = if (customMode) {
            decryptString(
                23 - ViewConfiguration.getZoomControlsTimeout().sign,
                -1 - TextUtils.indexOf("", '0', 0),
                (30252 - View.resolveSize(0, 0)).toChar(),
            ).intern()
        } else {
            task.getString(R.string.dialog_title)
        }

        val dialog = OptionDialogFragment.newInstance(
            style,
            initialCount,
            maxCount,
            columnCount,
            title,
            QueueTaskResultHandler(task),
        )
        // Runs before pendingDialog is read below, so anything this call stores on the fragment is
        // visible to that read.
        MemberDispatcher.dispatch(
            arrayOf<Any?>(task, dialog),
            645606568,
            -645606568,
            System.identityHashCode(task),
        )

        // If pendingDialog returns null, nothing is shown; otherwise it is shown with a null tag.
        val fragment: DialogFragment? = task.pendingDialog()
        fragment?.show(task.childFragmentManager, null)
    }

    private companion object {
        /**
         * decryptString reads this from offset up to offset plus length; an index outside it
         * throws ArrayIndexOutOfBoundsException.
         */
        private val encodedChars = charArrayOf()
        private const val cipherKey = 8644536878015082162L
        /**
         * decodeName steps through this to adjust each byte; its size is also the shift for the
         * first lookup.
         */
        private val nameBytes = byteArrayOf()

        // 리플렉션 호출에서 난 예외는 원인 예외로 풀어서 다시 던진다.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is the real error; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // 런타임에 찾은 메서드로 한 글자씩 풀어 문자열을 만든다.
        private fun decryptString(length: Int, offset: Int, seed: Char): String {
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            // Neither loop increments state.index itself; each pass relies on the reflected call
            // at its end to move the index forward.
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                val charValue = unwrapInvocation {
                    // Resolved on first use and cached under a fixed key, so every later char
                    // reuses the same Method.
                    var method = ReflectCache.methods[2033456071]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectCache.resolveClass(
                            packedPosition.sign + 454,
                            34 - uptime.sign,
                            pointLength.sign.toInt().toChar(),
                        ) as Class<*>
                        // The method is a static one that takes a single int; it is invoked with a
                        // null receiver on the char's code and returns a Long.
                        method = type.getMethod(decodeName(0, 0, nameBytes.size.toByte()), Int::class.java)
                        ReflectCache.methods[2033456071] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val currentIndex = state.index.toLong()
                // The second static call takes the first call's result, the char's position,
                // cipherKey and the seed's code.
                val decoded = unwrapInvocation {
                    var method = ReflectCache.methods[498817154]
                    if (method == null) {
                        val type = ReflectCache.resolveClass(
                            Color.blue(0) + 1342,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 0),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java,
                        )
                        ReflectCache.methods[498817154] = method
                    }
                    (method as Method).invoke(null, charValue, currentIndex, cipherKey, seed.code) as Long
                }
                // Stored at the position saved before the calls, not at state.index, which the
                // last call changes.
                values[position] = decoded
                unwrapInvocation {
                    var method = ReflectCache.methods[-2093452903]
                    if (method == null) {
                        val type = ReflectCache.resolveClass(
                            TextUtils.getOffsetBefore("", 0) + 1053,
                            27 - (KeyEvent.getMaxKeyCode() shr 16),
                            (63877 - SystemClock.elapsedRealtimeNanos().sign).toChar(),
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectCache.methods[-2093452903] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }

            // The second pass narrows each Long to Int and then to Char, which keeps only the low
            // 16 bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                unwrapInvocation {
                    // Uses the same cache key as the first loop, so whichever loop resolves the
                    // method first fills the cache for both.
                    var method = ReflectCache.methods[-2093452903]
                    if (method == null) {
                        val type = ReflectCache.resolveClass(
                            1052 - ImageFormat.getBitsPerPixel(0),
                            TextUtils.indexOf("", "") + 27,
                            (View.MeasureSpec.getMode(0) + 63876).toChar(),
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectCache.methods[-2093452903] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다.
        private fun decodeName(half: Byte, start: Byte, shift: Byte): String {
            // In every call here half is 0, so the array has one byte and last is 0. The loop
            // therefore returns after writing 116 minus shift, before it reads nameBytes.
            var index = 3 - start * 2
            var value = 116 - shift
            val doubled = half * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns bytes above 127 into char codes 128 to 255 instead
                    // of negative values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -nameBytes[index]
            }
        }
    }
}
