/*
 * A RecyclerView adapter that shows AspectRatioEntry rows and tracks one selected key, a title
 * string and a list of availability entries. setSelected loads the items only once, keyed through
 * KeyFormatter. Outside single mode it then cuts the shown list down to the selected key. setItems
 * supplies the availability entries, and updateSelectable works out from them whether every shown
 * item is selectable. Each AssetViewHolder bind disables rows whose availability state equals the
 * title. In single mode it may also show a ConfirmDialog wired to GetterHolderCallback. The
 * companion helpers build the title, state and dialog strings by calling decoder methods that are
 * looked up reflectively and cached.
 */
package app

import common.ConfirmDialog

import o.ResultCallback as ResultListener

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Method
import o.DecodeCursor
import o.DecodeState

class SelectionAdapter : BaseBindingAdapter<AspectRatioEntry>() {

    private var resultListener: ResultListener<Boolean>? = null

    /**
     * Becomes true at the end of the first setSelected call. After that, later setSelected calls
     * are ignored, and isSelectionMissing returns false until then.
     */
    private var loaded: Boolean = false

    private var currentKey: String? = null

    /**
     * Computed only by updateSelectable. bind reads it to decide whether to show the confirm
     * dialog.
     */
    private var allSelectable: Boolean = false

    private var changeListener: (() -> Unit)? = null

    /**
     * Taken from setItems' second argument, with null treated as false. When true, bind never
     * shows the confirm dialog.
     */
    private var suppressPrompt: Boolean = false

    /**
     * Read only by updateSelectable, so changing it has no effect until the next setSelected or
     * setItems call.
     */
    private var requireRepresentative: Boolean = false

    /**
     * Must be set before setSelected: filterBySelectedKey reads it there and drops items that
     * cannot be restored later.
     */
    private var singleMode: Boolean = false

    private var currentTitle: String?

    init {
        // The initial title comes from decodeString. bind compares the title against availability
        // states to disable rows.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(Color.argb(0, 0, 0, 0) + 3659, charArrayOf(), decoded)
        this.currentTitle = (decoded[0] as String).intern()
    }

    private val entries = ArrayList<Availability.Entry>()

    /**
     * Holds every loaded item, including those later removed from items by filtering, so
     * getSelectedItem can still find them.
     */
    private val itemsByKey = HashMap<String?, AspectRatioEntry>()

    override fun getLayoutId(item: AspectRatioEntry): Int {
        return R.layout.item_option
    }

    override fun onCreateViewHolder(binding: ViewDataBinding): BaseBindingHolder<AspectRatioEntry> {
        return AssetViewHolder(binding as ItemOptionBinding)
    }

    fun isSingle(): Boolean {
        return this.singleMode
    }

    fun getCallback(): ResultListener<Boolean>? {
        return this.resultListener
    }

    fun getSelectedKey(): String? {
        return this.currentKey
    }

    /**
     * The list is filtered before the notify, so outside single mode the refresh shows only the
     * row for the new key. Selection does not recompute allSelectable.
     */
    fun setSelectedKey(key: String?) {
        this.currentKey = key
        this.filterBySelectedKey()
        this.notifyDataSetChanged()
        this.changeListener?.invoke()
    }

    fun getTitle(): String? {
        return this.currentTitle
    }

    /**
     * Changing the title re-enables or disables rows on the next bind through the state
     * comparison. It does not rerun updateSelectable.
     */
    fun setTitle(title: String?) {
        this.currentTitle = title
        this.notifyDataSetChanged()
        this.changeListener?.invoke()
    }

    fun setRepresentative(change: Boolean) {
        this.requireRepresentative = change
    }

    fun setSelected(selected: List<AspectRatioEntry>) {
        // Only the first call loads data. A later list is silently ignored, even if it differs.
        if (this.loaded) return

        this.items.clear()
        this.itemsByKey.clear()

        for (item in selected) {
            // The key always comes from the name through KeyFormatter and overwrites any key the
            // item had. If two names format to the same key, itemsByKey keeps the later item while
            // items keeps both.
            val key = KeyFormatter.format(item.name)
            item.key = key
            this.itemsByKey[key] = item
        }

        this.items.addAll(selected)

        this.loaded = true
        // The order matters: filtering runs before updateSelectable so selectability is judged
        // only over the rows that remain visible.
        this.filterBySelectedKey()
        this.updateSelectable()
        this.notifyDataSetChanged()
        this.changeListener?.invoke()
    }

    fun getSelectedItem(): AspectRatioEntry? {
        return this.itemsByKey[this.currentKey]
    }

    /**
     * In single mode this is always false. Otherwise it is true once loaded when no item is stored
     * under the current key, including when the key is null.
     */
    fun isSelectionMissing(): Boolean {
        if (!this.loaded) return false
        return !this.singleMode && this.getSelectedItem() == null
    }

    // Outside single mode only the item matching the selected key is kept.
    private fun filterBySelectedKey() {
        // For example, with items keyed a, b and c and currentKey b, only b remains. With a null
        // key, only items whose key is also null would remain.
        if (!this.singleMode) {
            val temp = ArrayList<AspectRatioEntry>()
            temp.addAll(this.items)
            this.items.clear()

            for (item in temp) {
                if (this.currentKey == item.key) {
                    this.items.add(item)
                }
            }
        }
    }

    // Every shown item needs a matching availability state for the adapter to count as fully selectable.
    private fun updateSelectable() {
        // An empty list counts as not selectable, and the listener still fires.
        if (this.items.isEmpty()) {
            this.allSelectable = false
            this.changeListener?.invoke()
            return
        }

        this.allSelectable = true
        for (item in this.items) {
            // When requireRepresentative is false the second check counts as passed from the
            // start, so only the first state match is needed.
            var representativeMatched = !this.requireRepresentative
            var hasState = false

            for (entry in this.entries) {
                // Any entry with the item's key whose state equals the first decoded string marks
                // the item as having a state. Duplicates do no harm.
                if (TextUtils.equals(entry.key, item.key)) {
                    val stateOut = arrayOfNulls<Any>(1)
                    decodeString((android.os.Process.myTid() shr 22) + 3659, charArrayOf(), stateOut)
                    if (TextUtils.equals(entry.state, (stateOut[0] as String).intern())) {
                        hasState = true
                    }
                }
                // This is a separate match against a second decoded string. Because both checks
                // scan the same entries, an item only passes both when it has two entries, one per
                // state.
                if (TextUtils.equals(entry.key, item.key)) {
                    val representativeOut = arrayOfNulls<Any>(1)
                    decodeString(-16735773 - Color.rgb(0, 0, 0), charArrayOf(), representativeOut)
                    if (TextUtils.equals(entry.state, (representativeOut[0] as String).intern())) {
                        representativeMatched = true
                    }
                }
            }

            // The first item that fails stops the scan, sets allSelectable false and notifies the
            // listener.
            if (hasState && representativeMatched) {
                continue
            }
            this.allSelectable = false
            this.changeListener?.invoke()
            return
        }

        this.changeListener?.invoke()
    }

    /**
     * A null list leaves entries empty, so every item fails the state check and allSelectable
     * becomes false unless there are no items. The listener fires in updateSelectable and again
     * below, so one call notifies it at least twice.
     */
    fun setItems(list: List<Availability.Entry>?, selection: Boolean?) {
        this.entries.clear()
        if (list != null) {
            this.entries.addAll(list)
        }
        this.suppressPrompt = selection ?: false
        this.updateSelectable()
        this.notifyDataSetChanged()
        this.changeListener?.invoke()
    }

    fun setSingle(selection: Boolean) {
        this.singleMode = selection
    }

    fun setChanged(changed: (() -> Unit)?) {
        this.changeListener = changed
    }

    fun getChanged(): (() -> Unit)? {
        return this.changeListener
    }

    inner class AssetViewHolder(val binding: ItemOptionBinding) : BaseBindingHolder<AspectRatioEntry>(binding) {

        /**
         * Works out whether this row can be picked, draws its enabled and selected state, may show
         * the confirm prompt, and installs the click handler.
         */
        override fun bind(item: AspectRatioEntry) {
            val adapter = this@SelectionAdapter
            binding.titleText.setText(item.title)
            var selectable = true
            // A row is disabled when any availability entry with its key carries a state equal to
            // the adapter's current title. With no entries every row stays enabled.
            if (adapter.entries.isNotEmpty()) {
                for (entry in adapter.entries) {
                    if (TextUtils.equals(entry.key, item.key)) {
                        if (TextUtils.equals(entry.state, adapter.getTitle())) {
                            selectable = false
                        }
                    }
                }
            }
            if (selectable) {
                binding.disabledIndicator.setVisibility(View.INVISIBLE)
            } else {
                binding.disabledIndicator.setVisibility(View.VISIBLE)
            }
            // Compares keys with ==, so a null selected key marks rows whose key is also null as
            // selected.
            val isSelected = item.key == adapter.getSelectedKey()
            binding.titleText.setTypeface(null, 0)
            binding.titleText.setEnabled(selectable)
            binding.selectionIndicator.setEnabled(selectable)
            binding.selectionIndicator.setSelected(isSelected)
            binding.getRoot().setEnabled(selectable)
            // This check runs on every bind, so each bound row in single mode shows its own dialog
            // while all three conditions hold.
            if (adapter.isSingle() && adapter.allSelectable && !adapter.suppressPrompt) {
                val context = binding.getRoot().getContext()
                val titleOut = arrayOfNulls<Any>(1)
                decodeLabel(true, intArrayOf(), byteArrayOf(0, 0), titleOut)
                val dialogTitle = (titleOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeLabel(false, intArrayOf(),
                    byteArrayOf(1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0), messageOut)
                val dialogMessage = (messageOut[0] as String).intern()
                // The callback gets this adapter and holder so that, on confirm, it can reach the
                // result callback or the row's Activity.
                ConfirmDialog(context, dialogTitle, dialogMessage, GetterHolderCallback(adapter, this)).show()
            }
            binding.getRoot().setOnClickListener {
                if (selectable) {
                    adapter.setSelectedKey(item.key)
                    // setSelectedKey has already invoked the change listener, so one click
                    // notifies it twice.
                    adapter.getChanged()?.invoke()
                }
            }
        }
    }

    companion object {
        private val NAME_KEY: ByteArray? = byteArrayOf()
        private const val DECODE_KEY = -3412689860910059234L
        private val LABEL_NAME_KEY: ByteArray? = byteArrayOf()
        private var encodedLabelChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string through the reflectively loaded decoder methods.
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The reflected methods read and advance this shared state object. The loops below
            // never increment index themselves, so they only finish if those methods do.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Each Method is cached in StringDecoders.methodCache under a fixed integer
                    // id, so the class load and name lookup happen only on the first use of that
                    // id.
                    var method = StringDecoders.methodCache.get(570271308)
                    if (method == null) {
                        val decoderClass = StringDecoders.loadClass(998 - (android.os.Process.myPid() shr 22),
                            50 - TextUtils.lastIndexOf("", '0', 0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64612).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java)
                        StringDecoders.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the decoder's own exception.
                    throw e.cause ?: e
                }
                // Each decoded long is XORed with a key built from DECODE_KEY and a second
                // constant before being stored at the position read before the state advanced.
                values[position] = decoded xor (DECODE_KEY xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = StringDecoders.methodCache.get(801759352)
                    if (method == null) {
                        val decoderClass = StringDecoders.loadClass(1293 - TextUtils.indexOf("", "", 0),
                            4 - TextUtils.getOffsetBefore("", 0),
                            (View.getDefaultSize(0, 0) + 22757).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringDecoders.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each stored long survive the Int then Char conversion.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = StringDecoders.methodCache.get(801759352)
                    if (method == null) {
                        val classIndex = MotionEvent.axisFromString("") + 1294
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val decoderClass = StringDecoders.loadClass(classIndex,
                            4 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (22757 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringDecoders.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        private fun decodeMethodName(length: Int, offset: Int, start: Int, out: Array<Any?>) {
            // The output has length * 4 + 1 bytes. The first byte starts from start * 4 + 105, or
            // is shifted by last when NAME_KEY is null, and each later byte adds the next NAME_KEY
            // entry to the running value. With length 0, one byte is written and the method
            // returns before reading the key.
            var index = 4 - offset * 2
            var value = start * 4 + 105
            val key = NAME_KEY
            val last = length * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            if (key == null) {
                value = last + value
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly last + 1
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += key!![index]
                index++
                position = next
            }
        }

        // Decodes an obfuscated label from the encoded character table.
        private fun decodeLabel(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params holds, in order, the start offset into the table, the character count, a code
            // shift and a rotation. Fewer than four entries makes these reads throw.
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedLabelChars
            // Each character of the stored table is first passed through a single-argument
            // reflected decoder, and the copy below reads from that decoded table.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    decodedTable[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = StringDecoders.methodCache.get(239555709)
                        if (method == null) {
                            val decoderClass = StringDecoders.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 1443,
                                4 - KeyEvent.normalizeMetaState(0),
                                (46078 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLabelMethodName(0, 1, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            StringDecoders.methodCache.put(239555709, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            var result = CharArray(count)
            // The range from start to start + count must lie inside the table, or arraycopy
            // throws.
            System.arraycopy(table, start, result, 0, count)
            if (mask != null) {
                val mixed = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    // The mask picks, per position, which of two two-argument decoders mixes the
                    // character with the previously produced one. A null mask skips this stage.
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val c = result[cursor.index]
                        mixed[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = StringDecoders.methodCache.get(-1437533432)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val classIndex = 998 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                val classLength = 51 - KeyEvent.keyCodeFromString("")
                                val maxVolume = AudioTrack.getMaxVolume()
                                val decoderClass = StringDecoders.loadClass(classIndex, classLength,
                                    (64612 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLabelMethodName(0, 0, 0, name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                StringDecoders.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val c = result[cursor.index]
                        mixed[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = StringDecoders.methodCache.get(1470903126)
                            if (method == null) {
                                method = (StringDecoders.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1504,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 19,
                                    TextUtils.indexOf("", "", 0).toChar()) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                StringDecoders.methodCache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[cursor.index]
                    // The cursor is advanced only by this reflected call, and the while loop above
                    // depends on it to end.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = StringDecoders.methodCache.get(1614150256)
                        if (method == null) {
                            method = (StringDecoders.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 100,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 54,
                                TextUtils.indexOf("", "").toChar()) as Class<*>).getMethod("",
                                Any::class.java, Any::class.java)
                            StringDecoders.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation. With count 5 and rotation 2, "abcde" becomes "cdeab":
            // copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2].
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= count) {
                        break
                    }
                    reversed[cursor.index] = result[count - cursor.index - 1]
                    position = cursor.index + 1
                }
                result = reversed
            }
            // Subtracts params[2] from every character code as the final step. For example, a
            // shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= count) {
                        break
                    }
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    position = cursor.index + 1
                }
            }
            out[0] = String(result)
        }

        private fun decodeLabelMethodName(length: Int, offset: Int, start: Int, out: Array<Any?>) {
            // Works like decodeMethodName with a step of three: the output has length * 3 + 1
            // bytes, starts from 120 - offset * 3 at key index start * 2 + 4, and adds one
            // LABEL_NAME_KEY entry per further byte. With length 0, only the first byte is
            // written.
            val key = LABEL_NAME_KEY
            val last = length * 3
            var value = 120 - offset * 3
            var index = start * 2 + 4
            val bytes = ByteArray(last + 1)
            var position = 0
            if (key == null) {
                value = last + index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = key!![index]
                position++
                value += step
                index++
            }
        }
    }
}
