/*
 * Shows the order book for one crix item in three parts: a right list of price rows from
 * CrixOrderbookViewModel, a left info list from leftInfoViewModel, and volume texts from
 * rightInfoViewModel. When an item is selected, onItemChanged clears the state of all three view
 * models, reloads them and publishes a list of realtime subscriptions. bindViewModels passes those
 * subscriptions to crixRealtimeLifecycleSubscriber, whose cache flows then feed
 * rightInfoViewModel. A horizontal swipe on either touch area asks DetailViewModel to move to the
 * previous or next item. Returning to the foreground reloads the left info.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment
import o.AmplitudeTracker
import common.AppForegroundObserver
import o.Logger
import common.BaseCrixFragment
import common.CrixAssetMinimal
import common.CrixRealtimeLifecycleSubscriber
import common.CrixUpbitCodeRepository
import binding.FragmentDetailCrixOrderbookBinding
import common.Injected as InjectedField
import o.LineDividerDecoration
import common.MainThreadHandler
import common.MasterItem
import common.OrderbookAdapter
import common.OrderbookLeftInfoAdapter
import app.CrixSubscription as RealtimeSubscription
import common.ScreenMode
import common.eventCategory
import common.eventItemCode
import common.eventItemName
import common.logScreenEvent
import common.observeData
import common.toPx
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import kotlin.math.abs

class DetailCrixOrderbookFragment :
    BaseCrixFragment<FragmentDetailCrixOrderbookBinding>(),
    AppForegroundObserver.Listener {

    @InjectedField
    lateinit var foreground: AppForegroundObserver

    @InjectedField
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Scoped to the activity, so the item list, current item and screen state are shared with the
     * other detail screens of the same activity.
     */
    private val detailViewModel by activityViewModels<DetailViewModel>()

    /**
     * Fragment-scoped, like the two info view models below, so they live only as long as this
     * fragment.
     */
    private val crixOrderbookViewModel by viewModels<CrixOrderbookViewModel>()

    internal val leftInfoViewModel by viewModels<CrixOrderbookLeftInfoViewModel>()

    internal val rightInfoViewModel by viewModels<CrixOrderbookRightInfoViewModel>()

    private val rightAdapter by lazy { OrderbookAdapter() }

    private val leftAdapter by lazy { OrderbookLeftInfoAdapter() }

    /**
     * 1F passed through toPx. showFlash adds it to the list height and subtracts it again after
     * scaling, which shifts the flash overlay by this amount.
     */
    private val offsetPx = 1F.toPx()

    /**
     * Shared by both touch listeners. It holds the rawX of the last ACTION_DOWN and is set back to
     * 0f once a swipe triggers a move, so later MOVE events in the same gesture that pass the 30
     * threshold return false instead of moving again.
     */
    private var downX = 0f
    @InjectedField
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    override val layoutRes: Int = R.layout.fragment_detail_crix_orderbook

    /**
     * A gesture counts as a swipe only once the finger has travelled more than 30 horizontally.
     * Example: down at rawX 200 and a move to 240 gives move = 40, which selects the previous
     * item, while a move to 160 selects the next. Smaller movements are consumed so the touch
     * stays with this view.
     */
    private val leftTouchListener =
        View.OnTouchListener { v, event ->
            if (detailViewModel.screenState.value.mode == ScreenMode.LOCKED) {
                return@OnTouchListener false
            }

            val tempData = detailViewModel.itemList.value ?: ArrayList()
            // With no items there is nowhere to move. The listener stays attached and leaves the
            // touch unconsumed.
            if (tempData.isEmpty()) {
                return@OnTouchListener false
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    val move = event.rawX - downX
                    val diff = abs(move)
                    // At 30 or below the event is consumed without acting. This keeps small jitter
                    // from starting a move.
                    if (diff > 30) {
                        if (downX == 0f) {
                            return@OnTouchListener false
                        }
                        // The index is found with indexOf on a snapshot copy of itemList. With no
                        // current item the event is not consumed.
                        val currentTabPosition =
                            detailViewModel.currentItem?.value
                                ?: return@OnTouchListener false
                        val currentList = (detailViewModel.itemList.value ?: ArrayList()).toList()
                        val indexOf = currentList.indexOf(currentTabPosition)
                        if (move > 0f) {
                            val prevPosition = indexOf - 1
                            if (0 <= prevPosition) {
                                // The listener detaches itself before moving, so one gesture
                                // changes the item only once. onAdaptersReady attaches it again,
                                // and moveToItem passes that callback to confirmBreakaway.
                                v.setOnTouchListener(null)
                                downX = 0f

                                moveToItem(DetailOrderbookFragment.DummyPosition.LEFT,prevPosition)
                            }
                        }
                        if (move < 0f) {
                            Logger.debug("swipe right")
                            val nextPosition = indexOf + 1
                            // 현재 마지막 인덱스보다  새로 업데이트된 next의 인덱스가 작을대만
                            if ( nextPosition < currentList.size) {
                                v.setOnTouchListener(null)
                                downX = 0f

                                moveToItem(DetailOrderbookFragment.DummyPosition.LEFT, nextPosition)

                                return@OnTouchListener true
                            }
                        }
                    } else {
                        return@OnTouchListener true
                    }
                }
            }
            // Also reached when the swipe hits the first or last item. The event is then consumed
            // and nothing moves.
            true
        }

    /**
     * Same logic as leftTouchListener. The only difference is DummyPosition.RIGHT, which in
     * moveToItem changes just the tracked side label. Both listeners write the same downX.
     */
    private val rightTouchListener =
        View.OnTouchListener { v, event ->
            if (detailViewModel.screenState.value.mode == ScreenMode.LOCKED) {
                return@OnTouchListener false
            }

            val tempData = detailViewModel.itemList.value ?: ArrayList()
            if (tempData.isEmpty()) {
                return@OnTouchListener false
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    val move = event.rawX - downX
                    val diff = abs(move)
                    if (diff > 30) {
                        if (downX == 0f) {
                            return@OnTouchListener false
                        }
                        val currentTabPosition =
                            detailViewModel.currentItem?.value
                                ?: return@OnTouchListener false
                        val currentList = (detailViewModel.itemList.value ?: ArrayList()).toList()
                        val indexOf = currentList.indexOf(currentTabPosition)
                        if (move > 0f) {
                            val prevPosition = indexOf - 1
                            if (0 <= prevPosition) {
                                v.setOnTouchListener(null)
                                downX = 0f

                                moveToItem(DetailOrderbookFragment.DummyPosition.RIGHT,prevPosition)

                            }
                        }
                        if (move < 0f) {
                            Logger.debug("swipe right")
                            val nextPosition = indexOf + 1
                            // 현재 마지막 인덱스보다  새로 업데이트된 next의 인덱스가 작을대만
                            if ( nextPosition < currentList.size) {
                                v.setOnTouchListener(null)
                                downX = 0f

                                moveToItem(DetailOrderbookFragment.DummyPosition.RIGHT, nextPosition)

                                return@OnTouchListener true
                            }
                        }
                    } else {
                        return@OnTouchListener true
                    }
                }
            }
            true
        }


    /**
     * Registers the foreground listener, which onDestroyView removes. It then sets up both lists
     * and attaches the swipe listeners last.
     */
    override fun initViews(){
        this.foreground.addListener(this)

        binding.recycler.run {
            // The predicate always returns true, so a divider is drawn for every row.
            val dividerItemDecoration = LineDividerDecoration(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.line_dark
                ),
                { _, _, _ -> true }
            )
            addItemDecoration(dividerItemDecoration)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            // Nested scrolling is off because the rows scroll inside binding.scrollRight, which
            // the initial centring scrolls directly.
            isNestedScrollingEnabled = false
            adapter = rightAdapter
        }

        binding.layoutLeftArea.recyclerLeft.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DetailCrixOrderbookFragment.context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            isNestedScrollingEnabled = false
            adapter = leftAdapter
        }

        onAdaptersReady()
    }
    /**
     * Both rowsFlow and orderbookItems submit to rightAdapter, so the list shows whichever source
     * emitted last. refresh runs only after every observer is registered.
     */
    override fun bindViewModels(){
        binding.vm = crixOrderbookViewModel
        binding.layoutLeftArea.vm = leftInfoViewModel

        crixOrderbookViewModel.rowsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            rightAdapter.submitList(it)
        }.launchIn(lifecycleScope)
        observeData(this, crixOrderbookViewModel.subscriptions) {
            // A null emission from subscriptions would throw here. onItemChanged always sets a
            // non-null list.
            crixRealtimeLifecycleSubscriber.subscribe(viewLifecycleOwner, it!!)
        }
        observeData(this, crixOrderbookViewModel.orderbookItems) {
            // Read before submitList, because the item count changes once the new list is
            // committed.
            val isInit = rightAdapter.itemCount == 0

            rightAdapter.submitList(it) {
                // 최초 실행시 중간 위치
                if (isInit) {
                    // Posted so that it runs after layout, when the heights are measured. Example:
                    // recycler height 1500 and scroll view height 900 scroll to y = 300, which
                    // centres the rows. isAdded skips the scroll if the fragment was removed in
                    // the meantime.
                    MainThreadHandler.post {
                        // 최초 위치 중간으로 이동
                        if (isAdded) {
                            binding.scrollRight.scrollTo(
                                0,
                                ((binding.recycler.height - binding.scrollRight.height) / 2)
                            )
                        }
                    }
                }
            }
        }

        observeData(this, crixOrderbookViewModel.flashPosition) {
            // The value -333 hides the flash. Any other value is used as a row index.
            if (it == -333) {
                hideFlash()
            } else {
                showFlash(it!!)
            }
        }

        observeData(this, leftInfoViewModel.displayItems) {
            leftAdapter.submitList(it)
        }

        rightInfoViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            binding.txtOrderedVolume.text = it.orderedVolume
            binding.txtRemainingVolume.text = it.remainingVolume
            binding.txtSumVolume.text = it.sumVolume
        }.launchIn(lifecycleScope)

        // For each cache the subscriber delivers, three collectors are launched that forward
        // trade, orderbook and recent crix updates to rightInfoViewModel. They run in
        // lifecycleScope, not in the view's scope.
        crixRealtimeLifecycleSubscriber.observe(viewLifecycleOwner) { cache ->
                cache.tradeFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
                    rightInfoViewModel.onTrade(it)

                }.launchIn(lifecycleScope)

                cache.orderbookFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
                    rightInfoViewModel.onOrderbook(it)
                }.launchIn(lifecycleScope)

                cache.recentCrixFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
                    rightInfoViewModel.onRecentCrix(it)
                }.launchIn(lifecycleScope)
            }


        crixOrderbookViewModel.refresh()
    }


    override fun onDestroyView() {
        this.foreground.removeListener(this)
        super.onDestroyView()
    }

    /**
     * The cast throws for any MasterItem that is not a CrixMaster. Cached ticker, trade,
     * orderbook, prices and rows are cleared, and isInitialized is reset, before refresh. This
     * keeps values from the previous item out of the new one.
     */
    override fun onItemChanged(item: MasterItem,isReload:Boolean) {
        val crixItem = item as CrixMaster
        super.onItemChanged(crixItem,isReload)
        crixOrderbookViewModel.run {
            crixCode = crixItem.code
            symbol = crixItem.symbol
            displayName = crixItem.displayName
            assetMinimal =
                CrixAssetMinimal.from(crixItem)
            upbitCode =
                CrixUpbitCodeRepository.from(
                    crixItem,
                    ConversionCurrency.KRW
                )
            latestTicker = null
            latestTrade = null
            latestOrderbook = null
            basePrice = null
            highPrice = null
            lowPrice = null
            lastUpdated = null
            cachedRows.clear()
            isInitialized = false
            refresh()
            // Base items that were already loaded are applied again at once, rather than waiting
            // for a new emission.
            baseItems.value?.let {
                applyItems(it)
            }
            quantityTitle.value = "수량(${crixItem.symbol})"

            // recentCrix covers the item code plus any pair codes from upbitCode, or none if
            // upbitCode is null. Because the codes are joined as sets, a pair code equal to the
            // item code appears only once. crixTrade and crixOrderbook cover only the item code.
            val subCrixCodes = ArrayList<RealtimeSubscription>()
            val crixCodes = setOf(crixItem.code)
            val pairCodes =
                upbitCode?.pairCodes() ?: setOf()
            val data = crixCodes + pairCodes
            val item = RealtimeSubscription(CrixCommandType.recentCrix, data)
            subCrixCodes.add(item)

            val item2 = RealtimeSubscription(CrixCommandType.crixTrade, setOf(crixItem.code))
            subCrixCodes.add(item2)

            val item3 = RealtimeSubscription(CrixCommandType.crixOrderbook, setOf(crixItem.code))
            subCrixCodes.add(item3)

            // Setting this triggers the subscriptions observer in bindViewModels, which subscribes
            // through crixRealtimeLifecycleSubscriber.
            subscriptions.value = subCrixCodes
            launchInitialLoad()
        }

        leftInfoViewModel.run {
            crixCode = crixItem.code
            symbol = crixItem.symbol
            displayName =
                crixItem.displayName
            assetMinimal =
                CrixAssetMinimal.fromName(crixItem.displayName)
            upbitCode =
                CrixUpbitCodeRepository.from(
                    crixItem,
                    ConversionCurrency.KRW
                )
            latestTicker = null
            latestTrade = null
            // Emptied before load, so the previous item's rows are not shown while the new ones
            // load.
            rawItems.value = emptyList()
            load(crixItem.code)
        }

        rightInfoViewModel.run {
            crixCode = crixItem.code
            symbol = crixItem.symbol
            displayName = crixItem.displayName
            assetMinimal =
                CrixAssetMinimal.fromName(crixItem.displayName)
            // Twelve positional arguments: blank text and Change.UNKNOWN. Their order must match
            // the uiState copy parameters.
            mutableUiState.update {
                it.copy("", "", "", "", "", "", "", Change.UNKNOWN, "", "", Change.UNKNOWN, "")
            }
        }

        logScreenEvent(
            "종목상세_시세_호가", "화면진입",
            item.eventCategory(),
            item.trackingName()
        )
    }


    /**
     * Stored as a property so confirmBreakaway can call it to reattach both swipe listeners. It
     * reads binding, so it needs a live view.
     */
    private val onAdaptersReady: () -> Unit = {
        binding.leftTouchArea.setOnTouchListener(leftTouchListener)
        binding.rightTouchArea.setOnTouchListener(rightTouchListener)
    }

    private fun hideFlash() {
        binding.imgBackObFlash.visibility = View.GONE
    }

    /**
     * Each row is one thirtieth of the list height. Example: height 1499 with offsetPx 1 gives
     * 1500 / 30 = 50 per row, so position 3 puts the overlay at 50 × 3 − 1 = 149.
     */
    private fun showFlash(position: Int) {
        binding.imgBackObFlash.visibility = View.VISIBLE

        val getHeight = binding.recycler.height
        // 호가 한 행 높이(전체 높이 / 30) 기준으로 위치 계산
        binding.imgBackObFlash.y = ((getHeight + offsetPx) / 30 * position - offsetPx).toFloat()
    }

    /**
     * Posts the target index as a PageChangedEvent on the default EventBus, then notifies
     * DetailViewModel that the page changed.
     */
    private val onScrollRequested: (Int) -> Unit = {
        EventBus.getDefault().post(DetailLandscapeChartActivity.PageChangedEvent(it))
        detailViewModel.notifyPageChanged()
    }

    /**
     * Records the swipe with the side label ("좌" or "우") and the selected item's name and code.
     * The move itself is then handed to confirmBreakaway, which decides when the scroll callback
     * and onAdaptersReady run.
     */
    private fun moveToItem(target: DetailOrderbookFragment.DummyPosition ,position:Int){
        amplitudeTracker.track(
            "스와이프",
            "종목상세",
            AmplitudeTracker.EventProperties(
                "종목상세_호가영역",
                "호가하단",
                detailViewModel.selectedItem.value?.eventItemName(),
                when(target){
                    DetailOrderbookFragment.DummyPosition.LEFT -> "좌"
                    DetailOrderbookFragment.DummyPosition.RIGHT -> "우"
                },
                position = detailViewModel.selectedItem.value?.eventItemCode(),
                tabName = detailViewModel.currentTabName()
            )
        )

        detailViewModel.confirmBreakaway(
            DetailViewModel.ChartAnalysisBreakawayType.Breakaway,
            "종목 이동",
            true,
            onScrollRequestListener = {onScrollRequested(position)},
            onAdaptersReady = onAdaptersReady
        )
    }

    override fun onBackground(activity: Activity) {

    }

    /**
     * Reloads the left info for the current crixCode. Nothing is loaded if no item has been set
     * yet.
     */
    override fun onForeground(activity: Activity) {
        leftInfoViewModel.run {
            crixCode?.let { load(it) }
        }
    }

    override fun onIdle() {
    }
}
