/*
 * Shows a bottom sheet that lists items in a Compose grid and reports the tapped item through a
 * callback. A caller builds it with one of the newInstance overloads, which keeps the callback on
 * the new instance and packs the title, optional subtitle and item list into the fragment
 * arguments. initView later reads those arguments back and renders them inside BottomSheet. The
 * key that stores and reads the title is computed at runtime by private decoders in the companion.
 * Those decoders call static methods found by reflection and keep them in ReflectionCache under
 * integer ids.
 */
package com.torlavia.stockplus.core.common.dialog

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.parcelize.Parcelize
import common.AppTheme
import common.FragmentComposeViewBinding
import o.BaseBindingBottomSheetFragment
import o.BottomSheet
import realtime.CategoryGrid
import o.CharCursor
import o.DecodeState
import com.torlavia.stockplus.R
import o.ReflectionCache

/**
 * Its view is the single ComposeView from the shared layout. The selection callback is held only
 * in memory and is never placed in the arguments.
 */
class CardSelectBottomSheet : BaseBindingBottomSheetFragment<FragmentComposeViewBinding>() {

    override fun layoutId(): Int = R.layout.fragment_compose_view

    /**
     * Set only by newInstance. When it is null, a tap still dismisses the sheet, but no one is
     * told which item was chosen.
     */
    private var onItemSelected: ((Item) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onItemSelected lives only on the instance newInstance built, so a restored sheet is
        // closed instead of shown with taps that reach no one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Each argument has a fallback when it is missing: the title becomes an empty string, the
     * subtitle stays null and the items become an empty list. A sheet built without arguments
     * therefore still renders.
     */
    override fun initView() {
        // The title key is computed by decodeCharPairs when this runs. It has to match the key
        // that decodeIndexed produced in newInstance, or getString returns null and the title
        // shows as empty.
        val title = arguments?.getString(
            decodeCharPairs(TextUtils.getCapsMode("", 0, 0) + 5, charArrayOf()).intern(),
        ).orEmpty()
        val subtitle = arguments?.getString("subtitle")
        val items: List<Item> = arguments?.let {
            // From API 33 the typed overload is used. Older releases use the untyped, deprecated
            // call, which reads the same list of Item.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("list", Item::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList("list")
            }
        } ?: emptyList()

        // The composition is disposed when the view tree's lifecycle owner is destroyed. This ties
        // it to the fragment's view, so a recreated view gets a fresh composition.
        val view = binding.composeView
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        view.setContent {
            AppTheme {
                BottomSheet(
                    title = title,
                    subtitle = subtitle,
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The callback runs before dismiss, so it receives the chosen item while the
                    // sheet is still attached.
                    CategoryGrid(
                        items = items,
                        onItemClick = { item ->
                            onItemSelected?.invoke(item)
                            dismiss()
                        },
                    )
                    Spacer(modifier = Modifier.height(28.dp))
                }
            }
        }
    }

    override val draggable: Boolean = false

    /**
     * All setup happens in initView.
     */
    override fun afterViewCreated() {}

    /**
     * Parcelable, so that a list of these can be stored in the arguments bundle under the list
     * key.
     */
    @Parcelize
    data class Item(
        val label: String,
        val isSelected: Boolean,
        val isEnabled: Boolean,
    ) : Parcelable {
        /**
         * The printed field names differ from the property names. Only the values come from label,
         * isSelected and isEnabled, in that order.
         */
        override fun toString(): String =
            "Item(findIgnoreUnknownProperties=$label, isCompatVectorFromResourcesEnabled=$isSelected, ProtoBufTypeBuilder=$isEnabled)"
    }

    /**
     * Holds the factories and the decoding helpers. The decoder fields below are shared by every
     * instance.
     */
    companion object {
        /**
         * decodeCharPairs uses these four keys. A and C are XORed with keyMask and truncated to a
         * char inside each round. B and D go unchanged to the reflected method.
         */
        private const val ROUND_KEY_A = '\udea3'
        private const val ROUND_KEY_B = '\u8c61'
        private const val ROUND_KEY_C = '\u7975'
        private const val ROUND_KEY_D = '\ua7fb'
        private val keyMask = 0xea3e5308874d9d2eUL.toLong()
        private val lookupBytes = byteArrayOf()

        /**
         * decodeIndexed uses this as SEED_NAME_BASE - 1, which makes the name seed passed to
         * seedLookupName zero.
         */
        private const val SEED_NAME_BASE = 1
        private val seedNameBytes = byteArrayOf()
        /**
         * These two flags choose the input that decodeIndexed reads. It reads bytes unless
         * decodesBytes is false. In that case it reads chars if decodesChars is true, and ints
         * otherwise.
         */
        private var decodesChars = true
        private var decodesBytes = true
        /**
         * When non-null, each entry is first mapped through a reflected method, and the mapped
         * copy serves as the lookup table. This field itself is never changed.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose Int result is subtracted from every char that
         * decodeIndexed looks up.
         */
        private var decodeSeed = -635250589

        /**
         * Overload without a subtitle; it forwards null.
         */
        fun newInstance(
            title: String,
            items: List<Item>,
            onItemSelected: ((Item) -> Unit)?,
        ): CardSelectBottomSheet = newInstance(title, null, items, onItemSelected)

        /**
         * Only the title, subtitle and items go into the bundle. The callback stays a plain field
         * on this instance.
         */
        fun newInstance(
            title: String,
            subtitle: String?,
            items: List<Item>,
            onItemSelected: ((Item) -> Unit)?,
        ): CardSelectBottomSheet = CardSelectBottomSheet().apply {
            this.onItemSelected = onItemSelected
            // The title key comes from decodeIndexed with offset getPackedPositionType(0L) + 127.
            // The subtitle and list keys are literals that initView reads back unchanged.
            arguments = bundleOf(
                decodeIndexed(null, byteArrayOf(), ExpandableListView.getPackedPositionType(0L) + 127, null).intern() to title,
                "subtitle" to subtitle,
                "list" to items,
            )
        }

        // Decodes a string stored as enciphered char pairs, 16 rounds per pair.
        private fun decodeCharPairs(length: Int, data: CharArray): String {
            // Nothing in this method increments cursor.index. The cursor is passed only to the
            // reflected call at the end of each pair, so the loop ends only if that call advances
            // it.
            val cursor = CharCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < data.size) {
                // Data is consumed two chars at a time, from cursor.index and cursor.index + 1.
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // sum drops by 40503 after each round, in Int arithmetic. Round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // mixed combines left plus sum with left shifted by 4 plus masked key A, and
                    // shifted is left's code divided by 32. These two values, together with right
                    // and key B, go to the reflected method, and its Char result becomes the new
                    // right half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (ROUND_KEY_A.code.toLong() xor keyMask).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    pair[1] = try {
                        val args = arrayOf<Any>(right.code, mixed, shifted, ROUND_KEY_B.code)
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass
                        // and a static method taking four ints is resolved by the name lookupName
                        // builds. It is then cached under this id, so later rounds skip the
                        // lookup.
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.loadClass(
                                -16776929 - Color.rgb(0, 0, 0),
                                69 - AndroidCharacter.getMirror('0').code,
                                (17866 - actionKeyTimeout.sign).toChar(),
                            ) as Class<*>
                            method = type.getMethod(
                                lookupName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException.
                        // Rethrowing the cause hands the original exception to the caller, and an
                        // exception with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // The second half mirrors the first. It mixes the new right half with key C,
                    // then feeds the old left half and key D to the same method, which updates the
                    // left half.
                    val otherLeft = pair[0]
                    val next = pair[1]
                    val otherMixed = (next.code + sum) xor
                        ((next.code shl 4) + (ROUND_KEY_C.code.toLong() xor keyMask).toInt().toChar().code)
                    val otherShifted = next.code ushr 5
                    pair[0] = try {
                        val args = arrayOf<Any>(otherLeft.code, otherMixed, otherShifted, ROUND_KEY_D.code)
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            // The class is resolved with different arguments than in the first
                            // half, but the method goes under the same id. Whichever half misses
                            // first fills the cache for both.
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 287,
                                22 - SystemClock.uptimeMillis().sign,
                                (TextUtils.indexOf("", '0', 0) + 17866).toChar(),
                            ) as Class<*>
                            method = type.getMethod(
                                lookupName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // After 16 rounds, the pair is written back at the position it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any>(cursor, cursor)
                    // A separate two-argument static method, cached under its own id, receives the
                    // cursor twice.
                    var method = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed data.size.
            return String(decoded, 0, length)
        }

        // Builds the name of the reflectively invoked cipher method.
        private fun lookupName(start: Short, offset: Byte, count: Byte): String {
            // size is 1 - count * 2, and index starts at 3 - offset * 2. Each step writes value
            // and then adds the next byte of lookupBytes to it, so every char is a running sum.
            // With count 0, size is 1 and only start * 2 + 98 is written, returned before
            // lookupBytes is read. Bytes are read back as unsigned when turned into chars.
            val size = 1 - count * 2
            var index = 3 - offset * 2
            val source = lookupBytes
            var value = start * 2 + 98
            val out = ByteArray(size)
            var written = 0
            while (true) {
                index++
                out[written] = value.toByte()
                if (++written == size) {
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = source[index] + value
            }
        }

        // Decodes a string by mapping reversed indices through the decode table.
        private fun decodeIndexed(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // DecodeState carries position and length. In the chars and bytes branches, position
            // is handed to a reflected call after each step, while the ints branch increments it
            // directly.
            val state = DecodeState()
            var table = decodeTable
            if (table != null) {
                val mapped = CharArray(table.size)
                // Each table char goes through a reflected one-int method cached under id
                // 96501822. The results form a fresh table that is local to this call.
                for (index in table.indices) {
                    mapped[index] = try {
                        val args = arrayOf<Any>(table[index].code)
                        var method = ReflectionCache.methods[96501822]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 100,
                                53 - TextUtils.indexOf("", '0', 0),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The method is cached after the first call, but it is still invoked on every decode,
            // so the seed is fetched again each time.
            val seed = try {
                val args = arrayOf<Any>(decodeSeed)
                var method = ReflectionCache.methods[1295991082]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        308 - TextUtils.getOffsetAfter("", 0),
                        Color.argb(0, 0, 0, 0) + 11,
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    ) as Class<*>
                    val nameSeed = (SEED_NAME_BASE - 1).toByte()
                    method = type.getMethod(
                        seedLookupName(nameSeed.toShort(), nameSeed, nameSeed),
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every branch reads its input from the end, so out[i] comes from index length - 1 - i
            // and the output is reversed relative to the input.
            if (!decodesBytes) {
                if (decodesChars) {
                    state.length = chars!!.size
                    val out = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        // The chars and ints branches subtract offset before indexing the table.
                        // For example, a char with code 130 and offset 127 reads table[3], and the
                        // result is that entry's code minus seed.
                        out[state.position] =
                            (table!![chars[state.length - 1 - state.position].code - offset].code - seed).toChar()
                        try {
                            val args = arrayOf<Any>(state, state)
                            var method = ReflectionCache.methods[1076070869]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    1503 - TextUtils.lastIndexOf("", '0', 0),
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(out)
                }
                // Ints branch: no reflected call; position advances here.
                state.length = ints!!.size
                val out = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    out[state.position] =
                        (table!![ints[state.length - 1 - state.position] - offset].code - seed).toChar()
                    state.position++
                }
                return String(out)
            }
            // Default path while decodesBytes is true. Bytes are signed and offset is added, so a
            // byte of -5 with offset 127 reads table[122].
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                out[state.position] =
                    (table!![bytes[state.length - 1 - state.position] + offset].code - seed).toChar()
                try {
                    val args = arrayOf<Any>(state, state)
                    var method = ReflectionCache.methods[1076070869]
                    if (method == null) {
                        // This uses the same id as the chars branch but resolves it with different
                        // class arguments. Whichever branch runs first fills the cache.
                        method = (ReflectionCache.loadClass(
                            1504 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0) + 19,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // Builds the name of the reflectively invoked seed method.
        private fun seedLookupName(start: Short, count: Byte, base: Byte): String {
            // Works like lookupName but subtracts each next byte of seedNameBytes, starting from
            // base * 2 + 121 with size count * 4 + 1. With the zero arguments from decodeIndexed,
            // size is 1 and seedNameBytes is never read.
            val source = seedNameBytes
            val size = count * 4 + 1
            var index = 3 - start * 3
            var value = base * 2 + 121
            val out = ByteArray(size)
            var written = 0
            while (true) {
                out[written] = value.toByte()
                index++
                if (++written == size) {
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = -source[index] + value
            }
        }
    }
}
