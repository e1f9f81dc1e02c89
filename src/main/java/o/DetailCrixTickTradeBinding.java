/*
 * Binds the tick-trade list layout and shows the view model's headerText LiveData in
 * headerTextView. Six views are located through ID_MAP, and the header text view is picked up by
 * its binding tag. setViewModel and LiveData changes set bits in mDirtyFlags and call
 * requestRebind. executeBindings then clears the bits, registers headerText as observer slot 0 and
 * writes its current value into the header. onFieldChange receives changes from that slot.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeViewModel;

public final class DetailCrixTickTradeBinding extends TickTradeListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray ID_MAP;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {

        INCLUDES = null;

        // Slots 2 to 6 come from view ids; slot 1, the header text view, has no id entry and is
        // found through its binding tag.
        ID_MAP = new SparseIntArray();
        ID_MAP.put(com.appsflyer.R.id.time, 2);
        ID_MAP.put(com.torlavia.stockplus.R.id.price, 3);
        ID_MAP.put(com.torlavia.stockplus.R.id.divider, 4);
        ID_MAP.put(com.torlavia.stockplus.R.id.recycler_view, 5);
        ID_MAP.put(com.torlavia.stockplus.R.id.loading_indicator_relative_layout, 6);
    }

    public DetailCrixTickTradeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, INCLUDES, ID_MAP));
    }

    private DetailCrixTickTradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (LoadingIndicatorBinding) bindings[6], (android.widget.TextView) bindings[3], (RecyclerView) bindings[5], (android.widget.TextView) bindings[2], (AppCompatTextView) bindings[1]);
        // -1 marks everything dirty until invalidateAll replaces it with 4.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        headerTextView.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit; executeBindings masks with 7, so any of bits 1,
            // 2 or 4 makes it run.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;

        // 83 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (83 == variableId) {
            setViewModel((DetailCrixTickTradeViewModel) variable);

            handled = true;
        } else {

            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(DetailCrixTickTradeViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 records a new view model, so the next executeBindings re-registers headerText
            // from it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only observer slot 0, the headerText LiveData registered in executeBindings, is handled.
        if (localFieldId != 0) {
            return false;
        }

        MutableLiveData data = (MutableLiveData) object;
        return handleFieldChange(fieldId);

    }

    private boolean handleFieldChange(int i) {
        // Field id 0 sets bit 1; any other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        LiveData liveData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = null;
        DetailCrixTickTradeViewModel viewModel = this.viewModel;
        // Example: after setViewModel the flags are 2, so changed is 2, and the header is rebound
        // even if the LiveData has not changed.
        long changed = dirtyFlags & 7;

        if (changed != 0) {

            if (viewModel != null) {
                liveData = viewModel.headerText;
            } else {
                liveData = null;
            }
            // Passing null when there is no view model removes the observer in slot 0, and the
            // header text is then set to null.
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                text = (String) liveData.getValue();
            }
        }


        if (changed != 0) {
            TextViewBindingAdapter.setText(headerTextView, text);
        }

    }
}
