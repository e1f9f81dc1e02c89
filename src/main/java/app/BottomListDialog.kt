/*
 * Shows a full-screen dialog, anchored to the bottom, with a title, an icon, a label and a
 * selectable item list. The title, icon and item data come from FrameMonitor, and the dialog calls
 * the dismiss listener only when the confirm button is pressed. Construction stores the host
 * activity, an id and the callback. onCreate configures the window, inflates the binding and wires
 * the views, and show then stretches the window to fill its parent. The label and the list's
 * getter use strings built at runtime by the companion helpers, which run char and int arrays
 * through methods looked up by reflection and cached by integer key.
 */
package app

import o.FrameMonitor
import o.ImageLoader

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharCipherState
import o.MarketTrendFutureTabBinding

/**
 * activity becomes hostActivity and onDismissListener becomes onDismiss; activityId is only stored
 * in perfMetricId.
 */
class BottomListDialog(activity: Activity, activityId: Int?, onDismissListener: () -> Unit) :
    Dialog(activity) {
    /**
     * Assigned from the init block through bindActivity, so it is initialized once the constructor
     * returns.
     */
    lateinit var hostActivity: Activity
    /**
     * Assigned only in onCreate, so any access before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MarketTrendFutureTabBinding
    private var perfMetricId: Int? = null
    /**
     * Invoked only by clickTab; the close button, the back key and dismiss() called from outside
     * close the dialog without calling it.
     */
    private var onDismiss: (() -> Unit)? = null

    init {
        bindActivity(ownerActivity = activity)
        perfMetricId = activityId
        onDismiss = onDismissListener
    }

    private fun bindActivity(ownerActivity: Activity) {
        hostActivity = ownerActivity
    }

    /**
     * requestWindowFeature runs before setContentView below, which the framework requires for
     * window features to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 隐藏标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.window?.setDimAmount(0.5F);
        // A transparent window background leaves all visible drawing to the inflated layout, and
        // bottom gravity places the window at the screen's bottom edge.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setGravity(Gravity.BOTTOM)

        // Inflated with a null parent and attachToParent false; setContentView then attaches the
        // root to the dialog window.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_market_trend_future_tab,
                null,
                false
            )
        setContentView(binding.root)
        // Must follow the binding assignment, because bindViews reads every view through binding.
        bindViews()
        // With these two settings, taps outside the content do nothing, but the back key still
        // cancels the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * super.show() runs onCreate on the first call, so the window exists before it is resized
     * here.
     */
    override fun show() {
        super.show()
        // Both dimensions are MATCH_PARENT, so the dialog window covers the whole parent area.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 绑定UI
     */
    private fun bindViews() {
        // Closing here dismisses without invoking onDismiss.
        binding.closeButton.setOnClickListener {
            dismissTab()
        }

        // Any exception while reading the current item or loading its icon is swallowed, so the
        // dialog still opens with the layout's default title and icon; a null item yields null
        // text and a null URL through the safe calls.
        try {
            binding.title.text = FrameMonitor.currentState().fetchItem()?.text()

            ImageLoader.loadImageUrl(
                binding.icon,
                FrameMonitor.currentState().fetchItem()?.icon?.url
            )
        } catch (e: Exception) {
            // ignored
        }

        // A null item or a null type does not equal STOCK and falls into the else branch; each
        // branch decodes a two-char array with its own key, and intern returns the pooled instance
        // of the result.
        val typeName = (if (FrameMonitor.currentState().fetchItem()?.type == MarketData.KLineProperties.STOCK) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(Color.green(0) + 60317, charArrayOf('\uc2c8', '\u32bd'), out)
            out[0]
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeChars(52489 - View.resolveSizeAndState(0, 0, 0), charArrayOf('\uc27c', '\u6b3d'), out)
            out[0]
        } as String).intern()
        // Only the sign of degrees affects the key below, adding -1, 0 or 1 to 43237 in reverse.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(
            43237 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            charArrayOf(),
            prefixOut
        )
        val prefix = (prefixOut[0] as String).intern()
        val suffixOut = arrayOfNulls<Any>(1)
        // The first argument is the number of decoded chars that decodeInts keeps in its result.
        decodeInts(ExpandableListView.getPackedPositionType(0L) + 14, intArrayOf(), suffixOut)
        // The label is the decoded prefix, then typeName, then the decoded suffix, joined in that
        // order.
        binding.label.text =
            StringBuilder(prefix).append(typeName).append((suffixOut[0] as String).intern()).toString()

        // setup is called before setItem, so the list is prepared before its data arrives.
        binding.itemList.setup()
        val itemList = binding.itemList
        val settings = FrameMonitor.currentSettings()
        // The getter Method is cached under a fixed int key; the first call loads a class through
        // ReflectionLoader, looks up a no-arg method by name and stores it, and later calls reuse
        // it. The method is invoked on the current settings object.
        val result: Any? = try {
            var getter = ReflectionLoader.methodCache.get(-944550709)
            if (getter == null) {
                getter = (ReflectionLoader.loadClass(
                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                    38 - View.resolveSizeAndState(0, 0, 0),
                    View.resolveSize(0, 0) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                ReflectionLoader.methodCache.put(-944550709, getter)
            }
            (getter as Method).invoke(settings)
        } catch (e: Throwable) {
            // Throwables with a cause, such as InvocationTargetException from invoke, are rethrown
            // as their cause, so callers see the target method's own exception; those without one
            // are rethrown as they are.
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val items = result as List<Nothing>
        // The list receives the items together with the currently selected value from
        // selectionState.
        itemList.setItem(items, FrameMonitor.selectionState().selectedValue())

        binding.confirmButton.setOnClickListener {
            clickTab()
        }
    }

    private fun dismissTab() {
        dismiss()
    }

    /**
     * The callback runs before dismiss(), so it executes while the dialog is still showing.
     */
    private fun clickTab() {
        onDismiss?.invoke()
        dismiss()
    }

    companion object {
        /**
         * XORed with a fixed constant in decodeChars to form the mask applied to every transformed
         * char; nothing shown reassigns it.
         */
        private var stringKey = 7487289366928456104L
        private val keyTable = intArrayOf()
        private val cipherBytes = byteArrayOf()

        /**
         * Decodes an obfuscated string from [chars]; the result is stored in out[0].
         */
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // The first pass turns each input char into a Long, and the second narrows those Longs
            // into chars. The loops never increment state.index themselves, so each one advances
            // only through the reflective advance call.
            try {
                val state = CharCipherState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // The transform Method is looked up once and cached under its int key; its
                    // name is itself decoded from cipherBytes by decodeName before getMethod is
                    // called.
                    var transform = StringCipherLoader.methodCache.get(570271308)
                    if (transform == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = StringCipherLoader.loadClass(
                            999 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            51 - Color.argb(0, 0, 0, 0),
                            (View.getDefaultSize(0, 0) + 64611).toChar()
                        ) as Class<*>
                        val b = cipherBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, b.toShort(), (b - 3).toByte().toShort(), name)
                        transform = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        StringCipherLoader.methodCache.put(570271308, transform)
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // position is captured before the transform runs, so the result is written to
                    // the slot of the char that was read, even if the call changes state.index.
                    values[position] = value xor (stringKey xor 0x77e78d67f0f91710L)

                    var advance = StringCipherLoader.methodCache.get(801759352)
                    if (advance == null) {
                        val cls = StringCipherLoader.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 1293,
                            4 - Color.alpha(0),
                            (22756 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, (b.toInt() or 7).toShort(), b.toShort(), name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringCipherLoader.methodCache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val decoded = CharArray(length)
                // The index is reset so the second pass walks the values from the start, through
                // the same cached advance method.
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = StringCipherLoader.methodCache.get(801759352)
                    if (advance == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = StringCipherLoader.loadClass(
                            1292 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            KeyEvent.getDeadChar(0, 0) + 4,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, (b.toInt() or 7).toShort(), b.toShort(), name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringCipherLoader.methodCache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Throwables from reflection are rethrown as their cause when one exists, as in
                // bindViews.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes an obfuscated string from [data] with a 16-round block cipher; the first
         * [count] chars are stored in out[0].
         */
        private fun decodeInts(count: Int, data: IntArray, out: Array<Any?>) {
            // Pairs of ints from data are processed as 64-bit blocks in a 16-round Feistel scheme.
            // keyTable is first passed element by element through a reflective int-to-int method,
            // and the result is copied into roundKeys. Each block yields four chars, and the
            // result is trimmed to count chars.
            try {
                val state = BlockCipherState()
                val block = CharArray(4)
                val decoded = CharArray(data.size * 2)

                var keys = keyTable
                // This first transformed copy is used only for its size, keyCount, which sets the
                // length of roundKeys.
                val transformedKeys = IntArray(keys.size)
                for (i in keys.indices) {
                    var transform = StringCipherLoader.methodCache.get(-762911441)
                    if (transform == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = StringCipherLoader.loadClass(
                            View.combineMeasuredStates(0, 0) + 1049,
                            3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 64568).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b.toShort(), b.toShort(), name)
                        transform = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        StringCipherLoader.methodCache.put(-762911441, transform)
                    }
                    transformedKeys[i] = (transform as Method).invoke(null, keys[i]) as Int
                }
                keys = transformedKeys

                val keyCount = keys.size
                val roundKeys = IntArray(keyCount)
                var sourceKeys = keyTable
                val transformedSource = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    var transform = StringCipherLoader.methodCache.get(-762911441)
                    if (transform == null) {
                        val cls = StringCipherLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1049,
                            4 - Color.green(0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64569).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b.toShort(), b.toShort(), name)
                        transform = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        StringCipherLoader.methodCache.put(-762911441, transform)
                    }
                    transformedSource[i] = (transform as Method).invoke(null, sourceKeys[i]) as Int
                }
                sourceKeys = transformedSource
                // roundKeys gets the first keyCount transformed entries; this is the key schedule
                // used for every block.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

                state.index = 0
                while (state.index < data.size) {
                    // Each int is split into its high and low 16 bits, so for example 0x00410042
                    // yields the chars 0x0041 and 0x0042.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // The four chars are joined back into two 32-bit halves, left from block[0..1]
                    // and right from block[2..3].
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // reverseKeys is applied once before the rounds and once after, so every block
                    // starts from the same key order.
                    BlockCipherState.reverseKeys(roundKeys)
                    for (round in 0 until 16) {
                        // Each round XORs left with its round key, passes it through feistel, and
                        // mixes the result reflectively with the state.
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.feistel(state.left)
                        var mix = StringCipherLoader.methodCache.get(-522361418)
                        if (mix == null) {
                            val cls = StringCipherLoader.loadClass(
                                287 - ExpandableListView.getPackedPositionGroup(0L),
                                21 - View.resolveSizeAndState(0, 0, 0),
                                (TextUtils.getCapsMode("", 0, 0) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), (b1 - 2).toByte().toShort(), name)
                            mix = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            StringCipherLoader.methodCache.put(-522361418, mix)
                        }
                        val next = (mix as Method).invoke(null, state, mixed, state, state) as Int
                        // The halves rotate: the old right becomes left, and the mix result
                        // becomes the new right.
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping the halves again cancels the rotation from the last round, and then
                    // entries 16 and 17 of roundKeys are XORed into right and left.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.reverseKeys(roundKeys)
                    // The output chars go to index*2 through index*2+3, so blocks fill
                    // consecutive, non-overlapping runs only when the advance call moves index by
                    // two.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]

                    var advance = StringCipherLoader.methodCache.get(-917877453)
                    if (advance == null) {
                        val cls = StringCipherLoader.loadClass(
                            (Process.myPid() shr 22) + 1297,
                            -16777212 - Color.rgb(0, 0, 0),
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (b1 - 1).toByte().toShort(), name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        StringCipherLoader.methodCache.put(-917877453, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Only the first count chars are kept, which drops any trailing chars of the final
                // block.
                out[0] = String(decoded, 0, count)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Decodes a method name from [cipherBytes]; the result is stored in out[0].
         */
        private fun decodeName(seed: Byte, start: Short, offset: Short, out: Array<Any?>) {
            // position starts at 3 - 2*offset and is incremented before each write, so the byte
            // after byte i equals byte i minus source[3 - 2*offset + 1 + i].
            var position = 3 - offset * 2
            val source = cipherBytes
            val half = seed * 2
            var value = start + 102
            // The array length is 1 - 2*seed and the last index is -2*seed; with seed 0 the loop
            // writes the single byte start + 102 and returns without reading source.
            val bytes = ByteArray(1 - half)
            val last = 0 - half
            var i = 0
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                value = -source[position] + value
            }
        }
    }
}
