/*
 * Builds a bottom sheet that shows a stock name above a fixed image and an optional button, and
 * dismisses itself when either action fires. The companion creates instances: create stores the
 * name and a button flag in the arguments bundle, and initViewDataBinding reads them back to build
 * the Compose content. The bundle key for the name is computed at run time, by decodeCharString
 * when writing and by decodeBlockString when reading. Both helpers send per-character or per-block
 * work through static methods that are looked up by reflection and cached by id in invokeCached.
 * The cipher key words are set once, when the companion is initialized.
 */
package o

import common.AppTheme

import common.FragmentComposeViewBinding
import android.content.DialogInterface
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.R
import java.lang.reflect.Method

/**
 * Hosts Compose content inside the base bottom-sheet fragment's data-binding layout, reporting
 * itself as full height and not draggable.
 */
class MoreSettingKosdaqMarkBottomsheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_compose_view
    override fun isFullHeight(): Boolean = true
    /**
     * Only create assigns this, and the only caller, newInstance, passes null, so it stays null
     * for every instance built through the companion.
     */
    private var properties: SettingOwner? = null

    companion object {
        private const val CHAR_CIPHER_KEY = -5145461021595829932L
        private val METHOD_NAME_BYTES = byteArrayOf()
        private val HELPER_NAME_BYTES = byteArrayOf()

        // Key words for the block cipher used by decodeBlockString.
        private var cipherKey: IntArray? = null

        /**
         * Runs when the companion is first loaded, so cipherKey is already non-null before any
         * decode helper reads it with the non-null assertion in decodeBlockString.
         */
        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        /**
         * Always passes button = false, so sheets made here never show the BrandButton branch.
         */
        fun newInstance(stockName: String): MoreSettingKosdaqMarkBottomsheetDialogFragment {
            return create(stockName, false, null)
        }

        private fun create(
            stockName: String,
            button: Boolean,
            listener: SettingOwner?
        ): MoreSettingKosdaqMarkBottomsheetDialogFragment {
            val fragment = MoreSettingKosdaqMarkBottomsheetDialogFragment()
            fragment.properties = listener
            // Only the sign of the timeout is used. A positive value subtracts 1 (3517), zero
            // leaves 3518, and a negative value adds 1 (3519).
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The key is interned so the string used to write the bundle is the canonical
            // instance. If it doesn't match the key decoded in initViewDataBinding, the name reads
            // back as null and becomes an empty string there.
            val key = decodeCharString(
                3518 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                charArrayOf()
            ).intern()
            fragment.setArguments(
                bundleOf(key to stockName, "button" to button)
            )
            return fragment
        }

        // Looks up a reflected method by id, resolving and caching it on first use, and unwraps invocation errors.
        private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                var method = MethodCache.methods[id]
                if (method == null) {
                    method = resolve()
                    MethodCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Treats each pair of ints as one 64-bit block split into two 32-bit halves and runs 16
         * rounds on it. Each round XORs the left half with a round key, passes it through
         * roundFunction, and combines the result through a reflected call before swapping the
         * halves. The output array holds twice as many chars as there are ints, and only the first
         * textLength chars are returned.
         */
        private fun decodeBlockString(textLength: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Each key word is passed through the same reflected method (id -762911441). Only the
            // size of this mapped array is used afterwards, as the round-key count.
            var keyWords = cipherKey
            if (keyWords != null) {
                val source = keyWords
                keyWords = IntArray(source.size) { index ->
                    invokeCached(-762911441, arrayOf<Any?>(source[index])) {
                        val minVolume = AudioTrack.getMinVolume()
                        // Each argument is reduced to a small sign or shift result before being
                        // offset. For example, a positive minimum volume gives 1049 - 1 = 1048 for
                        // the first argument.
                        val keyClass = MethodCache.loadClass(
                            1049 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 64569).toChar()
                        ) as Class<*>
                        keyClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
            }
            // The round loop reads indices 0 to 17, so the key schedule must hold at least 18
            // words.
            val length = keyWords!!.size
            val roundKeys = IntArray(length)
            var keySchedule = cipherKey
            if (keySchedule != null) {
                val source = keySchedule
                keySchedule = IntArray(source.size) { index ->
                    invokeCached(-762911441, arrayOf<Any?>(source[index])) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val keyClass = MethodCache.loadClass(
                            1048 - TextUtils.lastIndexOf("", '0', 0, 0),
                            Color.green(0) + 4,
                            (64570 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        keyClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
            }
            // Copies the mapped schedule into roundKeys, which permuteKey then updates in place
            // before and after each block.
            System.arraycopy(keySchedule, 0, roundKeys, 0, length)
            state.index = 0
            while (state.index < data.size) {
                // Each int carries two 16-bit chars, high half first. Reassembling them below
                // restores the original int, so left and right are simply data[index] and
                // data[index + 1].
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.permuteKey(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The same state object is passed in three argument positions, along with the
                    // mixed value. The returned Int becomes the new right half.
                    val next = invokeCached(-522361418, arrayOf<Any?>(state, mixed, state, state)) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val roundClass = MethodCache.loadClass(
                            287 - (ViewConfiguration.getTouchSlop() shr 8),
                            22 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (17865 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        roundClass.getMethod(
                            decodeMethodName(2, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made by the last round and then whitens both halves with the two
                // keys after the 16 round keys: right with key 16, left with key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr is used so the high 16 bits come out without sign extension before being
                // narrowed to a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKey(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // reflected step advances it.
                invokeCached(-917877453, arrayOf<Any?>(state, state)) {
                    val stepClass = MethodCache.loadClass(
                        (Process.myPid() shr 22) + 1297,
                        Process.getGidForName("") + 5,
                        Color.red(0).toChar()
                    ) as Class<*>
                    stepClass.getMethod(decodeMethodName(1, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(out, 0, textLength)
        }

        /**
         * Works in two passes over data. The first maps each char code, with the shared state, to
         * a Long through a reflected method and XORs it with a fixed mask. The second narrows each
         * Long to a char. The key argument seeds state.key before either pass.
         */
        private fun decodeCharString(key: Int, data: CharArray): String {
            val state = CharCipherState()
            state.key = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                val c = data[state.index]
                // The char code is passed as a primitive Int together with the state object,
                // twice, matching the (int, Object, Object) signature resolved below.
                val value = invokeCached(570271308, arrayOf<Any?>(c.code, state, state)) {
                    val charClass = MethodCache.loadClass(
                        Color.green(0) + 998,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 51,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 64611).toChar()
                    ) as Class<*>
                    charClass.getMethod(
                        decodeHelperName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                } as Long
                // The mask is computed on every iteration as the XOR of CHAR_CIPHER_KEY and the
                // literal, and is applied to all 64 bits of the returned value.
                decoded[index] = value xor (CHAR_CIPHER_KEY xor 0x77e78d67f0f91710L)
                // As in decodeBlockString, state.index is changed only by this reflected step, so
                // the loop's progress depends on this call.
                invokeCached(801759352, arrayOf<Any?>(state, state)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val stepClass = MethodCache.loadClass(
                        1292 - TextUtils.lastIndexOf("", '0'),
                        4 - (ViewConfiguration.getTapTimeout() shr 16),
                        (22758 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    stepClass.getMethod(decodeHelperName(0, 0, 1), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long and drops the
                // upper bits.
                chars[state.index] = decoded[state.index].toInt().toChar()
                // The second pass reuses the step method cached under the same id, so state.index
                // must first be reset to 0, which the line above does.
                invokeCached(801759352, arrayOf<Any?>(state, state)) {
                    val stepClass = MethodCache.loadClass(
                        1293 - (ViewConfiguration.getScrollBarSize() shr 8),
                        3 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (22757 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    ) as Class<*>
                    stepClass.getMethod(decodeHelperName(0, 0, 1), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Builds a name byte by byte: the first byte is valueSeed + 102, and each later byte
         * subtracts the next source byte from the running value. Reading starts at position
         * indexSeed * 4 + 4, and the length is 1 - 3 * lengthSeed. With lengthSeed 0 the length is
         * 1, so the method returns right after writing the first byte and never reads the source.
         */
        private fun decodeMethodName(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
            val source: ByteArray? = METHOD_NAME_BYTES
            val count = 1 - lengthSeed * 3
            var position = indexSeed * 4 + 4
            var value = valueSeed + 102
            val bytes = ByteArray(count)
            var step: Int
            var written = 0
            // A null source skips the first direct write and uses count itself as the first
            // decrement.
            if (source == null) {
                step = count
            } else {
                bytes[written++] = value.toByte()
                if (written == count) {
                    return asciiString(bytes)
                }
                step = source[position].toInt()
            }
            while (true) {
                value -= step
                position++
                bytes[written++] = value.toByte()
                if (written == count) {
                    break
                }
                step = source!![position].toInt()
            }
            return asciiString(bytes)
        }

        /**
         * The running value starts at valueSeed * 4 + 105, and each later byte adds the next
         * source byte. The last index is -4 * lengthSeed. With lengthSeed 0 it is 0, so one byte
         * is written and returned before any source read. For example, valueSeed 1 gives the
         * single byte 109.
         */
        private fun decodeHelperName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
            val source: ByteArray? = HELPER_NAME_BYTES
            var value = valueSeed * 4 + 105
            var position = indexSeed * 3 + 4
            val scaled = lengthSeed * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written: Int
            if (source == null) {
                value = last + value
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                // The loop stops when the index just written equals last, so exactly last + 1
                // bytes are filled, matching the array size 1 - scaled.
                if (written == last) {
                    return asciiString(bytes)
                }
                value += source!![position]
                position++
                written = next
            }
        }

        // Each byte becomes a char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    override fun initViewDataBinding() {
        // Color.alpha(0) is 0, so the decoded key is cut to 5 chars. A missing arguments bundle or
        // a missing key both fall back to an empty name.
        val format = arguments?.getString(decodeBlockString(Color.alpha(0) + 5, intArrayOf()).intern()).orEmpty()
        // Defaults to false when the arguments are absent. In that case the button is hidden, as
        // it is for every sheet created through newInstance.
        val button = arguments?.getBoolean("button") ?: false

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent runs after the composition strategy is set, so the composition is tied to
            // the view tree's lifecycle and is disposed when that lifecycle is destroyed.
            setContent {
                AppTheme {
                    SettingBottomSheet(
                        stockName = format,
                        title = "설정 시, 종목명 옆에 *을 표시해요.",
                        onNextAction = {
                            // The listener has no callbacks to invoke.
                            properties
                            dismiss()
                        },
                        contentSlot = {
                            Spacer(modifier = Modifier.height(16.dp))
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 13.dp, vertical = 0.dp)
                                    .fillMaxWidth()
                                    .height(86.dp)
                                    .background(
                                        color = colorResource(id = R.color.g10_elevated),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            ) {
                                // The image is centered in the 86 dp rounded box, with 13 dp of
                                // vertical padding. ContentScale.Inside only shrinks the image to
                                // fit and never enlarges it.
                                Image(
                                    painter = painterResource(id = R.drawable.img_kosdaq_list),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 0.dp, vertical = 13.dp)
                                        .align(Alignment.Center),
                                    contentScale = ContentScale.Inside
                                )
                            }
                            Spacer(modifier = Modifier.height(28.dp))
                            if (button) {
                                // Shown only when the button argument is true. Its click closes
                                // the sheet in the same way as onNextAction.
                                BrandButton(
                                    text = "",
                                    prefixIconTint = colorResource(id = R.color.btn_brand),
                                    onClick = {
                                        properties
                                        dismiss()
                                    },
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    override fun initObservers() {}

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Returning false here, together with isFullHeight returning true, is the only sheet-behavior
     * configuration this class overrides.
     */
    override fun isDraggable(): Boolean = false

    interface SettingOwner
}
