/*
 * Shows the favorite assets of one group as an editable list: rows can be dragged into a new
 * order, moved, copied or added to other groups, and their prices keep updating live. The view
 * model sends LiveData events that this fragment turns into adapter notifications, realtime
 * subscriptions, a search screen, group bottom sheets, toasts and finishing the activity. Each
 * realtime callback (stock, index, forex, future, coin flow) finds the row by code, changes its
 * fields and posts the row index to updatedPosition, whose observer redraws that row.
 * observeViewModel registers every observer first and only then calls loadFavorites with the
 * "group_id" and "code" arguments.
 */
package com.torlavia.stockplus.ui.favorite.modify

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupModifyMode
import com.torlavia.stockplus.ui.search.SearchActivity
import com.torlavia.stockplus.ui.search.SearchViewMode
import com.torlavia.stockplus.util.DraggableCallback
import java.util.Collections
import o.AmplitudeTracker
import app.CrixSubscription as CrixCommand
import common.CrixRealtimeLifecycleSubscriber
import common.DraggableView
import common.FavoriteAssetModifyAdapter
import o.FavoriteAssetModifyBinding
import common.Injected
import o.DividerItemDecoration as ItemDividerDecoration
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import common.dpToPx
import common.formatDecimal
import app.formatQuotationPrice as formatPrice
import common.observeLiveData

/**
 * As a DraggableView, this fragment receives drag moves from DraggableCallback and passes them to
 * the view model in onItemMove.
 */
class FavoriteAssetModifyFragment :
    o.HiltBaseRealTimeBindingFragment<FavoriteAssetModifyBinding>(),
    DraggableView {

    companion object {
        /**
         * The bundle should hold a Long "group_id" and may hold a String "code"; observeViewModel
         * throws IllegalArgumentException if no arguments were set.
         */
        fun newInstance(bundle: Bundle): FavoriteAssetModifyFragment =
            FavoriteAssetModifyFragment().apply {
                arguments = bundle
            }
    }

    @Injected
    internal lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    internal lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    /**
     * Activity-scoped, so it is shared with other fragments in the same activity; here only its
     * liveValue is read, to scroll the list back to the top.
     */
    private val favoriteModifyViewModel: FavoriteModifyViewModel by activityViewModels()
    /**
     * Fragment-scoped view model that owns the asset rows, the dirty flag and every event observed
     * in observeViewModel.
     */
    private val viewModel: FavoriteAssetModifyViewModel by viewModels()
    /**
     * Exposes the fragment-scoped view model to JVM callers under the name assetModifyViewModel.
     */
    @JvmName("assetModifyViewModel")
    fun getViewModel(): FavoriteAssetModifyViewModel = viewModel


    /**
     * Creating the adapter also creates itemTouchHelper, then draggableCallback, so the first use
     * builds the whole drag chain; the adapter gets the helper so a row can start a drag.
     */
    private val adapter: FavoriteAssetModifyAdapter by lazy {
        FavoriteAssetModifyAdapter(viewModel, itemTouchHelper)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    private val draggableCallback: DraggableCallback by lazy {
        DraggableCallback(this)
    }

    /**
     * The touch helper is built on the callback that wraps this fragment, so drag gestures end up
     * in onItemMove.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(draggableCallback)
    }

    override val layoutResId: Int = R.layout.fragment_favorite_asset_modify

    override fun initView() {
        binding.recyclerView.also { rv ->
            itemTouchHelper.attachToRecyclerView(rv)
            rv.layoutManager = layoutManager
            // Draws a 1dp top line only above the first row and a 1dp bottom line below every row
            // except the last. With 3 rows: row 0 gets top 1 and bottom 1, row 1 gets bottom 1,
            // row 2 gets none. Top lines use line_normal and bottom lines use line_light.
            rv.addItemDecoration(ItemDividerDecoration(
                { rect: Rect, _: View, index: Int ->
                    rect.top    = if (index == 0) dpToPx(1f) else dpToPx(0f)
                    rect.bottom = if (index == adapter.itemCount - 1) dpToPx(0f) else dpToPx(1f)
                },
                { data, _ ->
                    data.topColor = ContextCompat.getColor(requireContext(), R.color.line_normal)
                    data.bottomColor = ContextCompat.getColor(requireContext(), R.color.line_light)
                }
            ))
            // With no item animator, the many notifyItemChanged calls from price ticks redraw rows
            // in place without a change animation.
            rv.itemAnimator = null
            rv.adapter = adapter
        }
        // Logs one screen-entry event each time the view is set up.
        amplitudeTracker.logEvent("화면진입_편집", "편집", "종목편집")
    }

    override fun observeViewModel() {
        /**
         * Set back behavior when the user clicks android back button
         */
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is tied to this fragment's lifecycle, so it is removed when the
                // fragment is destroyed. A changed order is saved with persistOrder(true) instead
                // of closing at once; an unchanged list closes the activity right away.
                if (viewModel.isDirty) {
                    // modified
                    viewModel.persistOrder(true)
                } else {
                    // not modified
                    requireActivity().finish()
                }
            }
        })

        // View Binding
        binding.setViewModel(viewModel)

        // Crix Subscribe Lifecycle
        crixRealtimeLifecycleSubscriber.subscribe(viewLifecycleOwner) {
            // Coin quotes are read while the view lifecycle is at least CREATED, which means until
            // the view is destroyed.
            collectCrixFlow(Lifecycle.State.CREATED, it.realtimeFlow)
        }

        with(favoriteModifyViewModel) {
            // Scroll to the top
            observeLiveData(liveValue) { position ->
                position?.run {
                    // Only position 0 is acted on; any other value from the shared view model is
                    // ignored here.
                    if (this == 0) {
                        binding.recyclerView.scrollToPosition(this)
                    }
                }
            }
        }

        with(viewModel) {
            // Search Event
            observeLiveData(groupIdEvent) { groupId ->
                SearchActivity.createIntent(
                    context = requireContext(),
                    mode = SearchViewMode.ADD_FAVORITE_STOCK,
                    actionBarTitle = "관심종목 추가",
                    groupId = groupId!!
                ).let { intent ->
                    startActivity(intent)
                }
            }

            // Asset list
            observeLiveData(assetList) {
                // The list must not be null; a null value would throw at the !! here.
                adapter.setItems(it!!)
            }

            // Realtime subscriptions
            observeLiveData(stockCodes) {
                // Stock, index and forex codes go to the realtime connection from the base
                // fragment, whose callbacks are the on*Data methods below.
                realtime.subscribeStocks(it!!)
            }

            observeLiveData(indexCodes) {
                realtime.subscribeIndices(it!!)
            }

            observeLiveData(forexCodes) {
                realtime.subscribeForex(it!!)
            }

            // Coin codes are not sent to realtime; they are requested through the coin subscriber,
            // tied to the view lifecycle, and their quotes arrive in collectCrixFlow.
            observeLiveData(crixCodes) { codes ->
                crixRealtimeLifecycleSubscriber.request(
                    viewLifecycleOwner,
                    CrixCommand(CrixCommandType.recentCrix, codes)
                )
            }

            observeLiveData(futureCodes) {
                // The future codes are copied into a List before they are subscribed.
                realtime.subscribeFutures(it.toList())
            }

            // Single item update
            observeLiveData(updatedPosition) {
                // Redraws the one row whose index a realtime handler below has just posted.
                adapter.notifyItemChanged(it!!)
            }

            // Item swap
            observeLiveData(swapPositions) { positions ->
                val from = positions.first
                val to = positions.second
                // A move onto the same position does nothing. Otherwise the two entries of
                // adapter.items are swapped and both rows are notified as moved and changed, so
                // each one redraws. For example, from=2, to=3 swaps items 2 and 3 and then
                // refreshes both.
                if (from != to) {
                    Collections.swap(adapter.items, from, to)
                    adapter.notifyItemMoved(from, to)
                    adapter.notifyItemChanged(from)
                    adapter.notifyItemChanged(to)
                }
            }

            // Full refresh
            observeLiveData(refreshAll) {
                // Redraws every row, for changes that cannot be limited to single positions.
                adapter.notifyDataSetChanged()
            }

            // Scroll to the requested item, offset by the divider above it
            observeLiveData(scrollPosition) { position ->
                binding.recyclerView.post {
                    // Runs after the posted layout pass. Position 0 scrolls plainly. A larger
                    // position puts its row 1dp above the top edge, which hides the divider drawn
                    // above it. Negative positions are ignored.
                    if (position == 0) {
                        layoutManager.scrollToPosition(position!!)
                    } else if (position!! > 0) {
                        layoutManager.scrollToPositionWithOffset(position, -dpToPx(1f))
                    }
                }
            }

            // Group Selection Event (From Bottom Sheet)
            observeLiveData(changeFavoriteGroup) { changeFavoriteGroup ->
                FavoriteGroupBottomSheetDialogFragment.newInstance(
                    title = "그룹 선택",
                    selectedFavoriteGroupId = changeFavoriteGroup,
                    isPaddingEnabled = false,
                    enableEditMode = true,
                    callback = FavoriteGroupSelectHandler(this)
                ).show(childFragmentManager, "bottom_sheet_favorite_group")
            }


            // Stock's Group Move
            observeLiveData(onAssetChangeFavoriteGroup) { movedPayload ->
                FavoriteGroupBottomSheetDialogFragment.newModifyInstance(
                    title = movedPayload.title,
                    currentFavoriteGroupId = movedPayload.from,
                    asset = movedPayload.asset,
                    modifyMode = FavoriteGroupModifyMode.Move,
                    callback = { groupId, groupName, assets ->
                        onAssetsMoved(requireContext(), groupId, groupName, assets)
                    }
                ).show(childFragmentManager, "bottom_sheet_favorite_group")
            }

            // Stock's Group Copy
            observeLiveData(onAssetAddFavoriteGroup) { movedPayload ->
                FavoriteGroupBottomSheetDialogFragment.newModifyInstance(
                    title = movedPayload.title,
                    currentFavoriteGroupId = movedPayload.from,
                    asset = movedPayload.asset,
                    modifyMode = FavoriteGroupModifyMode.Copy,
                    callback = { groupId, groupName, assets ->
                        onAssetsCopied(requireContext(), groupId, groupName, assets)
                    }
                ).show(childFragmentManager, "bottom_sheet_favorite_group")
            }

            // Stock's Group Add
            observeLiveData(onAssetAdd) { movedPayload ->
                FavoriteGroupBottomSheetDialogFragment.newModifyInstance(
                    title = movedPayload.title,
                    currentFavoriteGroupId = movedPayload.from,
                    asset = movedPayload.asset,
                    modifyMode = FavoriteGroupModifyMode.Add,
                    callback = { groupId, groupName, assets ->
                        onAssetsAdded(movedPayload, groupId, groupName, assets)
                    }
                ).show(childFragmentManager, "bottom_sheet_favorite_group")
            }

            // Error Message
            observeLiveData(toastMessage) {
                // Shows each error message from the view model as a short toast.
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }

            // Finish
            observeLiveData(finishEvent) {
                // Closes the whole activity, not only this fragment.
                requireActivity().finish()
            }
        }

        // 넘어온 데이터가 전혀 없다면 예외 발생
        val argumentNonNull = arguments ?: throw IllegalArgumentException("group id is null")

        // 현재 그룹 ID
        val currentGroupId = argumentNonNull.getLong("group_id")

        /**
         * Set default asset position
         */
        arguments?.getString("code", "").also { code ->
            viewModel.loadFavorites(currentGroupId, code)
        }
    }

    /**
     * Releases the view model's resources before the base class tears the view down.
     */
    override fun onViewDestroyed() {
        viewModel.release()
        super.onViewDestroyed()
    }

    /**
     * Only the first row with the same code is updated. The tick state is worked out before
     * tradePrice is overwritten, so calculatePriceTick still sees the row's previous values, and
     * it uses the expected price when the quote is expected.
     */
    override fun onShortRecentStockData(p0: ShortRecentStockData) {
        // 업데이트된 갱신 데이터에 대한 뷰 모델 데이터 찾기
        viewModel.assetItems.firstOrNull { it.code == p0.code }?.let { viewModelData ->
            viewModelData.tickState = viewModel.calculatePriceTick(viewModelData, p0.getTradePrice(p0.isExpected))

            viewModelData.tradePrice = p0.getTradePrice(p0.isExpected)
            // Prices are formatted with the row's decimalScale under the stock quotation rules.
            viewModelData.tradePriceText = p0.tradePrice.formatPrice(viewModelData.decimalScale, QuotationType.Stock)

            viewModelData.volumeText = p0.globalAccTradeVolume.formatDecimal(0)
            viewModelData.changePriceText = p0.changePrice.formatPrice(viewModelData.decimalScale, QuotationType.Stock)
            // changeRate is a fraction, so it is scaled to percent: 0.0123 becomes "1.23%".
            viewModelData.changeRateText = "${(p0.changeRate * 100).formatDecimal(2)}%"
            viewModelData.change = p0.change

            // livedata change 전달!
            viewModel.updatedPosition.setValue(viewModelData.index)
        }
    }

    /**
     * For an expected quote, the tick is worked out from expectedTradePrice, but the stored and
     * shown price stays tradePrice.
     */
    override fun onShortIndexData(p0: ShortIndexData) {
        // 업데이트된 갱신 데이터에 대한 뷰 모델 데이터 찾기
        viewModel.assetItems.firstOrNull { it.code == p0.code }?.let { viewModelData ->
            viewModelData.tickState = viewModel.calculatePriceTick(viewModelData, if (p0.isExpected()) p0.expectedTradePrice else p0.tradePrice)

            viewModelData.tradePrice = p0.tradePrice
            viewModelData.tradePriceText = p0.tradePrice.formatPrice(viewModelData.decimalScale, QuotationType.Index)

            viewModelData.volumeText = p0.accTradeVolume.formatDecimal(0)
            viewModelData.changePriceText = p0.changePrice.formatPrice(viewModelData.decimalScale, QuotationType.Index)
            viewModelData.changeRateText = "${(p0.changeRate * 100).formatDecimal(2)}%"
            viewModelData.change = p0.change

            // livedata change 전달!
            viewModel.updatedPosition.setValue(viewModelData.index)
        }
    }

    /**
     * Forex rows use basePrice as their trade price.
     */
    override fun onShortForexData(p0: ShortForexData) {
        // 업데이트된 갱신 데이터에 대한 뷰 모델 데이터 찾기
        viewModel.assetItems.firstOrNull { it.code == p0.code }?.let { viewModelData ->
            viewModelData.tickState = viewModel.calculatePriceTick(viewModelData, p0.basePrice)

            viewModelData.tradePrice = p0.basePrice
            viewModelData.tradePriceText = p0.basePrice.formatPrice(viewModelData.decimalScale, QuotationType.Forex)

            // Forex quotes carry no volume, so the volume text is always "0".
            viewModelData.volumeText = "0"
            viewModelData.changePriceText = p0.changePrice.formatPrice(viewModelData.decimalScale, QuotationType.Forex)
            viewModelData.changeRateText = "${(p0.changeRate * 100).formatDecimal(2)}%"
            viewModelData.change = p0.change

            // livedata change 전달!
            viewModel.updatedPosition.setValue(viewModelData.index)
        }
    }

    /**
     * Future prices are formatted with the row's decimalPlaces through formatDecimal rather than
     * the quotation price formatter.
     */
    override fun onFutureData(p0: FutureData) {
        // 업데이트된 갱신 데이터에 대한 뷰 모델 데이터 찾기
        viewModel.assetItems.firstOrNull { it.code == p0.code }?.let { viewModelData ->
            viewModelData.tickState = viewModel.calculatePriceTick(viewModelData, p0.tradePrice)

            viewModelData.tradePrice = p0.tradePrice
            viewModelData.tradePriceText = p0.tradePrice.formatDecimal(viewModelData.decimalPlaces)

            viewModelData.volumeText = p0.accTradeVolume.formatDecimal(0)
            viewModelData.changePriceText = p0.changePrice.formatDecimal(viewModelData.decimalPlaces)
            viewModelData.changeRateText = "${(p0.changeRate * 100).formatDecimal(2)}%"
            viewModelData.change = p0.change

            // livedata change 전달!
            viewModel.updatedPosition.setValue(viewModelData.index)
        }
    }

    /** Coin prices from [flow], while the view is at least [state], into their rows (like the other quotes). */
    private fun collectCrixFlow(state: Lifecycle.State, flow: kotlinx.coroutines.flow.SharedFlow<o.Quote>) {
        // repeatOnLifecycle starts collecting each time the view reaches state and cancels it when
        // the view drops below that state, so no quote is applied to a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // Coin quotes update only the tick, price and price text; volume and change fields
                // keep their earlier values.
                flow.collect { quote ->
                    viewModel.assetItems.firstOrNull { it.code == quote.symbol }?.let { viewModelData ->
                        viewModelData.tickState = viewModel.calculatePriceTick(viewModelData, quote.price)
                        viewModelData.tradePrice = quote.price
                        viewModelData.tradePriceText = quote.price.formatDecimal(viewModelData.decimalPlaces)
                        viewModel.updatedPosition.setValue(viewModelData.index)
                    }
                }
            }
        }
    }

    /**
     * Every drag step is accepted, and the row order is changed in the view model through reorder.
     */
    override fun onItemMove(from: Int, to: Int): Boolean {
        viewModel.reorder(from, to)
        return true
    }

    /**
     * Nothing happens on drop; the new order is saved only through the back-press path when the
     * view model reports isDirty.
     */
    override fun onItemDropped(from: Int, to: Int) {

    }

}
