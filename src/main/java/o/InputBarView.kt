/*
 * Builds an input bar as a FrameLayout around an inflated DeeplinkBinding. The root is given
 * match-parent width and a heightDp height. Then either the clear button is hidden and the input
 * and container are centred, or the input gets 30dp of right padding. Next the hint colour is set
 * in a posted runnable, and a ChildListener is attached to the container. The views are exposed
 * through getters; input is routed through the static dispatch to readInput. The companion holds
 * counters shared by all instances, plus decryptString and decodeChars, which build the exception
 * message thrown when the root has no layout params.
 */
package o

import common.DimensionUtils as DpConverter

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * The default arguments are run blocks that update companion flags and then yield false. An
 * omitted hideButton or resizeIcons therefore means the clear button is shown and icons keep their
 * size, with heightDp defaulting to 56.
 */
class InputBarView(
    context: Context,
    heightDp: Int = 56,
    hideButton: Boolean = run {
        val n = flagA + 117
        flagB = n % 128
        false
    },
    resizeIcons: Boolean = run {
        val n = flagB + 67
        flagA = n % 128
        false
    }
) : FrameLayout(context) {

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var flagA = 0
        private var flagB = 1
        private var customInfoIndex = 1737777249
        private var addressKeyA = 125915798
        private var addressKeyB = 1832016527

        private val encodedBytes: ByteArray? = byteArrayOf()
        private var encodedData: ByteArray? = byteArrayOf()
        private const val encodedLength = 130
        private var encodedShorts: ShortArray? = null

        /**
         * key, negatedKey and identity are ignored. args[0] must be an InputBarView, or the cast
         * in readInput throws ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any? {
            return readInput(args)
        }

        /**
         * With the initial flagB of 1, n is 18 and flagA becomes 18. Then m becomes 91 and flagB
         * becomes 91 before inputField is returned.
         */
        private fun readInput(args: Array<Any?>): Any {
            val view = args[0] as InputBarView
            val n = flagB + 17
            var m = n % 128
            flagA = m
            val field = view.inputField
            if (n % 2 != 0) {
                throw NullPointerException()
            }
            m += 73
            flagB = m % 128
            if (m % 2 == 0) {
                val x = 98 / 0
            }
            return field
        }

        /**
         * This is called only from the runnable posted in init, so the hint colour is applied
         * after construction on the view's UI thread rather than during inflation.
         */
        private fun applyHintColor(view: InputBarView, context: Context) {
            val n = flagB + 29
            flagA = n % 128
            if (n % 2 != 0) {
                view.binding.input.setHintTextColor(ContextCompat.getColor(context, R.color.hintText))
                throw NullPointerException()
            }
            view.binding.input.setHintTextColor(ContextCompat.getColor(context, R.color.hintText))
        }

        // Builds a reflected method name from encodedBytes into results[0].
        private fun decodeChars(i: Int, s: Byte, index: Byte, results: Array<Any?>) {
            // length is 1 - s * 2, so the calls here, which pass s = 0, get a one-byte name. The
            // starting byte is index * 5 + 68: 68 for index 0 and 73 for index 1. In both cases
            // the method returns before encodedBytes is read.
            val length = 1 - s * 2
            var c = index * 5 + 68
            val encoded = encodedBytes
            var position = 3 - i * 4
            val decoded = ByteArray(length)
            var written = 0
            if (encoded == null) {
                c = position + length
            }
            while (true) {
                position++
                val next = written + 1
                decoded[written] = c.toByte()
                if (next == length) {
                    results[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val value = encoded!![position]
                written = next
                c = value + c
            }
        }

        // Decodes an obfuscated string into results[0].
        private fun decryptString(keyA: Int, b1: Byte, keyB: Int, b2: Short, keyC: Int, results: Array<Any?>) {
            // The length comes from a reflected two-int call on keyA and addressKeyA. A result of
            // -1 switches to the table lookup below. A length of zero or less leaves builder
            // empty, so results[0] becomes the empty string.
            val state = DecodeState()
            val builder = StringBuilder()
            val firstKey = addressKeyA
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val loaded = ReflectionCache.getMethod(
                        1301 - KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 1050).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any?>(1)
                    decodeChars(first.toInt(), second, second, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, keyA, firstKey) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // lengthMissing records whether the table path was used. It is added to the starting
            // read index later, shifting the first read by one entry.
            val lengthMissing = if (length == -1) 1 else 0
            if (lengthMissing != 0) {
                // encodedData is mapped through a reflected one-int method into a fresh copy. When
                // n is even, the loop starts at position 1, so element 0 of the copy stays 0.
                var data = encodedData
                if (data != null) {
                    val n = counterA + 3
                    counterB = n % 128
                    val size = data.size
                    val decoded = ByteArray(size)
                    var position = if (n % 2 == 0) 1 else 0
                    while (position < size) {
                        val value = data[position]
                        val decodedValue = try {
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.getMethod(
                                    elapsedRealtime.compareTo(0L) + 223,
                                    63 - ExpandableListView.getPackedPositionType(0L),
                                    (686 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = decodedValue
                        position++
                    }
                    data = decoded
                }
                if (data != null) {
                    val table = encodedData
                    val secondKey = addressKeyB
                    val tableIndex = try {
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val loaded = ReflectionCache.getMethod(
                                1301 - View.resolveSize(0, 0),
                                View.resolveSize(0, 0) + 4,
                                (1050 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any?>(1)
                            decodeChars(first.toInt(), second, second, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, keyC, secondKey) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Both terms are xored with the same 64-bit constant and truncated. The sum is
                    // cut to a byte, so a length from this path lies in -128..127 and only 1..127
                    // produces characters.
                    length = ((table!![tableIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (addressKeyA.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    val n = counterA + 87
                    counterB = n % 128
                } else {
                    // This branch is taken only when data is null. It uses encodedShorts at keyC
                    // plus the adjusted addressKeyB, truncating to a short instead of a byte.
                    length = ((encodedShorts!![keyC + (addressKeyB.toLong() xor 0x103f3a52078152f1L).toInt()]
                            .toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                            + (addressKeyA.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reads move downward from this index, because each later step uses state.index--.
                // The index must therefore stay within the array for length - 1 reads.
                state.index = keyC + length - 2 + (addressKeyB.toLong() xor 0x103f3a52078152f1L).toInt() + lengthMissing
                val infoIndex = customInfoIndex
                // The first character is produced by a reflected four-argument call that fills
                // state.current. The call returns the builder, which is then cast back to
                // StringBuilder to append that character.
                val appended = try {
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 1427
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val loaded = ReflectionCache.getMethod(
                            classId,
                            5 - uptimeMillis.compareTo(0L),
                            (-1 - android.os.Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any?>(1)
                        decodeChars(first.toInt(), second, (second + 1).toByte(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, keyB, infoIndex, builder)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var data = encodedData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (data[position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    data = decoded
                }
                // useBytes records whether encodedData exists. The loop reads encodedData when it
                // is 1 and encodedShorts otherwise, xoring each entry with the same constant as it
                // reads.
                val useBytes: Int
                if (data != null) {
                    val n = counterA + 39
                    counterB = n % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.position = 1
                // Each following char equals the previous char plus ((value + b2) truncated, xor
                // b1). For example, with previous 65, value 3, b2 0 and b1 37: 3 xor 37 = 38, so
                // the next code is 103. The loop adds length - 1 chars after the first.
                while (state.position < length) {
                    val n = counterB + 47
                    counterA = n % 128
                    if (useBytes != 0) {
                        val value = (encodedData!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code + ((value + b2).toByte().toInt() xor b1.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((value + b2).toShort().toInt() xor b1.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            results[0] = builder.toString()
        }
    }

    // The binding is inflated with this view as the parent. Because it is declared before the init
    // block, it is ready when init reads its views.
    private val binding: DeeplinkBinding =
        DeeplinkBinding.inflate(LayoutInflater.from(context), this)

    // Every access goes through dispatch and readInput, which also updates companion flags, rather
    // than reading inputField directly.
    val input: EditText
        get() = dispatch(arrayOf<Any?>(this), 825619336, -825619336, System.identityHashCode(this)) as EditText

    // The getter returns the view captured in init. The two additions both start from the same
    // flagB snapshot, so flagA ends up holding the second result.
    val clearButton: ImageButton
        get() {
            val current = flagB
            val m = current + 97
            flagA = m % 128
            val button = clearButtonField
            val m2 = current + 11
            flagA = m2 % 128
            if (m2 % 2 != 0) {
                val x = 44 / 0
            }
            return button
        }

    val scrollView: HorizontalScrollView
        get() {
            val m = flagB + 53
            var rest = m % 128
            flagA = rest
            if (m % 2 != 0) {
                throw NullPointerException()
            }
            val view = scrollViewField
            rest += 27
            flagB = rest % 128
            if (rest % 2 == 0) {
                val x = 80 / 0
            }
            return view
        }

    val container: LinearLayout
        get() {
            val m = flagB + 105
            flagA = m % 128
            if (m % 2 != 0) {
                throw NullPointerException()
            }
            return containerField
        }

    // These four backing fields are assigned exactly once, in init, from the binding. Their
    // declarations come before init, so the assignments are allowed there.
    private val inputField: EditText
    private val clearButtonField: ImageButton
    private val scrollViewField: HorizontalScrollView
    private val containerField: LinearLayout

    init {
        inputField = binding.input
        clearButtonField = binding.clearButton
        scrollViewField = binding.scrollView
        containerField = binding.container

        // When rootLayout has no layout params, the else branch throws, and the view cannot be
        // constructed.
        val params = binding.rootLayout.layoutParams
        if (params != null) {
            val layoutParams = params
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // applyDimension converts dp to pixels, and toInt truncates. For example, 56dp at
            // density 2.75 gives 154.0, which becomes 154 px.
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightDp.toFloat(),
                binding.rootLayout.resources.displayMetrics
            ).toInt()
            binding.rootLayout.layoutParams = layoutParams

            // When hidden, the button is GONE, so it takes no space, and both the input text and
            // the container contents are centred.
            if (hideButton) {
                binding.clearButton.visibility = View.GONE
                binding.input.gravity = Gravity.CENTER
                binding.container.gravity = Gravity.CENTER
                val calls = flagA + 1
                flagB = calls % 128
            } else {
                // When the button is shown, 30dp is reserved at the input's right end, converted
                // with dpToPx.
                binding.input.setPadding(0, 0, DpConverter.dpToPx(context, 30), 0)
                val calls = flagA + 123
                flagB = calls % 128
            }

            // The runnable runs after construction on the root's message queue. The hint colour
            // from R.color.hintText is therefore applied after inflation has finished.
            binding.root.post {
                val s17 = flagA + 39
                flagB = s17 % 128
                val m = s17 % 2
                applyHintColor(this, context)
                if (m == 0) {
                    val t = 68 / 0
                }
                val s11 = flagB + 11
                flagA = s11 % 128
            }

            // OnHierarchyChangeListener reports only later additions and removals. Children
            // already in the container when this is set are neither tinted nor resized.
            binding.container.setOnHierarchyChangeListener(ChildListener(resizeIcons, context))
            val calls = flagB + 75
            flagA = calls % 128
        } else {
            // The six arguments are computed from platform calls and passed to decryptString. The
            // interned result becomes the NullPointerException message.
            val seed = -104 - TextUtils.indexOf("", "", 0)
            val xorKey = (Color.blue(0) + 37).toByte()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val appendKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 1612001826
            val shift = Color.green(0).toShort()
            val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1790118014
            val results = arrayOfNulls<Any?>(1)
            decryptString(seed, xorKey, appendKey, shift, offset, results)
            throw NullPointerException((results[0] as String).intern())
        }
    }

    // Clearing sets the text to the empty string. Any TextWatcher attached to the input will see
    // the change.
    fun clearInput() {
        val m = flagB + 9
        flagA = m % 128
        if (m % 2 != 0) {
            inputField.setText("")
            throw NullPointerException()
        }
        inputField.setText("")
    }
}
