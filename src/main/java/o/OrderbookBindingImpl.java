/*
 * Data binding for an order book screen. It maps 28 inflated views into the base binding, nests
 * two included info layouts and a view stub, and tracks pending work in a bit mask of dirty flags.
 * Setters and field-change callbacks set bits. executeBindings takes and clears the mask under the
 * lock, attaches the filter click listener only after a full invalidation, and then runs the
 * nested bindings. A filter click, routed through OnClickCallback, moves the view model's board
 * filter to its next board, resets the order book and header state flows, requests new data and
 * logs an analytics event.
 */
package o;

import common.AnalyticsLogger;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.realtime.GBoard;
import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel;
import com.torlavia.stockplus.view.widget.OrderbookPopupLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;
import binding.LayoutOrderbookLeftInfoBinding;
import binding.LayoutOrderbookRightInfoBinding;

public final class OrderbookBindingImpl extends OrderbookBinding implements OnClickCallback.Listener {
    /**
     * Sized 28 to match the view count passed to mapBindings, so every slot index used in the
     * constructor fits.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps layout view ids to their slots in the array that mapBindings fills; filled once in the
     * static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built in the constructor with id 1; clicks on filterText reach onItemClick through it.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bits: 1 and 2 for local fields 0 and 1, 4 for a new view model, 8 for a full invalidation;
     * -1 until the constructor calls invalidateAll.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRootView;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 8 remains; executeBindings tests just that bit,
            // so nothing is lost.
            this.mDirtyFlags = 8L;
        }
        // Nested bindings are invalidated too, so they also redraw on the next pass.
        this.rightInfo.invalidateAll();
        this.leftInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this mask is non-zero or either included binding still has pending
        // work.
        if (this.rightInfo.hasPendingBindings()) {
            return true;
        }
        return this.leftInfo.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 83 is the binding id of the viewModel variable; any other id is rejected with false so
        // other bindings can take it.
        if (83 != i) {
            return false;
        }
        setViewModel((OrderbookViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(OrderbookViewModel orderbookViewModel) {
        this.viewModel = orderbookViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rightInfo.setLifecycleOwner(lifecycleOwner);
        this.leftInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 sets bit 1 and field 1 sets bit 2; any other field id is reported as
        // unhandled.
        if (i == 0) {
            return onChangeField0(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeField1(i2);
    }

    private boolean onChangeField0(int i) {
        // Only property id 0, meaning the whole object changed, marks the binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderbookViewModel orderbookViewModel = this.viewModel;
        // Bit 8 comes only from invalidateAll, so the listener is set once after construction and
        // again after each full invalidation.
        if ((j & 8) != 0) {
            this.filterText.setOnClickListener(this.mCallback);
        }
        executeBindingsOn(this.rightInfo);
        executeBindingsOn(this.leftInfo);
        // The stub has a binding only after it has been inflated; before that there is nothing to
        // execute.
        if (this.stubTradeSecurities.getBinding() != null) {
            executeBindingsOn(this.stubTradeSecurities.getBinding());
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Clicks are ignored while no view model is set.
        OrderbookViewModel orderbookViewModel = this.viewModel;
        if (orderbookViewModel != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // A value of 0 means no earlier accepted click. Example: last accepted at 1000 ms, a
            // click at 1150 ms is dropped and one at 1200 ms goes through.
            long j = orderbookViewModel.lastFilterClickTime;
            // Ignore repeated clicks within 200 ms.
            if (j > 0 && currentTimeMillis - j < 200) {
                return;
            }
            // Stored only for accepted clicks, so the window runs from the last accepted click:
            // clicks at 1000, 1150 and 1300 ms give accept, drop, accept.
            orderbookViewModel.lastFilterClickTime = currentTimeMillis;
            orderbookViewModel.setPopupVisible(false);
            GBoardFilterHolder filterHolder = orderbookViewModel.gBoardFilter;
            // Replaces the holder's current entry with the value returned by its next function;
            // the board of that new entry drives the request below.
            GBoard board = (filterHolder.current = filterHolder.current.next.invoke()).board;
            ExchangeCountry exchangeCountry = orderbookViewModel.exchangeCountry;
            // Without an exchange country the order book state is not reset.
            if (exchangeCountry != null) {
                MutableStateFlow stateFlow = orderbookViewModel.orderbookState;
                // Compare-and-set retry loop: if another writer changes the flow between getValue
                // and compareAndSet, the copy is rebuilt from the newer value.
                while (true) {
                    OrderbookViewModel.OrderbookState state = (OrderbookViewModel.OrderbookState) stateFlow.getValue();
                    List<OrderbookItem> arrayList = new ArrayList<>(20);
                    // Twenty placeholder rows: indices 0 to 9 get 0 as their first argument and
                    // indices 10 to 19 get 1.
                    for (int i2 = 0; i2 < 20; i2++) {
                        arrayList.add(new OrderbookItem(i2 < 10 ? 0 : 1, i2, exchangeCountry, null, 0.0d, false, 0, false, false, null, null, null, null, false, null, null, null, null, null, 0.0f, false, 0, 4194296, null));
                    }
                    // The copy carries the placeholder list and the view model's current mode, so
                    // the screen shows empty rows until new data arrives.
                    if (stateFlow.compareAndSet(state, OrderbookViewModel.OrderbookState.copy$default(state, arrayList, true, orderbookViewModel.currentMode, false, -1, "", "", null, "", "", null, 1152))) {
                        break;
                    }
                }
            }
            MutableStateFlow headerFlow = orderbookViewModel.headerState;
            while (true) {
                OrderbookViewModel.HeaderState headerState = (OrderbookViewModel.HeaderState) headerFlow.getValue();
                // Reads the name of the board just selected; a null name becomes an empty string
                // for the header.
                String koreanName = orderbookViewModel.gBoardFilter.current.board.getKoreanName();
                if (koreanName == null) {
                    koreanName = "";
                }
                if (headerFlow.compareAndSet(headerState, OrderbookViewModel.HeaderState.withBoardName(headerState, koreanName))) {
                    break;
                }
            }
            String str = orderbookViewModel.stockCode;
            // Both steps need a stock code. The data request also needs an exchange country, but
            // the board selection is emitted without one.
            if (str != null) {
                ExchangeCountry exchangeCountry2 = orderbookViewModel.exchangeCountry;
                if (exchangeCountry2 != null) {
                    orderbookViewModel.requestOrderbook(exchangeCountry2, str, board);
                }
                orderbookViewModel.boardSelection.setValue(new Pair<>(str, board));
            }
            if (orderbookViewModel.analyticsCode != null) {
                // Unlike the header, the board name is passed here without replacing a null value.
                AnalyticsLogger.logEvent("종목상세_시세_호가", "필터선택", orderbookViewModel.gBoardFilter.current.board.getKoreanName(), orderbookViewModel.analyticsCode, 16);
            }
        }
    }

    public OrderbookBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Finds the 28 views in the inflated tree using the static include and id tables, then
        // passes them to the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 28, includes, sViewsWithIds));
    }

    private OrderbookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each array slot matches an index from the static tables; slot 0 is the root and is kept
        // separately below.
        super(dataBindingComponent, view, (View) objArr[15], (View) objArr[17], (View) objArr[19], (View) objArr[18], (View) objArr[16], (View) objArr[20], (View) objArr[14], (TextView) objArr[2], (AppCompatImageView) objArr[23], (LayoutOrderbookLeftInfoBinding) objArr[4], (NestedScrollView) objArr[5], (OrderbookPopupLayout) objArr[26], (RecyclerView) objArr[6], (LayoutOrderbookRightInfoBinding) objArr[3], (ConstraintLayout) objArr[1], (View) objArr[8], (View) objArr[10], (View) objArr[9], (View) objArr[7], (View) objArr[11], (View) objArr[12], new ViewStubProxy((ViewStub) objArr[27]), (AutoSizeTextView) objArr[22], (AutoSizeTextView) objArr[21], (AutoSizeTextView) objArr[24], (AutoSizeTextView) objArr[25], (View) objArr[13]);
        // All bits set until invalidateAll, called at the end, replaces the mask with bit 8.
        this.mDirtyFlags = -1L;
        this.filterText.setTag(null);
        setContainedBinding(this.leftInfo);
        this.mRootView = (ConstraintLayout) objArr[0];
        this.mRootView.setTag(null);
        setContainedBinding(this.rightInfo);
        this.infoContainer.setTag(null);
        // Lets the stub report its inflated binding back to this one.
        this.stubTradeSecurities.setContainingBinding(this);
        setRootTag(view);
        // Created before invalidateAll, so the listener attached on the first bit-8 pass is not
        // null.
        this.mCallback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    static {
        // The two layouts included under the view in slot 1 fill slots 3 and 4, which the
        // constructor casts to rightInfo and leftInfo.
        includes.setIncludes(1, new String[]{"layout_orderbook_right_info", "layout_orderbook_left_info"}, new int[]{3, 4}, new int[]{R.layout.layout_orderbook_right_info, R.layout.layout_orderbook_left_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id take slots 5 to 27; the constructor reads them at these indices.
        sparseIntArray.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.scroll_dummy_left, 7);
        sViewsWithIds.put(R.id.scroll_divider_left, 8);
        sViewsWithIds.put(R.id.scroll_dummy_center, 9);
        sViewsWithIds.put(R.id.scroll_divider_right, 10);
        sViewsWithIds.put(R.id.scroll_dummy_right, 11);
        sViewsWithIds.put(R.id.scroll_dummy_vertical_center, 12);
        sViewsWithIds.put(R.id.trade_price_box, 13);
        sViewsWithIds.put(R.id.expected_trade_price_box, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.dummy_left, 16);
        sViewsWithIds.put(R.id.divider_left, 17);
        sViewsWithIds.put(R.id.dummy_center, 18);
        sViewsWithIds.put(R.id.divider_right, 19);
        sViewsWithIds.put(R.id.dummy_right, 20);
        sViewsWithIds.put(R.id.total_ask_size_change, 21);
        sViewsWithIds.put(R.id.total_ask_size, 22);
        sViewsWithIds.put(R.id.g_board_toggle_arrow, 23);
        sViewsWithIds.put(R.id.total_bid_size, 24);
        sViewsWithIds.put(R.id.total_bid_size_change, 25);
        sViewsWithIds.put(R.id.order_popup, 26);
        sViewsWithIds.put(R.id.stub_orderbook_trade_securities, 27);
    }
}
