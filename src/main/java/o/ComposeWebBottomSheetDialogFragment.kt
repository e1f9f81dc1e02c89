/*
 * Shows web content with a title in a bottom sheet rendered through Compose, with sizing driven by
 * a fixed_size flag. newInstance stores the content, title and flag in the fragment arguments
 * under keys produced at runtime by decryptArgumentKey, and initViewDataBinding reads them back
 * under keys produced by decryptKey, so both decoders must yield the same strings. onCreateDialog
 * caps the sheet height from the screen size, and the flag both pins the peek height to that cap
 * and raises the topic height limit passed to the content. The companion's decoders share static
 * key fields set by initDecryptKeys and a method cache in ReflectionCache keyed by integer ids.
 */
package o

import common.AppTheme

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import kotlin.math.sign
import com.torlavia.stockplus.R

class ComposeWebBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ComposeWebBottomSheetBinding>() {

    override val isExpandedOnShow: Boolean = true

    override val isSkipCollapsed: Boolean = true

    override fun getLayoutResId(): Int = R.layout.compose_web_bottom_sheet

    /**
     * Reads the content and title from the arguments and mounts the Compose UI; if the arguments
     * or either string is missing it returns early and the ComposeView stays empty.
     */
    override fun initViewDataBinding() {
        val args = arguments ?: return
        // Single-slot array used as an out parameter, because decryptKey hands back its string
        // through out[0].
        val contentKey = arrayOfNulls<Any>(1)
        // The decoded key must equal the one newInstance stored for the content, or getString
        // returns null and setup stops; changing any seed expression changes the key.
        decryptKey(
            (ViewConfiguration.getLongPressTimeout() shr 16) - 39,
            (((Process.getThreadPriority(0) + 20) shr 6) - 44).toByte(),
            -1558870207 - TextUtils.indexOf("", "", 0),
            (1 - SystemClock.elapsedRealtime().sign).toShort(),
            -303678853 + TextUtils.indexOf("", '0', 0),
            contentKey,
        )
        // The Bundle lookup compares keys with equals, so intern does not change the result; a
        // null value ends setup here.
        val content = args.getString((contentKey[0] as String).intern()) ?: return
        val args2 = arguments ?: return
        val titleKey = arrayOfNulls<Any>(1)
        // A second decode with its own seed set yields the title key; both decodes finish before
        // any UI is built.
        decryptKey(
            (ViewConfiguration.getTapTimeout() shr 16) - 39,
            (-87 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
            -1558870205 - Process.getElapsedCpuTime().sign,
            Drawable.resolveOpacity(0, 0).toShort(),
            View.MeasureSpec.getMode(0) - 303678849,
            titleKey,
        )
        val title = args2.getString((titleKey[0] as String).intern()) ?: return
        val view: ComposeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed, tying the content
        // to the fragment's view lifecycle rather than to window attachment.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.setContent {
            AppTheme {
                // The handler wraps this fragment and is not remembered, so a new instance is
                // created each time this block recomposes.
                val data: WebHandler = FragmentWebHandler(this@ComposeWebBottomSheetDialogFragment)
                // Fixed-size sheets let the topic area grow to 600.dp, the same cap onCreateDialog
                // uses on tall screens; other sheets get 100.dp.
                val maxTopicHeight = if (isFixedSize()) {
                    600.dp
                } else {
                    100.dp
                }
                // The sheet is draggable only while inTop is 0; any other value locks dragging so
                // the gesture goes to the content. If the dialog is not a BottomSheetDialog, the
                // ?. chain skips the update.
                WebBottomSheetContent(data, content, title, maxTopicHeight) { inTop ->
                    val d = (dialog as? BottomSheetDialog)
                    d?.behavior?.isDraggable = inTop == 0
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the current display density; for example 600f at density 2.0
     * gives 1200f.
     */
    private fun dpToPx(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * Returns false without arguments; getBoolean also yields false when the fixed_size key is
     * absent, so a missing flag behaves like the single-argument newInstance.
     */
    private fun isFixedSize(): Boolean {
        val args = arguments ?: return false
        return args.getBoolean("fixed_size")
    }

    companion object {
        /**
         * XOR mask applied to table entries and to lengthKey and offsetKey before they serve as
         * lengths, indices and character deltas.
         */
        private const val CIPHER_MASK = 0x103f3a52078152f1L
        /**
         * XORed with a second constant to form the mask applied to each long produced per
         * character in decryptArgumentKey.
         */
        private const val ARGUMENT_CIPHER_KEY = -271316139484127742L
        private val NAME_BYTES = byteArrayOf()
        private val ARGUMENT_NAME_BYTES = byteArrayOf()
        /**
         * decryptKey reads byteTable when it is non-null and falls back to shortTable otherwise.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        /**
         * Set by initDecryptKeys and read by decryptKey, which unmasks lengthKey and offsetKey
         * with CIPHER_MASK at each use.
         */
        private var builderKey = 0
        private var lengthKey = 0
        private var offsetKey = 0

        /**
         * Runs when the companion is first initialized, so the key fields are set before
         * newInstance or any decode call.
         */
        init {
            initDecryptKeys()
        }

        /**
         * Same as the three-argument form with fixedSize false.
         */
        fun newInstance(content: String, title: String): ComposeWebBottomSheetDialogFragment =
            newInstance(content, title, false)

        /**
         * The content and title keys come from decryptArgumentKey and must match what
         * initViewDataBinding decodes; fixed_size uses a plain key read by isFixedSize.
         */
        fun newInstance(content: String, title: String, fixedSize: Boolean): ComposeWebBottomSheetDialogFragment {
            val fragment = ComposeWebBottomSheetDialogFragment()
            val contentKey = arrayOfNulls<Any>(1)
            decryptArgumentKey(TextUtils.lastIndexOf("", '0', 0) + 28752, charArrayOf(), contentKey)
            val contentPair = (contentKey[0] as String).intern() to content
            val titleKey = arrayOfNulls<Any>(1)
            decryptArgumentKey(36551 - Color.blue(0), charArrayOf(), titleKey)
            fragment.arguments = bundleOf(
                contentPair,
                (titleKey[0] as String).intern() to title,
                "fixed_size" to fixedSize,
            )
            return fragment
        }

        /**
         * Resets the key fields and byteTable; internal visibility lets other code in the module
         * run it again.
         */
        internal fun initDecryptKeys() {
            builderKey = 1533750210
            lengthKey = 125915863
            offsetKey = 362321783
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string with the help of reflectively resolved helper methods.
        private fun decryptKey(
            lengthSeed: Int,
            xorKey: Byte,
            builderSeed: Int,
            addKey: Short,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecryptState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length first comes from a reflected two-int helper given lengthSeed and
            // lengthKey; a result of -1 switches to reading the length from a table.
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                // Resolved methods are cached in ReflectionCache.methodCache under fixed ids, so
                // class loading and name decoding run once per id; id -1723615470 is shared with
                // the offset lookup below.
                var method = ReflectionCache.methodCache[-1723615470]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 1300,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                        (1050 - View.getDefaultSize(0, 0)).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1723615470] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception raised inside the invoked
                // helper surfaces instead of the reflective wrapper; otherwise the throwable
                // itself.
                throw e.cause ?: e
            }
            val fromByteTable = length == -1
            if (fromByteTable) {
                var table = byteTable
                if (table != null) {
                    // Each byte goes through a reflected one-int helper into a new local array;
                    // byteTable itself is left unchanged.
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache[-1891580838]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val floatSign = if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1
                                method = (ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 225,
                                    Color.red(0) + 63,
                                    (686 - floatSign).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1891580838] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                // The local copy only picks the branch: the byte branch reads the raw byteTable at
                // an index from the helper, unmasks it and adds the unmasked lengthKey, truncating
                // to a byte; the short branch does the same with shortTable at offset plus the
                // unmasked offsetKey.
                length = if (table != null) {
                    val source = byteTable
                    val offsetKeyValue = offsetKey
                    val index = try {
                        val args = arrayOf<Any?>(offset, offsetKeyValue)
                        var method = ReflectionCache.methodCache[-1723615470]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1301 - (ViewConfiguration.getTouchSlop() shr 8),
                                ExpandableListView.getPackedPositionForGroup(0).sign + 4,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 1050).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1723615470] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor CIPHER_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (offsetKey.toLong() xor CIPHER_MASK).toInt()].toLong() xor CIPHER_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so the builder stays empty.
            if (length > 0) {
                // The read position starts at the far end of the string's slice and the loop below
                // walks it downward, so table entries are stored in reverse character order; the
                // byte-table case starts one entry further.
                state.position = offset + length - 2 + (offsetKey.toLong() xor CIPHER_MASK).toInt() +
                    (if (fromByteTable) 1 else 0)
                val builderKeyValue = builderKey
                // A four-argument reflected helper receives state, builderSeed, builderKey and the
                // builder; after it returns, state.current is appended as the first character.
                val result = try {
                    val args = arrayOf<Any?>(state, builderSeed, builderKeyValue, builder)
                    var method = ReflectionCache.methodCache[-1781857480]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ViewConfiguration.getZoomControlsTimeout().sign + 1426,
                            KeyEvent.getDeadChar(0, 0) + 4,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 1, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[-1781857480] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor CIPHER_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // Only decides which table the loop reads; the XORed copy itself is not used
                // afterwards.
                val useByteTable = table != null
                state.count = 1
                // Each later character is the previous one plus a delta: the table entry is
                // unmasked, addKey is added with truncation to the table's width, and the sum is
                // XORed with xorKey. For length 3 the loop runs twice, reading position and then
                // position - 1.
                while (state.count < length) {
                    if (!useByteTable) {
                        val value = (shortTable!![state.position--].toLong() xor CIPHER_MASK).toInt().toShort()
                        state.current = (state.previous.code +
                            ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.position--].toLong() xor CIPHER_MASK).toInt().toByte()
                        state.current = (state.previous.code +
                            ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Writes the result whether or not any characters were decoded.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeMethodName(offsetSeed: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // Length is 1 - 3 * lengthSeed and the first byte is 68 + 5 * valueSeed; each further
            // byte adds the next table entry, read from index offsetSeed + 5 onward. With
            // lengthSeed 0 the loop returns after one byte, before reading the table.
            val length = 1 - lengthSeed * 3
            var value = valueSeed * 5 + 68
            val table = NAME_BYTES
            var index = offsetSeed + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // ISO_8859_1 maps each byte value 0 to 255 to the same code point, so negative
                    // bytes become chars 128 to 255 instead of failing as malformed UTF-8.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }

        // Decodes an obfuscated bundle key with the help of reflectively resolved helper methods.
        private fun decryptArgumentKey(key: Int, chars: CharArray, out: Array<Any?>) {
            // Two passes over chars: the first turns each char into a long through a reflected
            // three-argument helper and unmasks it, the second narrows each long to a char. Both
            // loops depend on the reflected two-argument helper to advance state.index, since
            // nothing else here changes it.
            val state = CharDecryptState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Captured before the helper calls because state is passed to them by reference
                // and its index may move.
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = ReflectionCache.methodCache[570271308]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            SystemClock.elapsedRealtimeNanos().sign + 997,
                            KeyEvent.getDeadChar(0, 0) + 51,
                            (64611 - KeyEvent.normalizeMetaState(0)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentMethodName(0, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[570271308] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (ARGUMENT_CIPHER_KEY xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // Yields 1 for any thread time above -1, so a non-negative clock reading
                        // gives a class id of 1293.
                        val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                        val cls = ReflectionCache.loadClass(
                            1294 - threadTimeSign,
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 3,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 22757).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentMethodName(1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Narrowing keeps the low 16 bits of each unmasked long; for example 0x10041 becomes
            // the char with code 0x41.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Shares cache id 801759352 with the first pass, so whichever loop resolves it
                    // first stores the method and the other reuses it.
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1293 - (ViewConfiguration.getTouchSlop() shr 8),
                            3 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 22757).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentMethodName(1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from ARGUMENT_NAME_BYTES.
        private fun decodeArgumentMethodName(seed: Short, lengthSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            // Starts at 105 + 4 * seed and subtracts each following table entry, read from index 4
            // - 2 * offsetSeed onward, for 1 - 3 * lengthSeed bytes. With lengthSeed 0, last is 0
            // and the loop returns after the first byte, so seeds 0 and 1 give names differing
            // only in that byte.
            var value = seed * 4 + 105
            val scaledLength = lengthSeed * 3
            var index = 3 - offsetSeed * 2
            val table = ARGUMENT_NAME_BYTES
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value = -table[index] + value
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On screens shorter than 650dp the cap is the screen height minus 50dp, otherwise 600dp.
        // For a 1280px screen at density 2.0, 1280 < 1300, so the cap is 1280 - 100 = 1180px.
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast throws ClassCastException if the base class returns another Dialog type.
        val bottomSheet = dialog as BottomSheetDialog
        bottomSheet.behavior.maxHeight =
            (if (resources.displayMetrics.heightPixels < dpToPx(650f)) {
                resources.displayMetrics.heightPixels - dpToPx(50f)
            } else {
                dpToPx(600f)
            }).toInt()
        // Fixed-size sheets peek at the full cap, so they appear at that height without a shorter
        // partial state.
        if (isFixedSize()) {
            bottomSheet.behavior.peekHeight = bottomSheet.behavior.maxHeight
        }
        return bottomSheet
    }

    override fun isFullScreen(): Boolean = false

    /**
     * Left empty; the UI depends only on the fragment arguments read in initViewDataBinding.
     */
    override fun initObserver() {
    }
}
