/*
 * Shows a bottom sheet that lists the holdings of one favorite group, feeds live quotes into its
 * rows and keeps a profit summary. newInstance packs a group id and a title into the arguments.
 * initView reads the title back, and initObserver loads the group by that id. On each group list,
 * the observer refills the adapter, rebuilds the summary and resubscribes to realtime quotes for
 * the active stock rows. Each incoming quote updates its matching row and schedules at most one
 * pending summary refresh through refreshJob. The title's argument key is produced at runtime by
 * companion helpers that call reflectively loaded methods, cached by numeric id.
 */
package com.torlavia.stockplus.ui.stockanalyze.stock

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupViewModel
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.ContextProvider as AppContextProvider
import o.Hilt_FavoriteStockListBottomSheetDialogFragment as BaseRealTimeBindingBottomSheetDialogFragment
import o.CipherState
import realtime.DefaultPreferences
import common.DimensionUtils
import common.FavoriteStockListAdapter
import binding.DialogFragmentFavoriteStocklistBinding as FavoriteStockListBottomSheetDialogCreateBaseFieldsBinding
import common.Injected
import o.KeyStreamState
import common.MessageHandler
import o.ProfitSummary as ProfitStateHolder
import app.RuntimeClassLoader
import common.observe
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Method

/**
 * 보유종목 리스트를 열람하는 BottomSheetDialog
 */
class FavoriteStockListBottomSheetDialogFragment :
    BaseRealTimeBindingBottomSheetDialogFragment<FavoriteStockListBottomSheetDialogCreateBaseFieldsBinding>() {
    override fun getLayoutResId(): Int = R.layout.dialog_fragment_favorite_stocklist

    /**
     * Read only inside scheduleRefresh, after the 50 ms delay, to decide whether realtime profit
     * refresh should run at all.
     */
    @Injected
    lateinit var defaultPreferences: DefaultPreferences

    /**
     * Created on first access, which is the recycler setup in initView; the observer and the quote
     * callback then mutate the same items list.
     */
    private val adapter by lazy { FavoriteStockListAdapter() }
    /**
     * Holds the profit calculators of every row in the current group, replaced on each groupItems
     * emission and totalled again by scheduleRefresh.
     */
    private val stateHolder = ProfitStateHolder()
    private val viewModel: FavoriteStockListBottomSheetViewModel by viewModels()
    /**
     * The pending refresh; while it is still active, further quotes do not start another one.
     */
    private var refreshJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The listener runs once the dialog is shown and its content exists, so
            // setSheetPeekHeight can find the design_bottom_sheet frame instead of returning early
            // on a null lookup.
            setOnShowListener {
                // Peek height is half the screen height, e.g. a 2400 px tall display peeks at 1200
                // px.
                setSheetPeekHeight(AppContextProvider.getContext().resources.displayMetrics.heightPixels / 2)
            }
        }

    override fun initView() = requireBinding().run {
        recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FavoriteStockListBottomSheetDialogFragment.adapter
            // Without an item animator, the frequent notifyItemChanged calls from quotes rebind
            // rows in place rather than animating each change.
            itemAnimator = null
        }

        // If arguments is null, or the bundle has no string under the decoded key, the let yields
        // null and the literal fallback title is shown.
        titleText.text = arguments?.let {
            val keyHolder = arrayOfNulls<Any>(1)
            // The key string is written into keyHolder[0]; it must match the key newInstance used
            // with putString, or getString finds nothing.
            decodeArgumentKey(View.getDefaultSize(0, 0) + 5, charArrayOf(), keyHolder)
            it.getString((keyHolder[0] as String).intern())
        } ?: "보유종목 보기"
    }

    override fun initObserver() {
        with(viewModel) {

            // Every emission replaces the whole list, so a full notifyDataSetChanged is used
            // rather than per-item notifications.
            observe(groupItems)
            { groupList ->
                adapter.apply {
                    items.clear()
                    items.addAll(groupList!!)
                    notifyDataSetChanged()
                }
                // The summary is rebuilt from the same calculator objects the rows hold, so later
                // quote updates to a row are visible to the summary's recalculation.
                stateHolder.updateItems(groupList!!.map { it.viewState.profitCalculator })
                // When any holding is in USD, the currency follows the group screen's selected
                // currency; otherwise it is forced to KRW.
                stateHolder.applyCurrency(stateHolder.hasUsdHoldings().let {
                    if (it) Profit.toConversionCurrency(FavoriteAssetGroupViewModel.selectedCurrency())
                    else ConversionCurrency.KRW
                })

                // Dropping all subscriptions first stops codes from a previous list from staying
                // subscribed after the group changes.
                realtime.unsubscribeAll()
                // Only stock rows that are not inactive are subscribed, e.g. a list of three with
                // one non-stock and one inactive row yields a single code.
                val codes = groupList
                    .asSequence()
                    .filter { it.viewState.getAssetType() == AssetType.Stock }
                    .filter { !it.viewState.isInactive() }
                    .map { it.viewState.code }
                    .toList()
                // An empty code list skips subscribe, leaving nothing subscribed after the
                // unsubscribeAll above.
                if (codes.isNotEmpty())
                    realtime.subscribe(codes)
            }

            // A non-empty message is handed to MessageHandler and closes the sheet; null or empty
            // messages are ignored.
            observe(message) {
                if (it.isNullOrEmpty()) return@observe
                MessageHandler.handle(it)
                dismiss()
            }
        }

        // A null arguments bundle gives -1, which dismisses the sheet; Bundle.getLong returns 0
        // for an absent key, and 0 passes the check.
        val groupId = arguments?.getLong("group_id") ?: -1L
        if (groupId < 0)
            dismiss()

        // Loading is expected to publish groupItems, which drives the first observer pass above.
        viewModel.loadGroup(groupId)
    }

    private fun scheduleRefresh(data: ShortRecentStockData) {
        // Throttles bursts: quotes arriving at 0, 10 and 30 ms start only one job, which
        // recalculates once at about 50 ms.
        refreshJob?.takeIf { it.isActive }?.let { return }
        refreshJob = lifecycleScope.launch {
            delay(50L)
            // The preferences are checked after the delay, so a setting switched off during the
            // wait is still respected.
            if (!defaultPreferences.isRealTimeEnabled() || !defaultPreferences.isProfitRefreshEnabled()) return@launch

            // The rows' calculators took the quote in onShortRecentStockData; the summary totals
            // them again and then each row's share.
            stateHolder.recalculate()
            stateHolder.updateDisplayRates()
            // Every row is rebound because each row's share of the total may change when any
            // single quote changes the total.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    private fun setSheetPeekHeight(peekHeight: Int) {
        val baseDialog = dialog as? BottomSheetDialog
        // Returns without changes when the dialog is not a BottomSheetDialog or its sheet frame is
        // not yet present.
        val bottomSheet = baseDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight
        // The sheet is capped at the screen height minus 90 dp, leaving that strip of the screen
        // above it uncovered.
        bottomSheet.layoutParams.height =
            AppContextProvider.getContext().resources.displayMetrics.heightPixels - DimensionUtils.dpToPx(90F)
    }

    /**
     * Finds the first row whose code matches the quote, applies both stock data and quote to its
     * view state, and rebinds that row; rows with a duplicate code after it are left untouched.
     */
    override fun onShortRecentStockData(data: ShortRecentStockData) {
        // 데이터 갱신
        adapter.run {
            if (items.isNotEmpty()) {
                // index counts the rows passed before the match, so at the break it equals the
                // matched row's position.
                var index = 0

                for (i in 0 until items.size) {
                    if (data.code == items[i].viewState.code) {
                        items[i].viewState.run {
                            applyStockData(data)
                            applyQuote(data)
                        }
                        break
                    } else
                        index++
                }
                notifyItemChanged(index)
            }
        }
        // Called for every quote, even when the list is empty, so the throttling in
        // scheduleRefresh decides whether any summary work runs.
        scheduleRefresh(data)
    }

    override fun isFullHeight(): Boolean {
        return false
    }

    /**
     * The byte arrays and key constants below are inputs read only by the runtime string helpers
     * in this companion.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val streamMethodNameBytes = byteArrayOf()
        private const val cipherKey0 = '\uf839'
        private const val cipherKey1 = '\ue169'
        private const val cipherKey2 = '\uceb9'
        private const val cipherKey3 = '\u6737'
        private const val streamKeyChar = '\u19f5'
        private const val streamKeyInt = 79910506
        private const val streamKeyLong = 5915167692817963509L

        /**
         * Builds the fragment with the group id under "group_id" and the title under a key decoded
         * at runtime; initView must decode the same key to read the title back.
         */
        fun newInstance(groupId: Long, title: String): FavoriteStockListBottomSheetDialogFragment {
            val fragment = FavoriteStockListBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putLong("group_id", groupId)
            val keyHolder = arrayOfNulls<Any>(1)
            decodeBundleKey(
                charArrayOf(),
                -1329889535 - TextUtils.lastIndexOf("", '0', 0, 0),
                charArrayOf(),
                (28876 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                charArrayOf(),
                keyHolder
            )
            // The decoded key is interned so the bundle key is the canonical String instance for
            // that text.
            bundle.putString((keyHolder[0] as String).intern(), title)
            fragment.arguments = bundle
            return fragment
        }

        // Decodes an encoded string in two-char blocks through reflectively loaded helper methods.
        private fun decodeArgumentKey(length: Int, encoded: CharArray, out: Array<Any?>) {
            // state.index is the shared cursor; the helper invoked with state at the end of each
            // pass is what moves it forward.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // The loop itself never increments state.index, so it ends only because the helper
            // called with state after each block advances the cursor.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; both halves
                // of a round use the same sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0]
                    // Each half is mixed with the other half's freshly updated value, so the two
                    // helper calls in a round must run in this order.
                    val mixLeft = (left.code + sum) xor
                        ((left.code shl 4) + (cipherKey0.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftLeft = left.code ushr 5
                    val right = try {
                        // The loaded Method is cached under 1414262073, so class loading and name
                        // lookup happen only on the first call; the second lookup below reuses the
                        // same entry.
                        var cached: Any? = RuntimeClassLoader.methodCache.get(1414262073)
                        if (cached == null) {
                            val loaded = RuntimeClassLoader.loadClass(
                                TextUtils.indexOf("", "") + 287,
                                21 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (17865 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero, (zero - 1).toByte().toInt(), nameHolder)
                            cached = loaded.getMethod(
                                nameHolder[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            RuntimeClassLoader.methodCache.put(1414262073, cached)
                        }
                        (cached as Method).invoke(null, block[1].code, mixLeft, shiftLeft, cipherKey1.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps the helper's own exception, so its cause is
                        // rethrown to surface the real failure.
                        throw e.cause ?: e
                    }
                    block[1] = right
                    val mixRight = (right.code + sum) xor
                        ((right.code shl 4) + (cipherKey2.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftRight = right.code ushr 5
                    val newLeft = try {
                        var cached: Any? = RuntimeClassLoader.methodCache.get(1414262073)
                        if (cached == null) {
                            val now = SystemClock.currentThreadTimeMillis()
                            val loaded = RuntimeClassLoader.loadClass(
                                (if (now < -1L) -1 else if (now == -1L) 0 else 1) + 286,
                                21 - TextUtils.getOffsetAfter("", 0),
                                (Color.rgb(0, 0, 0) + 16795081).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero, (zero - 1).toByte().toInt(), nameHolder)
                            cached = loaded.getMethod(
                                nameHolder[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            RuntimeClassLoader.methodCache.put(1414262073, cached)
                        }
                        (cached as Method).invoke(null, block[0].code, mixRight, shiftRight, cipherKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The finished block is written back at the same two positions it was read from,
                // before the cursor moves on.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // A separate cache entry, -1543416063, holds the method that takes state twice
                    // and advances the cursor.
                    var cached: Any? = RuntimeClassLoader.methodCache.get(-1543416063)
                    if (cached == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        val first = if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1
                        val second = 26 - TextUtils.indexOf("", '0')
                        val fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        cached = (RuntimeClassLoader.loadClass(
                            first,
                            second,
                            (if (fraction1 > 0.0F) 1 else if (fraction1 == 0.0F) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache.put(-1543416063, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters of the decoded buffer become the result string.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a method name byte by byte: each byte is the previous value plus the next delta
         * from methodNameBytes, and the bytes are read as ISO-8859-1, one char per byte.
         */
        private fun decodeMethodName(first: Byte, second: Byte, start: Int, out: Array<Any?>) {
            val scaled = first * 3
            var value = second * 2 + 98
            var position = start + 4
            val source = methodNameBytes
            // With first equal to 0, as every caller passes, the result holds one byte and the
            // loop returns right after writing it, before reading any delta.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            val index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            var current = index
            while (true) {
                result[current] = value.toByte()
                position++
                if (current == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                current++
                value += next
            }
        }

        // Decodes an encoded string with a key stream driven by reflectively loaded helper methods.
        private fun decodeBundleKey(
            seed: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // Combines a four-slot key array and a value table with a per-character key stream,
            // whose indices and current value come from reflective helpers working on state.
            val state = KeyStreamState()
            val length = seed.size
            val keys = CharArray(length)
            val length1 = table.size
            val values = CharArray(length1)
            // Copies are made so the caller's seed and table arrays are not changed by the key
            // updates below.
            System.arraycopy(seed, 0, keys, 0, length)
            System.arraycopy(table, 0, values, 0, length1)
            // Requires seed to hold at least one char and table at least three, because these two
            // slots are adjusted before the loop.
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = (values[2].code + offset.toChar().code).toChar()
            val length2 = encoded.size
            val decoded = CharArray(length2)
            state.index = 0
            while (state.index < length2) {
                // first indexes values and second indexes keys, both taken from state; each
                // reflective helper is cached under its own id.
                val first = try {
                    var cached: Any? = RuntimeClassLoader.methodCache.get(-1783196429)
                    if (cached == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = RuntimeClassLoader.loadClass(
                            308 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                            10 - ExpandableListView.getPackedPositionChild(0L),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeStreamMethodName(zero, zero.toShort(), (zero - 1).toByte().toShort(), nameHolder)
                        cached = loaded.getMethod(nameHolder[0] as String, Any::class.java)
                        RuntimeClassLoader.methodCache.put(-1783196429, cached)
                    }
                    (cached as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var cached: Any? = RuntimeClassLoader.methodCache.get(-17302075)
                    if (cached == null) {
                        val loaded = RuntimeClassLoader.loadClass(
                            354 - TextUtils.getTrimmedLength(""),
                            33 - TextUtils.getCapsMode("", 0, 0),
                            (36159 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeStreamMethodName(zero, three.toShort(), (three - 4).toByte().toShort(), nameHolder)
                        cached = loaded.getMethod(nameHolder[0] as String, Any::class.java)
                        RuntimeClassLoader.methodCache.put(-17302075, cached)
                    }
                    (cached as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reading keys at state.index % 4 requires a seed of at least four chars.
                val product = keys[state.index % 4].code * 32718
                val tableChar = values[first]
                try {
                    var cached: Any? = RuntimeClassLoader.methodCache.get(-770167111)
                    if (cached == null) {
                        val loaded = RuntimeClassLoader.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1053,
                            27 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val two = (zero + 2).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeStreamMethodName(zero, two.toShort(), (two - 3).toByte().toShort(), nameHolder)
                        cached = loaded.getMethod(nameHolder[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        RuntimeClassLoader.methodCache.put(-770167111, cached)
                    }
                    (cached as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product1 = keys[second].code * 32718
                val tableChar1 = values[first]
                val mixed = try {
                    var cached: Any? = RuntimeClassLoader.methodCache.get(-1542043908)
                    if (cached == null) {
                        val loaded = RuntimeClassLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 604,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 51,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 39573).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeStreamMethodName(zero, (zero.toInt() or 9).toByte().toShort(), (-1).toShort(), nameHolder)
                        cached = loaded.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                        RuntimeClassLoader.methodCache.put(-1542043908, cached)
                    }
                    (cached as Method).invoke(null, product1, tableChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing values[second] and keys[second] back means each character's key depends
                // on all earlier ones, so the characters must be decoded in order.
                values[second] = mixed
                keys[second] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each output char is keys[second] xor the encoded char, xored with terms derived
                // from the three stream key constants.
                decoded[position] = ((keys[second].code xor encodedChar.code).toLong()
                        xor (streamKeyLong xor 0x5216e5ad3d4819f5L)
                        xor (streamKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (streamKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decodeArgumentKey, this loop advances its own cursor one char per pass.
                state.index++
            }
            out[0] = String(decoded)
        }

        /**
         * Same byte-by-byte name builder as decodeMethodName, but reading deltas from
         * streamMethodNameBytes.
         */
        private fun decodeStreamMethodName(first: Byte, second: Short, start: Short, out: Array<Any?>) {
            val source = streamMethodNameBytes
            var position = start + 4
            // With first equal to 0, as every caller passes, size is 1; current reaches size after
            // the first byte, so the loop returns before reading any delta.
            val size = 1 - first * 2
            var value = second + 97
            val result = ByteArray(size)
            val index: Int
            if (source == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            var current = index
            while (true) {
                result[current] = value.toByte()
                current++
                position++
                if (current == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
            }
        }
    }
}
