/*
 * Binds a daily-trade layout to a DetailCrixDailyTradeViewModel, but the only view this class
 * writes is the title text; the other mapped views go to the base class. A dirty-flag word records
 * what changed: bit 1 for the title LiveData, bit 2 for a new view model, bit 4 for a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind.
 * executeBindings later reads and clears the bits under the same lock before it touches the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeViewModel;

public final class DailyTradeBinding extends DailyTradeBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;
    private final TextView titleTextView;

    static {
        // Gives the listed view ids slots 2 to 9 in the array that mapBindings fills, and the
        // constructor casts those slots in that order for the base class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.appsflyer.R.id.time, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.price, 3);
        sparseIntArray.put(com.torlavia.stockplus.R.id.change, 4);
        sparseIntArray.put(com.torlavia.stockplus.R.id.volume, 5);
        sparseIntArray.put(com.torlavia.stockplus.R.id.candle, 6);
        sparseIntArray.put(com.torlavia.stockplus.R.id.divider, 7);
        sparseIntArray.put(com.torlavia.stockplus.R.id.recycler_view, 8);
        sparseIntArray.put(com.torlavia.stockplus.R.id.loading_indicator_relative_layout, 9);
    }

    public DailyTradeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DailyTradeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[6], (TextView) objArr[4], (View) objArr[7], (LoadingIndicatorBinding) objArr[9], (TextView) objArr[3], (RecyclerView) objArr[8], (TextView) objArr[2], (View) objArr[5]);
        // The -1 is replaced at once by invalidateAll, which leaves only bit 4 set, so the first
        // executeBindings still writes the title.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.titleTextView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so pending bits are replaced by bit 4; that
            // bit is inside the mask 7 that executeBindings checks, so the full rebind still
            // covers them.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 83 is the variable id this binding maps to the view model; any other id returns false
        // and changes nothing.
        if (83 != i) {
            return false;
        }
        setViewModel((DetailCrixDailyTradeViewModel) obj);
        return true;
    }

    @Override // o.DailyTradeBindingBase
    public final void setViewModel(DetailCrixDailyTradeViewModel detailCrixDailyTradeViewModel) {
        this.viewModel = detailCrixDailyTradeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The OR with 2 makes the next executeBindings read the title from the new model, and
        // notifyPropertyChanged(83) tells observers of this binding that the model changed.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only observed field, the title LiveData registered in executeBindings;
        // returning true tells the base class that a rebind is needed.
        if (i != 0) {
            return false;
        }
        return updateLiveDataFlag(i2);
    }

    private boolean updateLiveDataFlag(int i) {
        // Only field id 0 sets bit 1; other ids return false and leave the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // binding runs sets new bits, and a later pass handles it instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailCrixDailyTradeViewModel detailCrixDailyTradeViewModel = this.viewModel;
        // Any of the three bits triggers the title update; for example, flags of 2 after
        // setViewModel give 2 & 7 = 2, so the LiveData is registered again and read.
        long j2 = j & 7;
        String str = null;
        if (j2 != 0) {
            LiveData liveData = detailCrixDailyTradeViewModel != null ? detailCrixDailyTradeViewModel.titleText : null;
            // Registering under slot 0 routes later LiveData changes to onFieldChange(0, ...);
            // with no view model, null is passed here and the title is set to null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = (String) liveData.getValue();
            }
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, str);
        }
    }
}
