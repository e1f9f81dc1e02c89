/*
 * Hosts a screen for editing favorites. It opens on a tab chosen by an int extra, wires a view
 * pager and a tab bar to the same list of tab titles, and offers back and import actions. The
 * companion builds the launch intents and holds private decoders that turn encoded constants into
 * the extra's name. Both decoders look up helper methods through MethodCache: each Method is
 * loaded and cached on first use, then invoked statically with shared mutable state objects. The
 * intent builders and the activity must derive the same extra name, because the tab index is
 * written and read under it.
 */
package com.torlavia.stockplus.ui.favorite.modify

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityFavoriteModifyBinding
import common.BaseBindingActivity
import o.BlockCipherState
import o.CharCipherState
import realtime.EventLogger
import common.FavoriteTabAdapter
import o.MethodCache
import o.TabBarView
import o.SecurityFirmImportStockDialogFragment as SecurityFirmImportDialog
import java.lang.reflect.Method

class FavoriteModifyActivity : o.HiltBaseBindingActivity<ActivityFavoriteModifyBinding>(
) {

    /**
     * Tab titles come from a string array resource, read on first access. The pager adapter and
     * the tab mediator both index into this one list, so its order sets the page order.
     */
    private val tabNames: List<String> by lazy { resources.getStringArray(R.array.favorite_modify_tabs).toList() }

    /**
     * Held as a Lazy so the adapter is built on first use in bindLayout and then reused for this
     * activity instance.
     */
    private val adapterLazy = lazy {
        FavoriteTabAdapter(
            this,
            tabNames
        )
    }

    private val viewModel: FavoriteModifyViewModel by viewModels()

    override val layoutId = R.layout.activity_favorite_modify

    /**
     * Called by the base class with the inflated binding. The cast assumes the layout named by
     * layoutId produces an ActivityFavoriteModifyBinding.
     */
    override fun onBind(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        bindLayout(binding as ActivityFavoriteModifyBinding)
    }

    private fun bindLayout(binding: ActivityFavoriteModifyBinding) {
        // Reads the starting tab, and a missing extra gives 0, the first tab. The extra's name is
        // decoded here with decryptChars, while the intent builders decode it with decryptBlocks,
        // so both must yield the same text or the index is lost.
        val initialTabIndex = intent.getIntExtra(
            decryptChars(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf()).intern(),
            0
        )

        setupTitleView(this, binding.titleText)
        // The import handler receives the captured initialTabIndex, not the tab currently shown.
        binding.importButton.setOnClickListener {
            showImportDialog(
                initialTabIndex
            )
        }
        binding.backButton.setOnClickListener { goBack() }
        (binding.tabs as TabBarView).setOnReselectTab {
            // Any reselected index other than 0 is reported as 1, so the view model sees only two
            // states. For example, reselecting index 2 posts 1.
            viewModel.reselectedTab.value = if (it == 0) 0 else 1
        }

        // The adapter is set before the mediator is created and attached, so the tab bar has pages
        // to label. Titles are looked up by position in tabNames.
        binding.viewPager.adapter = adapterLazy.value
        (binding.tabs as TabBarView).createMediator(binding.viewPager) { position -> tabNames[position] }
            .attach()

        // Jumps without animation to the starting tab. This runs after the adapter is in place, so
        // the index refers to an existing page.
        binding.viewPager.setCurrentItem(initialTabIndex, false)
    }

    private fun showImportDialog(tabIndex: Int) {
        // The tag lets the fragment manager find this dialog instance again.
        SecurityFirmImportDialog.newInstance().show(supportFragmentManager, "dialog_security_firm_import_stock")
        val screenName = if (tabIndex == 0) "" else ""
        EventLogger.logEvent(screenName, "\uc99d\uad8c\uc0ac\uc5d0\uc11c \uac00\uc838\uc624\uae30 \ud074\ub9ad")
    }

    private fun goBack() {
        onBackPressed()
    }

    override fun onDestroy() {
        (binding as ActivityFavoriteModifyBinding).unbind()
        super.onDestroy()
    }

    /**
     * No data is observed here. Reselect events are only written into the view model.
     */
    override fun initObservers() { }

    companion object {
        /**
         * Mixed into the seed for decryptChars' buffer expansion and passed to every per-character
         * helper call.
         */
        private const val STRING_KEY = -3241329663999398562L

        private val methodNameData = byteArrayOf()

        private val blockNameData = byteArrayOf()

        private val cipherKeys = intArrayOf()

        /**
         * Opens on the tab at index 1.
         */
        fun createIntent(context: Context): Intent = createIntentWithExtra(context, 1)

        fun createIntentWithExtra(context: Context, initialTabIndex: Int): Intent {
            return Intent(context, FavoriteModifyActivity::class.java).apply {
                putExtra(
                    decryptBlocks(MotionEvent.axisFromString("") + 5, intArrayOf(-679649054, 1647503321)).intern(),
                    initialTabIndex
                )
                // SINGLE_TOP reuses an instance already at the top of the task instead of stacking
                // a second one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }

        fun createGroupIntent(context: Context, groupId: Long, code: String?): Intent {
            return Intent(
                context,
                FavoriteModifyActivity::class.java
            ).apply {
                // Group launches always start on tab 0.
                putExtra(
                    decryptBlocks(View.MeasureSpec.getSize(0) + 4, intArrayOf(-679649054, 1647503321)).intern(),
                    0
                )
                putExtra("group_id", groupId)
                // group_id is always set, but code is added only when it is non-null, so readers
                // see no code extra rather than a null one.
                code?.let { putExtra("code", it) }
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }

        // Decodes an encoded string constant by running each character through reflectively loaded helpers.
        private fun decryptChars(length: Int, data: CharArray): String {
            val state = CharCipherState()
            // The buffer is seeded from STRING_KEY xor a fixed mask. Its first four chars act as a
            // repeating key and are dropped from the result.
            val chars = CharCipherState.expand(STRING_KEY xor 0xaffb532e2249ab5euL.toLong(), data, length)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position within the output text, so index 6 gives offset 2.
                state.offset = state.index - 4
                val index = state.index
                // Each char is first XORed with the key char at index % 4. For example, index 6
                // uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                val decoded = try {
                    // The helper Method is resolved once and kept in MethodCache under a fixed id.
                    // Later characters and later strings skip the class load and the lookup.
                    var method = MethodCache.methods[886304751]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = MethodCache.loadClass(
                            1443 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            MotionEvent.axisFromString("") + 5,
                            (46078 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>
                        // The helper is a public static method that takes three longs and returns
                        // a Char. methodName supplies its name.
                        method = owner.getMethod(
                            methodName(1, -1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods[886304751] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException.
                    // Rethrowing its cause surfaces the original failure, and any other error is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                // Writing back in place is harmless for the key lookups. index is at least 4, so
                // the key chars at positions 0 to 3 are never overwritten.
                chars[index] = decoded
                try {
                    // The second helper receives the shared state twice. Nothing else in this loop
                    // changes state.index, so the loop ends only if this call advances it.
                    var method = MethodCache.methods[-789587392]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = MethodCache.loadClass(
                            1080 - Color.red(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, -1, 0), Any::class.java, Any::class.java)
                        MethodCache.methods[-789587392] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so a buffer of exactly four chars yields an empty string.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively called helper method.
        private fun methodName(base: Int, start: Int, half: Byte): String {
            // position is advanced before each read, so the first read is data[start + 5].
            var position = start + 4
            var value = base + 65
            val data = methodNameData
            // The output length is 1 - 2 * half. With half 0, as at every call here, the size is
            // 1, so one byte of code base + 65 is stored and the method returns before reading
            // data.
            val size = 1 - half * 2
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next data byte, cut to 8 bits by
                // toByte.
                value += -data[position]
                count = next
            }
        }

        // Decodes an encoded string constant stored as 32-bit blocks with a 16-round cipher.
        private fun decryptBlocks(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)

            val firstKeys = cipherKeys
            val expandedKeys = IntArray(firstKeys.size)
            for (i in firstKeys.indices) {
                expandedKeys[i] = try {
                    var method = MethodCache.methods[-762911441]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = MethodCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1049,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            (64570 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(blockMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.methods[-762911441] = method
                    }
                    (method as Method).invoke(null, firstKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys takes its length from the first pass and its contents from the second,
            // through the copy below.
            val length1 = expandedKeys.size
            val roundKeys = IntArray(length1)

            val secondKeys = cipherKeys
            val transformedKeys = IntArray(secondKeys.size)
            for (i in secondKeys.indices) {
                transformedKeys[i] = try {
                    var method = MethodCache.methods[-762911441]
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 1049,
                            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (TextUtils.lastIndexOf("", '0') + 64570).toChar()
                        ) as Class<*>
                        method = owner.getMethod(blockMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.methods[-762911441] = method
                    }
                    (method as Method).invoke(null, secondKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The sixteen rounds read roundKeys[0..15] and the final step reads [16] and [17], so
            // cipherKeys needs at least 18 entries or indexing throws.
            System.arraycopy(transformedKeys, 0, roundKeys, 0, length1)

            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are reversed before the rounds and again after the block, so each block
                // starts from the same key order.
                BlockCipherState.reverseKeys(roundKeys)
                // Each round XORs left with its key and derives a value from mix(left) through the
                // helper. Then right takes left's value and the helper's result becomes the new
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val roundValue = try {
                        var method = MethodCache.methods[-522361418]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = MethodCache.loadClass(
                                287 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 21,
                                (17865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                blockMethodName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods[-522361418] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundValue
                }
                // Undoes the last round's exchange before the two final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits the results back into 16-bit halves, and toChar keeps only the low
                // 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // The block's four chars go to positions index * 2 through index * 2 + 3 of
                // result, which holds two chars per input int.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    // This helper gets the shared state after each block. It is the only step in
                    // the loop that can change state.index and so end it.
                    var method = MethodCache.methods[-917877453]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = MethodCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1297,
                            5 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        method = owner.getMethod(blockMethodName(1, 0, 0), Any::class.java, Any::class.java)
                        MethodCache.methods[-917877453] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed twice data.size.
            return String(result, 0, length)
        }

        // Builds the name of a reflectively called helper method used by the block decoder.
        private fun blockMethodName(base: Int, count: Short, step: Byte): String {
            // With count 0, as at every call here, the buffer holds one byte of code 104 - base,
            // and the loop returns before reading data.
            var value = 104 - base
            val data = blockNameData
            var position = 4 - step * 2
            val scaled = count * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Later bytes add the next data byte to the previous value, reading from data[4 -
                // 2 * step] onward.
                val delta = data[position]
                position++
                value = delta + value
                index = next
            }
        }
    }
}
