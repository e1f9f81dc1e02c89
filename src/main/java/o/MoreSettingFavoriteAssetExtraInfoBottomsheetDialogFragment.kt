/*
 * Shows a bottom sheet that fills the shared compose-view layout with a settings guide: a fixed
 * title and description, the info style, and a dismiss callback that closes the fragment. The
 * sheet opens expanded and not at full height. On view setup it reads two argument values, one
 * under a key that decode builds at runtime. The companion's initializer sets a character table
 * and key before any decode call. decode resolves static helper methods by reflection through
 * invokeCached, which caches each Method under an integer key, then maps the characters pair by
 * pair against the table and XOR-unmasks the result.
 */
package o

import common.AppTheme

import common.FragmentComposeViewBinding
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import java.lang.reflect.Method

class MoreSettingFavoriteAssetExtraInfoBottomsheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    private val expandedOnStart = true
    private val layoutId = R.layout.fragment_compose_view

    override fun isExpandedOnStart(): Boolean {
        return expandedOnStart
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isFullHeight(): Boolean {
        return false
    }

    /**
     * Left empty: the sheet registers no observers.
     */
    override fun initObserver() {
    }

    override fun initViewDataBinding() {
        // The arguments are read, but this sheet does not use their values.
        arguments?.getString(
            decode(
                (67 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                charArrayOf(),
                5 - KeyEvent.keyCodeFromString(""),
            ).intern()
        )
        arguments?.getBoolean("button")

        getBinding().composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // content is tied to the fragment's view lifecycle rather than to window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    SettingGuideBottomSheetContent(
                        title = "종목 국가/코드/시장정보 표시",
                        description = "설정 시, 종목명 위에 국가/코드/시장정보를 표시해요.",
                        onDismiss = { this@MoreSettingFavoriteAssetExtraInfoBottomsheetDialogFragment.dismiss() },
                        style = SettingGuideStyles.infoStyle,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Set by initCipherTable; decode passes its code through a reflective helper and uses the
         * returned char's code as the grid width.
         */
        private var cipherKey: Char = '\u0000'
        /**
         * decode maps each entry through a reflective helper before indexing it, and skips that
         * mapping when this is null.
         */
        private var cipherTable: CharArray? = null
        /**
         * Step values for buildName; each byte is added to a running value to give the next
         * character.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * Runs when the companion is initialized, so the table and key are set before the decode
         * call in initViewDataBinding.
         */
        init {
            initCipherTable()
        }

        /**
         * Sets no arguments, so both argument reads in initViewDataBinding return null for
         * instances made here.
         */
        fun newInstance(): MoreSettingFavoriteAssetExtraInfoBottomsheetDialogFragment =
            MoreSettingFavoriteAssetExtraInfoBottomsheetDialogFragment()

        private fun initCipherTable() {
            cipherTable = charArrayOf()
            cipherKey = '\u50a7'
        }

        // Looks up a static method by reflection, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            cacheKey: Int,
            loadOwner: () -> Class<*>,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any>,
        ): Any? {
            try {
                // The cache is keyed only by cacheKey, so a key must always name the same method;
                // the owner and name lambdas are evaluated only on a miss.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = loadOwner().getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the resolved method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the method's own exception in InvocationTargetException;
                // rethrowing the cause surfaces that exception, and a throwable without a cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string pairwise against the cipher table, then unmasks every character.
        private fun decode(offset: Byte, encoded: CharArray, length: Int): String {
            // Holds the pair index, the two characters and their row and column fields; the
            // reflective helpers receive this same object as arguments, which is how the values
            // they produce reach the branches below.
            val state = DecodeState()
            var table = cipherTable
            if (table != null) {
                // A fresh array is filled, so cipherTable itself keeps its entries.
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = invokeCached(
                        -1802992752,
                        {
                            ReflectionCache.loadClass(
                                27 - (Process.myTid() shr 22),
                                38 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            ) as Class<*>
                        },
                        { "" },
                        arrayOf(Int::class.java),
                        arrayOf(table[index].code),
                    ) as Char
                }
                table = decodedTable
            }
            // The key's code is the grid width: the entry at row r and column c sits at table[r *
            // key + c].
            val key = invokeCached(
                -1802992752,
                {
                    ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 27,
                        View.MeasureSpec.getSize(0) + 38,
                        TextUtils.getOffsetAfter("", 0).toChar(),
                    ) as Class<*>
                },
                { "" },
                arrayOf(Int::class.java),
                arrayOf(cipherKey.code),
            ) as Char
            val result = CharArray(length)
            val pairLength: Int
            // With an odd length the last character has no partner and only has the offset
            // removed. Example: length 5 gives pairLength 4, result[4] from encoded[4], and pairs
            // (0,1) and (2,3).
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (encoded[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters bypasses the table; each just has the offset
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper's Int result is compared with state.secondColumn to choose
                        // among the three cases below.
                        val firstColumn = invokeCached(
                            1832306056,
                            {
                                ReflectionCache.loadClass(
                                    1296 - Process.getGidForName(""),
                                    View.resolveSize(0, 0) + 4,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                ) as Class<*>
                            },
                            { buildName(0, 0, 0) },
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java,
                            ),
                            arrayOf(
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state,
                            ),
                        ) as Int
                        // Same column: the first index comes from a second helper, and the second
                        // character is read at its own row and column.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = invokeCached(
                                -1385506336,
                                {
                                    ReflectionCache.loadClass(
                                        1443 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        Process.getGidForName("") + 5,
                                        (TextUtils.indexOf("", "", 0, 0) + 46078).toChar(),
                                    ) as Class<*>
                                },
                                { buildName(0, 1, 0) },
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java,
                                    Int::class.java, Any::class.java,
                                ),
                                arrayOf(
                                    state, state, key.code,
                                    key.code, state, state,
                                    key.code, key.code, state,
                                    key.code, state,
                                ),
                            ) as Int
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound, and
                            // adding key - 1 before the modulo keeps the value non-negative.
                            // Example with width 5: column 0 becomes (0 + 4) % 5 = 4, and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // Different row and column: the columns are swapped, taking the other
                            // two corners of the rectangle. Example with width 5, first at (1,2)
                            // and second at (3,4): firstIndex = 1*5+4 = 9 and secondIndex = 3*5+2
                            // = 17.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask covers every position, including the odd tail and the output of identical
            // pairs.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective method name from the name bytes.
        private fun buildName(count: Int, start: Short, shift: Short): String {
            // The first character comes from start alone, and each later one adds the next byte of
            // methodNameBytes, read from position 4 - shift * 3 onward; the name has count * 4 + 1
            // characters.
            var value = start * 6 + 108
            val source = methodNameBytes
            var position = 4 - shift * 3
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // Example: with count 0 the loop returns after writing the first byte, without
                // reading methodNameBytes.
                if (index == last) {
                    // Masking with 0xff turns negative bytes into character codes 128 to 255
                    // instead of sign-extended values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Reads indices position through position + last - 1, so methodNameBytes must hold
                // at least that many bytes; otherwise this throws ArrayIndexOutOfBoundsException.
                val step = source[position]
                index++
                value += step
                position++
            }
        }
    }
}
