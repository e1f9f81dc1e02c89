/*
 * Shows a stock's news or disclosure list in a RecyclerView fed by DetailNewsViewModel, with
 * pull-to-refresh, an error layout, disclosure-category chips and a bottom-sheet category picker.
 * initViews wires the views and hands the parent's cached state to the view model. bindFlowData
 * then collects the parent's refresh events and the view model's state and one-shot events, each
 * bound to the view lifecycle. Newser calls back into this fragment for item taps, pull-to-refresh
 * and related-stock taps, and these record analytics through amplitudeTracker. The companion
 * builds instances whose filter-type argument key is produced at runtime by decryptString, which
 * calls a round function found by reflection and cached in ReflectionCache.
 */
package com.torlavia.stockplus.ui.detail.news

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CardSelectBottomSheet
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.BindingFragment
import o.CipherCursor as CipherIndex
import shared.FragmentDetailNewsBinding
import common.Injected as Inject
import realtime.StockItemDetail as ListedStockPriceUiState
import shared.DetailNewsEvent
import shared.Newser
import o.ReflectionCache
import shared.RuleItemDecoration
import common.dp

/**
 * Implements Newser.Callback so that the adapter built in `adapter` (which receives `this`) can
 * route item, refresh and related-stock events back here.
 */
class DetailNewsFragment : o.HiltScreenBindingFragment<FragmentDetailNewsBinding>(), Newser.Callback {

    /**
     * Lateinit, so reading it before injection throws; it is only read inside click and callback
     * handlers, which run after the views exist.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    companion object {
        /** The disclosure category's "more" click (its own listener), as [common.DetailNewsFragmentClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: DetailNewsFragment) {
            // Goes through the listener set in initViews, so it both tells the view model and
            // records the tap exactly as a user tap would; before initViews runs, no listener is
            // attached.
            fragment.binding.tvMore.performClick()
        }

        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 104
        private var shuffleIndex = 0
        private var shuffleSeed = 1
        private var callParity = 0
        private var callCounter = 1
        /**
         * Key chars for the round function: thirdKey and fourthKey feed the update of a block's
         * second char, and secondKey and firstKey feed the update of its first char.
         */
        private val firstKey = '\u0b97'
        private val secondKey = '\u58f7'
        private val thirdKey = '\uf39c'
        private val fourthKey = '\u0b28'

        /**
         * Stores three arguments: shortCode under "shortCode", the filter type's enum name under a
         * key decoded at runtime, and from under "from". Because the name is stored,
         * NewsFilterType.valueOf can rebuild the filter type.
         */
        fun newInstance(shortCode: String, newsFilterType: NewsFilterType, from: String): DetailNewsFragment {
            val padding = 2 % 2
            val fragment = DetailNewsFragment()
            val shortCodePair = "shortCode" to shortCode
            // A packed child position sets the top bit, so the value is negative and its sign is
            // -1, which makes keyLength 4.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val keyLength = packedPositionForChild.sign + 5
            val encryptedKey = charArrayOf()
            val keyOut = arrayOfNulls<Any>(1)
            decryptString(keyLength, encryptedKey, keyOut)
            // intern returns the pooled instance of the decoded key, so equal keys share one
            // String object.
            fragment.arguments = bundleOf(
                shortCodePair,
                (keyOut[0] as String).intern() to newsFilterType.name,
                "from" to from,
            )
            val next = callParity + 119
            callCounter = next % 128
            // Never taken: callParity stays 0, so the sum is always odd.
            if (next % 2 == 0) {
                val unreachable = 37 / 0
            }
            return fragment
        }

        // Decrypts an obfuscated string constant of the given length into out[0].
        private fun decryptString(length: Int, encrypted: CharArray, out: Array<Any?>) {
            val padding = 2 % 2
            val index = CipherIndex()
            val decrypted = CharArray(encrypted.size)
            index.position = 0
            val block = CharArray(2)
            val shuffle = shuffleSeed + 65
            shuffleIndex = shuffle % 128
            val shuffleParity = shuffle % 2
            // Works two chars at a time. Each pair gets 16 rounds in which each half is replaced
            // by the round function of that half, a mix of the other half with the running sum,
            // its right shift by 5, and a key char.
            while (index.position < encrypted.size) {
                // Reads position + 1, so the input length must be even; an odd length overruns the
                // array.
                block[0] = encrypted[index.position]
                block[1] = encrypted[index.position + 1]
                val step = shuffleSeed + 1
                shuffleIndex = step % 128
                val stepParity = step % 2
                // The sum is reset for every block, so each pair is handled independently. After
                // 16 rounds it reaches 58224 - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = block[1].code
                    val high = block[0].code
                    // The key part is thirdKey xor a long constant, cut to its low 16 bits by the
                    // Int-to-Char conversion before being added to high shl 4.
                    val mixedHigh = (high + sum) xor
                        ((high shl 4) + (thirdKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftedHigh = high ushr 5
                    val lowKey = fourthKey
                    val newLow = try {
                        val args = arrayOf<Any?>(low, mixedHigh, shiftedHigh, lowKey.code)
                        // Both round calls share cache key 1414262073, so whichever call resolves
                        // the method first serves every later round and block.
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            // For these inputs the platform calls add nothing: an unknown axis
                            // label gives -1, equal opacities resolve to 0, and the fade duration
                            // shifted right by 16 is 0. The class is therefore addressed by 287,
                            // 21 and char 17865.
                            val roundClass = ReflectionCache.loadClass(
                                286 - MotionEvent.axisFromString(""),
                                Drawable.resolveOpacity(0, 0) + 21,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // The round function's name is built by decodeMethodName rather than
                            // written out, then resolved as a static method taking four ints.
                            decodeMethodName(zero, zero, zero, nameOut)
                            method = roundClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // surface the round function's own error; when there is no cause, the
                        // exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before mixedLow is computed, so the second half-round
                    // uses the new value; swapping these steps changes the output.
                    block[1] = newLow
                    // Captures the first char before it is overwritten, because the round function
                    // needs the old value.
                    val highBefore = block[0].code
                    val mixedLow = (newLow.code + sum) xor
                        ((newLow.code shl 4) + (secondKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftedLow = newLow.code ushr 5
                    val highKey = firstKey
                    val newHigh = try {
                        val args = arrayOf<Any?>(highBefore, mixedLow, shiftedLow, highKey.code)
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            // Evaluates to the same 287, 21 and char 17865 as the other lookup:
                            // green of 0 is 0, a thread id below 2^22 shifted right by 22 is 0,
                            // and normalizing meta state 0 gives 0.
                            val roundClass = ReflectionCache.loadClass(
                                287 - Color.green(0),
                                (android.os.Process.myTid() shr 22) + 21,
                                (KeyEvent.normalizeMetaState(0) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero, zero, nameOut)
                            method = roundClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newHigh
                    // The sum drops only after both halves have been updated, so both halves of a
                    // round share one sum.
                    sum -= 40503
                }
                // The result is written back to the positions the pair came from, so output order
                // matches input order.
                decrypted[index.position] = block[0]
                decrypted[index.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(index, index)
                    // Cached under its own key, apart from the round function.
                    var method = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 1,
                            27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1543416063] = method
                    }
                    // Advances index.position past the decrypted block.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed encrypted.size, otherwise the String constructor throws;
            // trailing decrypted chars beyond length are dropped.
            out[0] = String(decrypted, 0, length)
        }

        // Builds the name of the reflectively called round function into out[0].
        private fun decodeMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // Produces b2 * 4 + 1 bytes. The first byte is b1 * 4 + 98, or sourceIndex minus that
            // when source is null.
            val last = b2 * 4
            var value = b1 * 4 + 98
            val source = nameBytes
            var sourceIndex = 3 - b * 3
            val bytes = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = sourceIndex + -value
            }
            // sourceIndex starts at 3 - b * 3 and is incremented before each read, so the first
            // byte read sits at 4 - 3 * b. Each later output byte is the previous value minus the
            // next source byte, and the bytes are read back as ISO-8859-1.
            while (true) {
                sourceIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source!![sourceIndex]
            }
        }
    }

    /**
     * Fragment-scoped, while the two view models below are activity-scoped and shared with the
     * activity's other screens.
     */
    internal val viewModel: DetailNewsViewModel by viewModels()
    private val parentViewModel: DetailNewsParentViewModel by activityViewModels()
    private val detailViewModel: DetailViewModel by activityViewModels()
    /**
     * Created on first use in initViews. The lambda reads the parent's stockPriceUiState each time
     * it is called, so the adapter sees the current value rather than a snapshot.
     */
    private val adapter by lazy { Newser(this) { parentViewModel.stockPriceUiState } }

    override val layoutResourceId = R.layout.fragment_detail_news

    override fun initViews() {
        binding.apply {
            rvNews.run {
                // With no item animator, lists from submitList appear without change animations.
                itemAnimator = null
                setHasFixedSize(true)
                addItemDecoration(
                    RuleItemDecoration(drawRule = { rect, _, position ->
                        when (DetailNewsItemUiState.ViewType.entries[this@DetailNewsFragment.adapter.getItemViewType(position)]) {
                            DetailNewsItemUiState.ViewType.NewsHeader -> {
                                rect.top = if (parentViewModel.detailParentInfoUiState.value.disclosureCategoryList.size == 1) 10f.dp else 0
                            }
                            DetailNewsItemUiState.ViewType.News -> {
                                // A 1dp bottom inset under each news row leaves room for the
                                // divider drawn in dividerColor.
                                rect.bottom = 1f.dp
                            }

                            else -> {}
                        }
                    },
                        drawConfig = {
                            dividerColor = ContextCompat.getColor(requireContext(), R.color.line_light)
                            sectionDividerColor = ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        })
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Scrolling toward later items (dy > 0) hides the navigation bars and
                    // scrolling back shows them. dy == 0, as on a layout pass, changes nothing.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = when {
                        dy > 0 -> detailViewModel.setNavigationBarsRefresh(isHidden = true)
                        dy < 0 -> detailViewModel.setNavigationBarsRefresh(isHidden = false)
                        else -> Unit
                    }
                })
                // Attached after the decoration and scroll listener have been added.
                adapter = this@DetailNewsFragment.adapter
            }
            // Swipe refresh and the error layout's retry both go through setIsLoading, so a reload
            // starts the same way from either.
            srlNews.setOnRefreshListener { viewModel.setIsLoading() }
            llNoData.setOnNetworkErrorLayoutListener { viewModel.setIsLoading() }
            // The index is set first. The name for tracking is then read from the current state's
            // category list at the same position, and nothing is tracked when that list is null.
            cgDisclosureCategory.setOnClickChip { position ->
                viewModel.setDisclosureCategoryIndex(position)
                viewModel.detailNewsUiState.value.disclosureCategoryInfoUiState?.disclosureCategoryList?.get(position)?.also {
                    amplitudeTracker.track(
                        path = "",
                        label = "",
                        abbreviation = "뉴스/공시_공시",
                        name = it.name,
                        entityId = viewModel.getIsDelayMarket()
                    )
                }
            }
            tvMore.setOnClickListener {
                viewModel.onClickMoreDisclosureCategory()

                amplitudeTracker.track(
                    path = "더보기/상세보기_클릭",
                    label = "",
                    abbreviation = "",
                    name = "공시 카테고리 더보기",
                    entityId = viewModel.getIsDelayMarket()
                )
            }
        }

        // The second argument is true exactly when the parent holds a cached state, which is
        // passed as the first argument.
        viewModel.initViewModel(
            parentViewModel.cachedNewsUiState,
            parentViewModel.cachedNewsUiState != null
        )
    }

    /**
     * Refresh, refresh-complete and one-shot events are collected from CREATED, so they are
     * handled while the view is stopped. The list state is collected only from STARTED.
     */
    override fun bindFlowData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                parentViewModel.refreshEvent.collect {
                    viewModel.setIsLoading()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailNewsUiState.collect { uiState ->
                    adapter.submitList(uiState.newsItems)
                    // The list is still submitted on error; only the no-data layout's visibility
                    // follows isError.
                    binding.llNoData.isVisible = uiState.isError
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.refreshCompleteEvent.collect {
                    // Stops the swipe spinner that srlNews started.
                    binding.srlNews.isRefreshing = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is DetailNewsEvent.ReselectCategory -> binding.rvNews.scrollToPosition(0)
                        is DetailNewsEvent.ShowCategoryPicker -> showCategoryPicker(event.items, event.selected)
                        else -> Unit
                    }
                }
            }
        }
    }

    /** The disclosure category picker: a category without disclosures can't be picked. */
    private fun showCategoryPicker(categories: List<DisclosureCategoryItem>, selected: DisclosureCategoryItem) {
        // Labels read "name (count)". An item is marked selected when its type matches the
        // selected type, and a category with count 0 is shown disabled.
        val list = categories.map { category ->
            CardSelectBottomSheet.Item(
                label = "${category.name} (${category.count})",
                isSelected = category.type == selected.type,
                isEnabled = category.count > 0,
            )
        }
        CardSelectBottomSheet.newInstance(
            title = getString(R.string.disclosure_type_title),
            subtitle = getString(R.string.disclosure_type_subtitle),
            items = list,
        ) { item ->
            if (item.isSelected) return@newInstance
            // Maps the picked item back to its category through its index in list, which is built
            // in the same order as categories; getOrNull ignores an index of -1.
            categories.getOrNull(list.indexOf(item))?.let { viewModel.selectCategoryItem(it) }
        }.show(childFragmentManager, null)
    }

    /**
     * The refresh starts even when tracking is skipped. Tracking needs a price state, and for a
     * listed non-Korean stock the screen name is empty.
     */
    override fun onPullToRefresh() {
        viewModel.refreshNews()

        val stockPriceUiState = parentViewModel.stockPriceUiState ?: return
        val screenName = if (stockPriceUiState is ListedStockPriceUiState && stockPriceUiState.exchangeCountry != ExchangeCountry.KOREA) "" else "뉴스/공시_뉴스탭"

        amplitudeTracker.track(
            path = "",
            label = "",
            abbreviation = screenName,
            name = viewModel.getNewsType().eventLabel,
            entityId = viewModel.getIsDelayMarket()
        )
    }

    /**
     * With no price state from the parent, the tap does nothing at all, not even onNewsItemClick.
     */
    override fun onNavigateToStockNewsWebViewFragmentByNewser(newsInfoUiState: DetailNewsItemUiState.NewsInfoUiState) {
        val stockPriceUiState = parentViewModel.stockPriceUiState ?: return

        viewModel.onNewsItemClick(newsInfoUiState)

        with(newsInfoUiState) {
            // Only a disclosure whose sourceType is 2 opens the disclosure screen by articleId.
            // Everything else, including other disclosures, opens the web view, where sourceType
            // 62 passes newsId -1 instead of the article id.
            if (isDisclosureType && sourceType == 2) {
                startActivity(DetailDisclosureActivity.newIntent(requireContext(), articleId))
            } else {
                val relatedStockCodes = relatedStockCodeUiStates.map { it.stockCode } as ArrayList<String>

                startActivity(
                    StockNewsWebviewActivity.buildIntent(
                        context = requireContext(),
                        newsId = if (sourceType == 62) -1L else articleId,
                        section = language,
                        relatedCodes = relatedStockCodes,
                        url = newsSource,
                    )
                )
            }

            val path = if (sourceType == 2) "" else ""
            // The disclosure filter tracks the report name and the category name for categoryCode.
            // Other filters track the title and the news type's label, with an empty screen name
            // for listed non-Korean stocks.
            val (screenName, itemName, categoryName) = when (viewModel.getNewsFilterType()) {
                NewsFilterType.DISCLOSURE -> Triple(
                    "뉴스/공시_공시탭",
                    reportName,
                    DisclosureCategory.getCategoryName(categoryCode)
                )
                else -> Triple(
                    if (stockPriceUiState is ListedStockPriceUiState && stockPriceUiState.exchangeCountry != ExchangeCountry.KOREA) "" else "뉴스/공시_뉴스탭",
                    title,
                    viewModel.getNewsType().eventLabel
                )
            }

            // The article id goes in as the entity id, and the delay-market value is sent as
            // socialMediaTitle here, unlike the other track calls, which use entityId for it.
            amplitudeTracker.track(
                path = path,
                label = "",
                abbreviation = screenName,
                name = itemName,
                searchKeyword = categoryName,
                entityId = articleId.toString(),
                socialMediaTitle = viewModel.getIsDelayMarket()
            )
        }
    }

    /**
     * Only listed stocks are tracked. A US exchange gives an empty screen name and the US market
     * label, and any other exchange gives the news tab screen name and an empty market name.
     */
    override fun onClickRelatedStock(stockCode: String) {
        val stockPriceUiState = parentViewModel.stockPriceUiState as? ListedStockPriceUiState ?: return

        val screenName = if (ExchangeCountry.USA == stockPriceUiState.exchangeCountry) "" else "뉴스/공시_뉴스탭"
        val marketName = if (ExchangeCountry.USA == stockPriceUiState.exchangeCountry) "해외주식(미국)" else ""

        amplitudeTracker.track(
            path = "",
            label = "",
            abbreviation = screenName,
            name = marketName,
            entityId = stockCode
        )
    }
}
