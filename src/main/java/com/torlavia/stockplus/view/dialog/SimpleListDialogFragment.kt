/*
 * Shows a dialog with an optional title and a scrollable list of strings, marks the entry equal to
 * the chosen item, and reports a tapped row's adapter position through callback before dismissing.
 * newInstance packs the title, list and selected item into the arguments bundle, and bindViews
 * reads them back, fills the adapter with ListItem rows and scrolls to a stored position or to the
 * first selected row. The title's bundle key is not a literal: newInstance gets it from
 * decodeChars and bindViews gets it from decodeString. Both rebuild characters from encoded tables
 * in companion fields, calling static methods that are looked up by reflection and cached in
 * ReflectionCache under integer ids. Cancelling the dialog fires onCancelCallback, while the close
 * button and row taps dismiss it without that callback.
 */
package com.torlavia.stockplus.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import java.lang.reflect.Method
import kotlin.math.sign
import app.BaseBindingDialog as BaseDialogFragment
import o.DecodeCursor
import o.DecodeState
import binding.DialogSimpleListBinding
import o.ReflectionCache
import databinding.ViewholderSimpleListDialogItemBinding as SimpleListDialogItemBinding
import o.SpacingItemDecoration

/**
 * The binding type parameter ties this fragment to the dialog_simple_list layout returned by
 * getLayoutResId, whose title, list and closeButton views bindViews uses.
 */
class SimpleListDialogFragment : BaseDialogFragment<DialogSimpleListBinding>() {

    /**
     * Receives the tapped row's layoutPosition, an index into the list as passed to newInstance.
     * It is called before dismiss, and when it is null a tap only closes the dialog.
     */
    var callback: ((Int) -> Unit)? = null
    /**
     * Runs only from onCancel, which handles a back press or an outside touch. It does not run on
     * dismiss() from the close button, from a row tap or from handleClick.
     */
    var onCancelCallback: (() -> Unit)? = null

    /**
     * There is one adapter per fragment instance, and bindViews refills its items list each time
     * the views are bound.
     */
    private val adapter = ListAdapter()

    override fun getLayoutResId(): Int = R.layout.dialog_simple_list

    override fun bindViews() {
        // The key is worked out by decodeString at call time. If the arguments bundle is null or
        // the key is absent, title stays null and the title view is hidden below.
        val title: String? = arguments?.getString(
            decodeString(
                -19 - SystemClock.elapsedRealtimeNanos().sign,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 738071691,
                (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                MotionEvent.axisFromString("") - 1462849845
            ).intern()
        )
        // The list is copied from the bundle. A missing list gives an empty dialog rather than an
        // error.
        val items = arguments?.getStringArrayList(KEY_LIST)?.toList() ?: emptyList()
        val selectedItem = arguments?.getString(KEY_SELECTED_ITEM)
        // This is null only when the arguments bundle is null. newInstance stores null under this
        // key, and Bundle.getInt returns the default for a null value, so a dialog built there
        // gets -1 and falls through to the selected-row scroll.
        val scrollPosition = arguments?.getInt(KEY_SCROLL_POSITION, -1)

        binding.title.text = title
        // An empty title is handled like a missing one, so no blank header row is shown.
        binding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        // With no item animator, the full refresh below redraws the rows without change
        // animations.
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(SpacingItemDecoration(context = requireContext()))
        binding.list.adapter = adapter

        // Clearing first keeps repeated binding from duplicating rows, because items is a plain
        // list that the adapter does not manage.
        adapter.items.clear()
        // Selection is decided by string equality, so every duplicate of selectedItem is marked.
        // For example, items A, B, A with A selected mark rows 0 and 2, and the fallback scroll
        // below goes to row 0.
        adapter.items.addAll(items.map { ListItem(it, it == selectedItem) })
        adapter.notifyDataSetChanged()

        // An explicit non-negative scroll position wins. Otherwise the list scrolls to the first
        // selected row, and when none matches, for instance because selectedItem is null, it stays
        // at the top.
        when {
            scrollPosition != null && scrollPosition >= 0 -> {
                binding.list.scrollToPosition(scrollPosition)
            }
            else -> {
                val selectedPosition = adapter.items.indexOfFirst { it.selected }
                if (selectedPosition >= 0) {
                    binding.list.scrollToPosition(selectedPosition)
                }
            }
        }

        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Nothing is held outside the binding, so there is nothing to release here.
     */
    override fun clearViews() {}

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs after the base class has handled the cancel, so the dialog is already
        // cancelling when the callback fires.
        onCancelCallback?.invoke()
    }

    /**
     * ListItem is an immutable row model holding the text shown and whether that row matches the
     * chosen item.
     */
    private class ListItem(
        val text: String,
        val selected: Boolean
    )

    /**
     * items is changed directly by bindViews, so any caller that changes it must call
     * notifyDataSetChanged afterwards for the rows to match.
     */
    private inner class ListAdapter : RecyclerView.Adapter<ListViewHolder>() {
        val items = ArrayList<ListItem>()

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            val item = items[position]
            holder.binding.text.text = item.text
            // Sets the row view's selected state so selected-state resources in its layout can
            // apply. Rebinding also resets the flag, which matters because holders are recycled.
            holder.binding.text.isSelected = item.selected
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val binding = SimpleListDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return ListViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * ListViewHolder is an inner class so its click handler can reach the fragment's callback and
     * dismiss.
     */
    inner class ListViewHolder(
        val binding: SimpleListDialogItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at click time rather than captured at bind time, so it
                // matches the row's current place in the list.
                callback?.invoke(layoutPosition)
                dismiss()
            }
        }
    }

    companion object {
        /** The close button's click (it dismisses the dialog), as [o.DialogFragmentClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: SimpleListDialogFragment) {
            // This calls dismiss rather than cancel, so onCancelCallback is not invoked on this
            // path.
            fragment.dismiss()
        }

        const val REQUEST_CODE = 8

        /**
         * These are bundle keys shared by newInstance and bindViews. Changing one of them breaks
         * reading back dialogs whose arguments were already saved.
         */
        private const val KEY_LIST = "list"
        private const val KEY_SELECTED_ITEM = "selected_item"
        private const val KEY_SCROLL_POSITION = "scroll_position"

        /**
         * XOR_MASK is applied to table entries and to decodeKey and decodeOffset before use. Each
         * xor is done on a Long and then cut to its low 32 bits by toInt.
         */
        private const val XOR_MASK = 0x103f3a52078152f1L

        private val stringNameBytes = byteArrayOf()
        /**
         * These counters are changed as a side effect of decodeString and stringMethodName calls.
         * Each update is reduced modulo 128, and decodeString reads their parity.
         */
        private var stringCounterA = 0
        private var stringCounterB = 1
        /**
         * Exactly one of the byte and short tables is read per decode: the short table is used
         * only when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var decodeSalt = -746538728
        private var decodeKey = 125915874
        private var decodeOffset = 1353712583
        private var encodedBytes: ByteArray? = byteArrayOf()

        private val charNameBytes = byteArrayOf()
        /**
         * These counters are changed in the same way by decodeChars, each update taken modulo 128.
         */
        private var charCounterA = 0
        private var charCounterB = 1
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * The list is copied into an ArrayList because the bundle stores string lists as
         * ArrayList. The scroll position is written as null, so bindViews falls back to scrolling
         * to the selected row.
         */
        fun newInstance(
            title: String?,
            list: Collection<String>,
            selectedItem: String?
        ): SimpleListDialogFragment {
            return SimpleListDialogFragment().apply {
                // The title's key is produced by decodeChars, while the other keys are the
                // companion constants.
                arguments = bundleOf(
                    decodeChars(true, intArrayOf(), byteArrayOf(0, 0, 1, 1, 1)).intern() to title,
                    KEY_LIST to ArrayList(list),
                    KEY_SELECTED_ITEM to selectedItem,
                    KEY_SCROLL_POSITION to null
                )
            }
        }

        // Decodes an obfuscated string constant from the encoded byte or short table.
        private fun decodeString(seed: Int, xorMask: Byte, salt: Int, addend: Short, offset: Int): String {
            // state carries the read index, the loop position and the current and previous
            // characters across both the loop and the reflective call below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = decodeKey
            // The character count comes from a static method called with (seed, decodeKey). The
            // Method is cached under its id, so the class load and lookup happen only once per
            // process.
            var count: Int = try {
                var method = ReflectionCache.methods[-1723615470]
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionCache.loadClass(
                        length.sign.toInt() + 1301,
                        5 - scrollFriction.sign.toInt(),
                        (1049 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>
                    method = type.getMethod(
                        stringMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, seed, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps any exception the target throws, so its cause is rethrown to
                // let callers see the original exception.
                throw e.cause ?: e
            }
            // A count of -1 means the length has to be read from the encoded tables. isNegative is
            // also kept because it shifts the start index by one further down.
            val isNegative = count == -1
            if (isNegative) {
                // Each byte goes through another reflective method into a new array. Only the
                // local bytes changes; the encodedBytes field keeps its contents.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods[-1891580838]
                            if (method == null) {
                                val classId = 224 - TextUtils.indexOf("", "", 0, 0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    62 - packedPosition.sign,
                                    (MotionEvent.axisFromString("") + 687).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With a byte table, a reflective call maps (offset, decodeOffset) to an index,
                // and the entry there plus the masked decodeKey is cut to a byte, so the count
                // falls between -128 and 127. Without one, the short table is read at offset plus
                // the masked decodeOffset.
                count = if (bytes != null) {
                    val source = encodedBytes!!
                    val offsetKey = decodeOffset
                    val position: Int = try {
                        var method = ReflectionCache.methods[-1723615470]
                        if (method == null) {
                            val classId = Color.argb(0, 0, 0, 0) + 1301
                            val classSize = TextUtils.getOffsetAfter("", 0) + 4
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass(
                                classId,
                                classSize,
                                (1051 - elapsedRealtimeNanos.sign).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                stringMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source[position].toLong() xor XOR_MASK).toInt().toByte() +
                        (decodeKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![offset + (decodeOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (decodeKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding and returns an empty string.
            if (count > 0) {
                var counter = stringCounterA
                val step = counter + 101
                stringCounterB = step % 128
                // Characters are read backwards from this index. For example, if offset plus the
                // masked decodeOffset is 10 and count is 3, the index starts at 11, or 12 when
                // isNegative, and entries 11 and 10 become characters two and three.
                val start = offset + count - 2 + (decodeOffset.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (isNegative) {
                    counter += 29
                    stringCounterB = counter % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val saltKey = decodeSalt
                // This reflective call receives state, salt, decodeSalt and builder, and its
                // return value is used as a StringBuilder. The first character appended is
                // whatever state.current holds after the call.
                val result: Any = try {
                    var method = ReflectionCache.methods[-1781857480]
                    if (method == null) {
                        val classId = 1426 - Process.getGidForName("")
                        val classSize = (Process.myTid() shr 22) + 4
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classId,
                            classSize,
                            complexToFraction.sign.toInt().toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            stringMethodName(0, 0, 1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, salt, saltKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This second transformed copy is used only to decide below whether the byte table
                // is read. Its contents are never read.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                        val next = stringCounterB + 3
                        stringCounterA = next % 128
                    }
                    bytes = decoded
                }
                // The byte table is used only when encodedBytes exists and the counter sum is odd.
                // Otherwise the loop reads encodedShorts.
                val useBytes: Boolean = if (bytes != null) {
                    val next = stringCounterA + 7
                    stringCounterB = next % 128
                    next % 2 != 0
                } else {
                    false
                }
                state.position = 1
                // Each later character is the previous one plus the table entry, with addend
                // added, cut to byte or short width and xored with xorMask. For example, previous
                // code 97, value plus addend 2 and xorMask 0 give code 99.
                while (state.position < count) {
                    val next = stringCounterA + 53
                    stringCounterB = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code +
                            ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code +
                            ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Builds the reflective method name used by decodeString.
        private fun stringMethodName(first: Short, second: Int, third: Short): String {
            val scaled = second * 4
            val source = stringNameBytes
            var index = 3 - first * 4
            var value = third * 5 + 68
            // The array size and the stopping position both come from second, so the loop writes
            // exactly one byte per slot and stops at the last one.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source[index]
                position++
                value = next + value
            }
        }

        // Decodes an obfuscated string constant from the encoded char table.
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // params holds, in order, the start, length, shift and rotation. The cursor is shared
            // with a reflective helper that moves it during the flags pass.
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Each encoded char goes through a reflective single-argument method into a new array.
            // The field itself is not replaced, and the slice below is taken from the transformed
            // copy.
            if (source != null) {
                val step = charCounterB + 5
                charCounterA = step % 128
                val size = source.size
                val decoded = CharArray(size)
                var index = if (step % 2 != 0) 1 else 0
                while (index < size) {
                    val next = charCounterB + 67
                    charCounterA = next % 128
                    val value = source[index]
                    decoded[index] = try {
                        var method = ReflectionCache.methods[239555709]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 1443,
                                4 - (ViewConfiguration.getTapTimeout() shr 16),
                                (46077 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>
                            method = type.getMethod(charMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Only length chars from start are kept, so every later step works on that slice.
            System.arraycopy(source, start, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag of 1 picks one of two reflective two-argument transforms. Each of
                    // them receives the current char and the previous result char, so every output
                    // depends on the one before it.
                    if (flags[cursor.index].toInt() == 1) {
                        val next = charCounterB + 87
                        charCounterA = next % 128
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            var method = ReflectionCache.methods[-1437533432]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 998,
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 51,
                                    (64611 - Drawable.resolveOpacity(0, 0)).toChar()
                                ) as Class<*>
                                method = type.getMethod(
                                    charMethodName(0, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            var method = ReflectionCache.methods[1470903126]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    1504 - complexToFraction.sign.toInt(),
                                    67 - AndroidCharacter.getMirror('0').code,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The result just written becomes the chain input for the next char.
                    previous = result[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflective call, given the cursor twice, moves it forward.
                    try {
                        var method = ReflectionCache.methods[1614150256]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                uptimeMillis.sign + 98,
                                54 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotation moves the first rotation chars to the end. For example, abcde with rotation
            // 2 becomes cdeab, because chars 3 and 4 take copy 0 and 1 and chars 0 to 2 take copy
            // 2 to 4.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation, so the two steps together give a different order
            // than either one would alone.
            if (reverse) {
                val step = charCounterB + 83
                charCounterA = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val next = charCounterB + 121
                    charCounterA = next % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                val next = charCounterA + 99
                charCounterB = next % 128
                chars = reversed
            }
            // Subtracts params[2], the shift value, from every char code. The shift runs last,
            // after reordering, so it applies to chars in their final positions.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            return String(chars)
        }

        // Builds the reflective method name used by decodeChars.
        private fun charMethodName(first: Int, second: Short, third: Int): String {
            var index = 4 - third * 2
            val last = first * 2
            val source = charNameBytes
            var value = second * 3 + 117
            val result = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }
    }
}

/** The list's spacing decoration; its offsets are fixed dp values, so [context] is not needed. */
@Suppress("UNUSED_PARAMETER")
private fun SpacingItemDecoration(context: android.content.Context) = SpacingItemDecoration()
