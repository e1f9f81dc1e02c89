/*
 * Shows a bottom sheet with a title and a scrolling list of typed info rows: group headings,
 * paragraphs, list entries, captions, tip lists and dividers. newInstance stores the title, the
 * items and a close-button flag in the fragment arguments. bindArguments later reads them back,
 * flattens each group with its children into one list and submits it to the ListAdapter. initViews
 * wires the close button, the RecyclerView and spacing that depends on each row's type and the row
 * before it. The Bundle key for the title is produced at run time by the companion's decoders,
 * which resolve their per-character steps through ReflectionCache.
 */
package app

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.math.sign
import o.CharCipherState
import o.LongCipherState
import zendesk.support.guide.ViewArticleActivity
import binding.DialogDetailInfoBottomsheetBinding
import common.dpToPx
import common.SpacingItemDecoration
import o.ContextProvider.appContext
import o.PlusTipListView

/**
 * Implements PlusTipListView.Listener so each tip view created in onCreateViewHolder reports its
 * clicks back to this fragment.
 */
class DetailInfoBottomSheet : BaseBottomSheetDialogFragment<DialogDetailInfoBottomsheetBinding>(),
    PlusTipListView.Listener {

    /**
     * The items travel inside the arguments Bundle as a Serializable ArrayList, so every subtype
     * and everything it holds must stay serializable.
     */
    sealed class Item : Serializable {
        /**
         * bindArguments expands only one level: a Group inside children is shown as its own
         * heading row, but its children are not shown.
         */
        data class Group(val text: String, val children: List<Item>) : Item()
        data class Text(val text: String) : Item()
        data class ListItem(val text: String) : Item()
        data class Caption(val text: String) : Item()
        data class PlusTip(val list: List<com.torlavia.stockplus.core.model.zendesk.PlusTip>) : Item()
        /**
         * As a single object, every Divider equals every other, so DiffUtil treats all dividers as
         * the same item.
         */
        object Divider : Item()
    }

    companion object {
        const val LEVEL_LIMIT = 8

        private val encodedBytes: ByteArray = byteArrayOf()

        private val lookupBytes: ByteArray = byteArrayOf()

        /**
         * Passed as the second argument to the per-character transform in decodeCharString.
         */
        private val charKey = 1398395393

        /**
         * XORed with a constant to seed LongCipherState.prepare, and also passed unchanged to the
         * transform in decodeLongString.
         */
        private val longKey = 6986320826285179246L

        /**
         * Uses false for disableCloseButton, so the close button stays visible and dismisses the
         * sheet.
         */
        fun newInstance(title: String, list: List<Item>): DetailInfoBottomSheet {
            return newInstance(title, list, false)
        }

        /**
         * The key for the title is decoded here, and bindArguments decodes its lookup key
         * separately through decodeCharString. Both must give the same string, or the title reads
         * back as null.
         */
        fun newInstance(title: String, list: List<Item>, disableCloseButton: Boolean): DetailInfoBottomSheet {
            return DetailInfoBottomSheet().apply {
                val keyHolder = arrayOfNulls<Any>(1)
                // decodeLongString returns through the one-slot array; the string is interned
                // before it is used as a Bundle key.
                decodeLongString(View.MeasureSpec.getMode(0), charArrayOf(), keyHolder)
                arguments = bundleOf(
                    (keyHolder[0] as String).intern() to title,
                    "list" to ArrayList(list),
                    closeButtonKey to disableCloseButton
                )
            }
        }

        // Rebuilds an encoded string; the per-character transform and the index step are resolved by reflection.
        private fun decodeCharString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            input: CharArray,
            result: Array<Any?>
        ) {
            // Holds the loop index and current character; the reflective advance call reads and
            // updates it.
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop changes state.index except the reflective advance call, so the
            // loop ends only if that call moves the index forward.
            while (state.index < length) {
                state.current = input[state.index]
                // First step: each input character's code is shifted by offset before the
                // transform runs.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                try {
                    // Resolved methods are cached under fixed integer ids, so the class lookup and
                    // getMethod run only the first time an id is needed.
                    var transform = ReflectionCache.methodCache[-126473159]
                    if (transform == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // The class is located through ReflectionCache.loadClass from three
                        // arguments computed from platform values.
                        val decoderClass = ReflectionCache.loadClass(
                            655 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            zoomControlsTimeout.sign + 58,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 11422).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, nameHolder)
                        transform = decoderClass.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-126473159, transform)
                    }
                    // Static call (null receiver) with the shifted code and charKey; the returned
                    // Char replaces the shifted character.
                    chars[position] = (transform as Method).invoke(null, current.code, charKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause passes on the original
                    // error.
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionCache.methodCache[-582734498]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            1466 - ExpandableListView.getPackedPositionGroup(0L),
                            ImageFormat.getBitsPerPixel(0) + 39,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places through a copy. For example, "abcde" with rotation 2
            // gives "cdeab": the first two characters move to the end and the other three move to
            // the front. Rotation must not exceed length, or arraycopy gets a negative length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Builds the array back to front, so "abc" becomes "cba"; as above, the index advance
            // depends on the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache[-582734498]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionForChild(0, 0).sign + 1467,
                                38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                KeyEvent.getDeadChar(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Returns through the one-slot array instead of a return value.
            result[0] = String(chars)
        }

        // Rebuilds an encoded string whose first four characters are a key; decoding is resolved by reflection.
        private fun decodeLongString(seed: Int, input: CharArray, result: Array<Any?>) {
            // Starts at 4 because the first four prepared characters act as a repeating key and
            // are never overwritten.
            val state = LongCipherState()
            // prepare builds the working array from the seeded key, the input and seed; the string
            // decoded here comes from its output.
            val chars = LongCipherState.prepare(longKey xor 0xaffb532e2249ab5euL.toLong(), input, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                // index % 4 cycles through the four key characters; for example, position 6 is
                // XORed with position 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                // keyIndex is the zero-based position in the decoded output, because output
                // position 0 is array position 4.
                val keyIndex = state.keyIndex.toLong()
                val key = longKey
                try {
                    var transform = ReflectionCache.methodCache[886304751]
                    if (transform == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1443,
                            View.getDefaultSize(0, 0) + 4,
                            (TextUtils.getOffsetAfter("", 0) + 46078).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, 1, nameHolder)
                        transform = decoderClass.getMethod(
                            nameHolder[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                        ReflectionCache.methodCache.put(886304751, transform)
                    }
                    // Three-long static transform of the mixed value, output position and longKey;
                    // its Char overwrites the working slot.
                    chars[position] = (transform as Method).invoke(null, mixed, keyIndex, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionCache.methodCache[-789587392]
                    if (advance == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            1080 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getTapTimeout() shr 16) + 10,
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The same name builder with a different third argument gives the advance
                        // method's name, resolved under its own cache id.
                        buildLookupName(0, 0, 0, nameHolder)
                        advance = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so a prepared array of 10 characters gives a
            // 6-character string.
            result[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun buildMethodName(first: Short, second: Byte, third: Byte, result: Array<Any?>) {
            // Reading starts at 4 - third*2, and the first output byte is 107 - second*2.
            var index = 4 - third * 2
            // The output has 1 - first*3 bytes and stops after position last = -first*3. Each
            // later byte is the running value minus the next table byte.
            val length = first * 3
            val source = encodedBytes
            var value = 107 - second * 2
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var position: Int
            if (source == null) {
                position = 0
                index++
                value += -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source[index]
                index++
                value += -next
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun buildLookupName(first: Short, second: Short, third: Short, result: Array<Any?>) {
            val source = lookupBytes
            // The output has 1 - second*4 bytes. The first byte is third + 65, and index is raised
            // before each table read, so reading starts one past 3 - first*2.
            val length = second * 4
            var value = third + 65
            var index = 3 - first * 2
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var position: Int
            if (source == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value = -source[index] + value
            }
        }
    }

    /**
     * An instance property, read inside newInstance's apply block on the new fragment. The same
     * string therefore serves as both the write key and the read key.
     */
    private val closeButtonKey = "disableCloseButtonKey"

    override fun initViews() {
        // A missing Bundle or flag counts as false, so the button is shown and dismisses the
        // sheet.
        if (arguments?.getBoolean(closeButtonKey) == true) {
            binding.closeButton.visibility = View.GONE
        } else {
            binding.closeButton.setOnClickListener { dismiss() }
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // With no animator, a submitted list changes without item animations.
            itemAnimator = null
            adapter = this@DetailInfoBottomSheet.adapter
            // Top spacing depends on the current row's type and the previous row's type. For
            // example, a Caption after Text gets 20dp, a Caption after another Caption gets 6dp,
            // and a Group after a Group gets 0.
            addItemDecoration(
                SpacingItemDecoration(0, { rect, _, pos ->
                    val prevItem = this@DetailInfoBottomSheet.adapter.currentList.getOrNull(pos - 1)
                    val currItem = this@DetailInfoBottomSheet.adapter.currentList.getOrNull(pos)
                    // The first row always gets 16dp through the screen density, whatever its
                    // type.
                    rect.top = if (pos == 0) {
                        (16 * appContext().resources.displayMetrics.density).toInt()
                    } else when (currItem) {
                        is Item.Group -> if (prevItem is Item.Text || prevItem is Item.ListItem) 22f.dpToPx() else 0
                        is Item.Text, is Item.ListItem -> when (prevItem) {
                            is Item.Group -> 14f.dpToPx()
                            is Item.ListItem -> 11f.dpToPx()
                            is Item.Text -> 15f.dpToPx()
                            else -> 0
                        }
                        is Item.Caption -> if (prevItem is Item.Text || prevItem is Item.ListItem)
                            20f.dpToPx()
                        else if (prevItem is Item.Caption)
                            6f.dpToPx()
                        else
                            0
                        is Item.PlusTip -> 20f.dpToPx()
                        else -> 0
                    }
                    // Only the last row gets bottom space: 28dp below the final item.
                    rect.bottom = if (pos == this@DetailInfoBottomSheet.adapter.itemCount - 1) {
                        28f.dpToPx()
                    } else {
                        0
                    }
                })
            )
        }
    }

    /**
     * Opens the tip's article by id in the Zendesk Guide screen, with its contact-us button
     * hidden.
     */
    override fun onPlusTipClick(tip: PlusTip) {
        ViewArticleActivity.builder(tip.id)
            .withContactUsButtonVisible(false)
            .show(requireContext())
    }

    override fun isScrimVisible(): Boolean {
        return false
    }

    override fun bindArguments() {
        val title = arguments?.let { args ->
            val keyHolder = arrayOfNulls<Any>(1)
            // Decodes the Bundle key that the title is read under; the result must match the key
            // newInstance stored it with.
            decodeCharString(
                213 - ExpandableListView.getPackedPositionGroup(0L),
                4 - (KeyEvent.getMaxKeyCode() shr 16),
                false,
                6 - android.os.Process.getElapsedCpuTime().sign,
                charArrayOf(),
                keyHolder
            )
            args.getString((keyHolder[0] as String).intern())
        }
        // If there are no arguments or no matching key, title is null and the text view is left
        // empty.
        binding.titleTextView.text = title
        // A missing or non-ArrayList value becomes an empty list. The cast checks only for
        // ArrayList, not the element type.
        val list = arguments?.getSerializable("list") as? ArrayList<Item> ?: emptyList<Item>()
        // Puts each Group directly before its children. For example, [Group(g, [Text a, ListItem
        // b]), Caption c] becomes [Group g, Text a, ListItem b, Caption c].
        adapter.submitList(list.map {
            if (it is Item.Group) {
                return@map(listOf<Item>(it) + it.children)
            } else {
                return@map(listOf(it))
            }
        }.flatten())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_detail_info_bottomsheet
    }

    /**
     * Created on first use, in initViews; the spacing lambda reads currentList from this same
     * instance.
     */
    private val adapter by lazy { ItemAdapter() }

    inner class ItemAdapter : ListAdapter<Item, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Item>() {
            /**
             * Both checks use data-class equality, so two rows with the same type and text count
             * as the same item.
             */
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    ) {

        // These numbers must match the branches in onCreateViewHolder; any other value makes it
        // throw.
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is Item.Group -> 0
            is Item.Text -> 1
            is Item.ListItem -> 2
            is Item.Caption -> 3
            is Item.PlusTip -> 4
            Item.Divider -> 5
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> ItemViewHolder.GroupHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_detail_info_bottomsheet_group,
                        parent,
                        false
                    )
                )
                1 -> ItemViewHolder.TextHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_detail_info_bottomsheet_text,
                        parent,
                        false
                    )
                )
                2 -> ItemViewHolder.ListItemHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_detail_info_bottomsheet_list_item,
                        parent,
                        false
                    )
                )
                3 -> ItemViewHolder.CaptionHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_detail_info_bottomsheet_caption,
                        parent,
                        false
                    )
                )
                // Built in code rather than inflated: full width with 13dp side margins, and
                // clicks on its tips go to onPlusTipClick.
                4 -> ItemViewHolder.TipsHolder(
                    PlusTipListView(parent.context).apply {
                        layoutParams =
                            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                marginStart =
                                    (13 * appContext().resources.displayMetrics.density).toInt()
                                marginEnd =
                                    (13 * appContext().resources.displayMetrics.density).toInt()
                            }
                        setListener(this@DetailInfoBottomSheet)
                    }
                )
                5 -> ItemViewHolder.DividerHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_detail_info_bottomsheet_divider,
                        parent,
                        false
                    )
                )
                else -> {
                    throw IllegalArgumentException("invalid viewType $viewType")
                }
            }
        }

        // Every holder from onCreateViewHolder is an ItemViewHolder, so this cast holds for the
        // types listed above.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).bind(getItem(position))
        }
    }

    sealed class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each subclass checks the item's type and ignores any other type, leaving its view
         * unchanged.
         */
        abstract fun bind(item: Item)

        class GroupHolder(itemView: View) : ItemViewHolder(itemView) {

            private val textView: TextView = itemView.findViewById(R.id.text_view)

            override fun bind(item: Item) {
                if (item is Item.Group) {
                    textView.text = item.text
                }
            }
        }

        class TextHolder(itemView: View) : ItemViewHolder(itemView) {

            private val textView: TextView = itemView.findViewById(R.id.text_view)

            override fun bind(item: Item) {
                if (item is Item.Text) {
                    textView.text = item.text
                }
            }
        }

        class ListItemHolder(itemView: View) : ItemViewHolder(itemView) {

            private val textView: TextView = itemView.findViewById(R.id.text_view)

            override fun bind(item: Item) {
                if (item is Item.ListItem) {
                    textView.text = item.text
                }
            }
        }

        class CaptionHolder(itemView: View) : ItemViewHolder(itemView) {

            private val textView: TextView = itemView.findViewById(R.id.text_view)

            override fun bind(item: Item) {
                if (item is Item.Caption) {
                    textView.text = item.text
                }
            }
        }

        class TipsHolder(private val tipsView: PlusTipListView) : ItemViewHolder(tipsView) {

            override fun bind(item: Item) {
                if (item is Item.PlusTip) {
                    // Replaces the view's whole tip list each time the row is bound or rebound.
                    tipsView.setPlusTipList(item.list)
                }
            }
        }

        class DividerHolder(itemView: View) : ItemViewHolder(itemView) {

            /**
             * A divider has no data; its inflated layout is shown as it is.
             */
            override fun bind(item: Item) {}
        }
    }
}
