/*
 * A full-screen popup lists the items of an ItemSummary through an ItemAdapter and shows that
 * summary's amount and count figures. The constructor builds the window and list once, and each
 * call to bind refreshes the figures, resets the button state and attaches the touch and click
 * listeners. Touching the root clears the adapter selection and dismisses the popup. The buttons,
 * told apart by view id, either fetch the current selection, cancel that state, or reload the
 * summary. The two nested callbacks then rebuild the adapter's items from
 * AppServices.connections() using the stored summary's key. The data field and the adapter are the
 * state shared by bind, the listeners and the callbacks.
 */
package o

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * The data argument must be non-null, because the init block dereferences it with !! and the
 * constructor throws otherwise.
 */
class Retries(context: Context, data: ItemSummary?, factory: ItemAdapter.Factory) : PopupWindow(context) {
    /**
     * Never null after construction: the constructor rejects null, and bind returns before
     * assigning a null argument.
     */
    private var data: ItemSummary? = data
    private val adapter: ItemAdapter
    /**
     * Holds the flag from the most recent bind, read back through isFlagSet; it stays false until
     * the first bind.
     */
    private var flag = false
    /**
     * Inflated before the init block runs, since init installs its root as the content view.
     */
    private val binding = PageIndicatorBinding.inflateFrom(LayoutInflater.from(context))
    init {
        // The adapter lives for the whole window; bind and the callbacks change its fields instead
        // of replacing it.
        adapter = ItemAdapter(this.data!!, factory)
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setTouchable(true)
        setFocusable(true)
        setOutsideTouchable(true)
        contentView = binding.getRoot()
        binding.recyclerView.setAdapter(adapter)

        // The safe cast yields null when there is no animator or it is another type, and then this
        // step is skipped. Otherwise change animations are turned off for the repeated
        // notifyDataSetChanged calls.
        val animator = binding.recyclerView.getItemAnimator() as? SimpleItemAnimator?
        animator?.let {
            it.setSupportsChangeAnimations(false)
        }
        setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.colorBackground))
        )
    }
    /**
     * The listeners are declared after the init block, and property initializers run in
     * declaration order, so they are attached here rather than in init.
     */
    fun bind(data: ItemSummary?, flag: Boolean) {
        if (data == null) {
            return
        }
        this.data = data
        this.flag = flag
        // Clears adapter.dirty on every bind, undoing any state left by the retry or callback
        // paths.
        adapter.showFlag = flag
        adapter.dirty = false
        binding.setExpanded(flag)
        // Only positive values are shown. Zero or a negative amount hides both the label and the
        // text with INVISIBLE, which keeps their layout space so the surrounding views do not
        // shift.
        if (data.amount > 0) {
            binding.amountText.setText(CommonUtil.formatNumber(data.amount))
            binding.amountLabel.setVisibility(View.VISIBLE)
            binding.amountText.setVisibility(View.VISIBLE)
        } else {
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.amountText.setVisibility(View.INVISIBLE)
        }
        // Same rule as the amount: a count of 0 leaves both views invisible, while a count of 3
        // shows the formatted number.
        if (data.count > 0) {
            binding.countText.setText(CommonUtil.formatNumber(data.count))
            binding.countLabel.setVisibility(View.VISIBLE)
            binding.countText.setVisibility(View.VISIBLE)
        } else {
            binding.countLabel.setVisibility(View.INVISIBLE)
            binding.countText.setVisibility(View.INVISIBLE)
        }
        // The root view covers the whole window, so a touch that no child handles reaches this
        // listener.
        binding.root.setOnTouchListener(this.touchListener)
        binding.primaryButton.setOnClickListener(this.clickListener)
        val progress = binding.progress
        // The progress view appears only while SessionState reports enabled, which matches the
        // gate on the retry branch below.
        progress.setVisibility(if (SessionState.isEnabled()) View.VISIBLE else View.GONE)
        binding.secondaryButton.setOnClickListener(this.clickListener)
        binding.tertiaryButton.setOnClickListener(this.clickListener)
        // Resets the view pair that the retry branch swaps, so a rebind always starts with the
        // primary button showing.
        binding.primaryButton.setVisibility(View.VISIBLE)
        binding.emptyView.setVisibility(View.GONE)
        // The offset is half the list's current height, which places the top of item
        // adapter.scrollPosition near the vertical middle. If the list has not been laid out yet,
        // its height is 0 and the offset is 0.
        val manager = binding.recyclerView.getLayoutManager() as LinearLayoutManager?
        manager?.scrollToPositionWithOffset(adapter.scrollPosition, binding.recyclerView.height / 2)
    }
    fun currentAdapter(): ItemAdapter {
        return adapter
    }
    fun isFlagSet(): Boolean {
        return flag
    }
    /**
     * Returns false, so the touch is not consumed. The selection is cleared before dismiss so the
     * adapter does not keep a stale index.
     */
    private val touchListener = View.OnTouchListener { _, _ ->
        adapter.selectedIndex = RecyclerView.NO_POSITION
        dismiss()
        false
    }
    /**
     * Each branch matches one view id and returns, so one click runs at most one branch.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view.id ==
            R.id.retryButtonId) {
            // When the session is not enabled, the retry click does nothing at all: no event is
            // tracked and no views change.
            if (SessionState.isEnabled()) {
                EventTracker.getInstance().trackEvent(ScreenNames.retriesPopup, EventCategory.selection, EventAction.retry)
                // These two changes persist after the early returns below; only the cancel branch
                // or a new bind restores them.
                binding.primaryButton.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // An entry without a key, or with no ids, ends the branch with a toast and a
                // redraw, and no fetch is made.
                val result = SelectionStore.lookup()
                if (!result.hasKey()) {
                    val toast = AppServices.dispatch(arrayOfNulls<Any>(0), 1135854046, -1135854041,
                        System.currentTimeMillis().toInt()) as Toast
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.lastIndexOf("", '0', 0) + 19,
                        android.os.Process.myPid() shr 22,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        decoded
                    )
                    // The toast text comes from decodeString, which writes its string into
                    // decoded[0].
                    toast.setText((decoded[0] as String).intern())
                    (AppServices.dispatch(arrayOfNulls<Any>(0), 1135854046, -1135854041,
                        System.currentTimeMillis().toInt()) as Toast).show()
                    // Setting dirty and then notifying makes the list redraw with the dirty state
                    // even though nothing was fetched.
                    adapter.dirty = true
                    adapter.notifyDataSetChanged()
                    return@OnClickListener
                }
                if (result.ids().size == 0) {
                    val toast = AppServices.dispatch(arrayOfNulls<Any>(0), 1135854046, -1135854041,
                        System.currentTimeMillis().toInt()) as Toast
                    // The !! throws if fallbackLookup() returns no item.
                    toast.setText(SelectionStore.fallbackLookup().item()!!.label)
                    (AppServices.dispatch(arrayOfNulls<Any>(0), 1135854046, -1135854041,
                        System.currentTimeMillis().toInt()) as Toast).show()
                    adapter.dirty = true
                    adapter.notifyDataSetChanged()
                    return@OnClickListener
                }
                // key() is non-null here only if hasKey() guarantees it, because the !! throws
                // otherwise. When connections are not ready, the list is just marked dirty and no
                // fetch is made.
                if (AppServices.connections().isReady){
                    AppServices.connections().fetch(result.key()!!, result.ids(), DefaultCallback(this))
                } else {
                    adapter.dirty = true
                    adapter.notifyDataSetChanged()
                }
                // Reached after either the fetch or the not-ready path, but not after the two
                // early returns above.
                SessionState.logScreen(SessionState.currentTag(), ScreenNames.retriesPopup, null)
            }
            return@OnClickListener
        }
        // Undoes the retry view state and clears dirty without touching the adapter's items.
        if (view.id ==
            R.id.cancelButtonId) {
            EventTracker.getInstance().trackEvent(ScreenNames.retriesPopup, EventCategory.selection, EventAction.cancel)
            binding.primaryButton.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            adapter.dirty = false
            adapter.notifyDataSetChanged()
            return@OnClickListener
        }
        // Unlike retry, refresh is not gated on SessionState, and the event is tracked before the
        // null check on data.
        if (view.id ==
            R.id.refreshButtonId) {
            EventTracker.getInstance().trackEvent(ScreenNames.retriesPopup, EventCategory.reload, EventAction.refresh)
            val connections = AppServices.connections()
            val current = data ?: return@OnClickListener
            connections.load(current, ItemsCallback(this))
        }
    }
    /**
     * Called when the fetch started by the retry branch completes.
     */
    class DefaultCallback internal constructor(private val dialog: Retries) : ResultCallback<Boolean> {
        override fun onResult(success: Boolean) {
            // The success value is ignored, so the items are rebuilt and marked dirty whether or
            // not the fetch succeeded.
            dialog.currentAdapter().items = AppServices.connections().buildItems(dialog.data?.key ?: "")
            dialog.currentAdapter().dirty = true
            dialog.currentAdapter().notifyDataSetChanged()
        }
    }
    /**
     * Called when the load started by the refresh branch completes. Unlike DefaultCallback, it
     * leaves adapter.dirty unchanged.
     */
    class ItemsCallback internal constructor(private val dialog: Retries) : ResultCallback<Boolean> {
        override fun onResult(success: Boolean) {
            val combo = dialog.currentAdapter()
            val service = AppServices.connections()
            // The !! relies on data never being null after construction.
            combo.items = service.buildItems(dialog.data!!.key)
            dialog.currentAdapter().notifyDataSetChanged()
        }
    }
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 84
        private var encodedChars: CharArray = charArrayOf()
        private val decodeKey: Long = -2337620814430382777L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // state.index is the loop counter, but neither loop increments it itself. Each pass
            // ends only through the reflected two-argument call on state, so the loops finish only
            // if that call advances the index.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val slot = state.index
                // Reads encodedChars starting at offset, so offset + length must not exceed the
                // array's size.
                val encoded = encodedChars[offset + state.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflected method is looked up once and stored in
                    // ReflectionCache.methods under a fixed int key, and later passes reuse it.
                    // The first pass of the second loop finds the same key already filled.
                    var method: Any? = ReflectionCache.methods.get(2033456071)
                    if (method == null) {
                        val classId = 453 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val target = ReflectionCache.loadClass(
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, encodedBytes.size.toByte().toShort(), names)
                        method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the helper's own exception. An exception with
                    // no cause, such as one from the lookup, is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second helper combines four inputs: the per-char result, the position,
                // decodeKey and the key char's code.
                val position = state.index.toLong()
                val seed = decodeKey
                val value: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methods.get(498817154)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1342 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            TextUtils.indexOf("", "", 0) + 4,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = target.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Results are kept as longs until all positions are done, then narrowed in the
                // second loop.
                values[slot] = value
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "") + 1053,
                            26 - TextUtils.lastIndexOf("", '0', 0),
                            (MotionEvent.axisFromString("") + 63877).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, names)
                        method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second loop walks state.index from 0 again, so it depends on the same reflected
            // advance as the first.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits of each value; for example, 65L becomes
                // 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1053 - View.resolveSizeAndState(0, 0, 0),
                            27 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, names)
                        method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result goes back through out[0] instead of a return value.
            out[0] = String(chars)
        }

        // Builds a method name from the delta-encoded byte table.
        private fun decodeName(count: Int, start: Int, base: Short, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // With count n the output has 2n + 1 bytes. A count of 0 gives a single byte, and the
            // loop returns right after writing it.
            val last = count * 2
            // The first output byte is 116 - base, and each following byte adds one signed delta
            // from the table to the previous value.
            var value = 116 - base
            // pos is incremented before each read, so the first delta is read from bytes[4 - start
            // * 4]. For count 1 and start 0, it reads bytes[4] and bytes[5] and writes three
            // bytes.
            var pos = 3 - start * 4
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value = pos + last
            } else {
                index = 0
            }
            while (true) {
                pos++
                result[index] = value.toByte()
                // next is computed before the end check but used only after it, so index equals
                // last on the final write.
                val next = index + 1
                // Ends after writing index last, so the table is read exactly 2 * count times.
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // value is an Int, and toByte keeps only its low 8 bits on each write, so sums
                // outside the byte range wrap.
                val delta = bytes!![pos]
                index = next
                value += delta
            }
        }

    }
}
