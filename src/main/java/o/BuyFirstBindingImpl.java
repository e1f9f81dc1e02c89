/*
 * Binds the buy-first row: a text button, a frame and an arrow image found by view id. A
 * ProfitDetailAction.Handler can be set as variable 37 and an item as variable 56. The button gets
 * a CallbackOnClickListener on the executeBindings run that follows invalidateAll. That listener
 * calls back into onItemClick, which reads the current handler at click time and calls
 * onBuyFirstClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BuyFirstBindingImpl extends BuyFirstBinding implements CallbackOnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.buy_first_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.makeFirstTradeLogButtonArrowCoach, 3);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor, with this binding as listener and id 1, and reused whenever
     * it is attached.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Dirty bits: 1 marks a new click handler and 4 marks a full invalidation; the start value -1
     * has every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BuyFirstBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private BuyFirstBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3]);
        // The button fills slot 1 by its layout tag rather than by an id entry, and that tag is
        // cleared once it is mapped.
        this.buyFirstButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.clickCallback = new CallbackOnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setClickHandler((ProfitDetailAction.Handler) variable);
        }
        else if (56 == variableId) {
            // Stored straight into the field, bypassing setItem; neither path marks a dirty bit or
            // requests a rebind.
            item = (ProfitDetailItem.BuyFirst) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickHandler(ProfitDetailAction.Handler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // When only bit 1 is pending, the rebind clears the mask without reattaching the
            // listener; none is needed, because onItemClick reads clickHandler at the moment of
            // the click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setItem(ProfitDetailItem.BuyFirst item) {
        this.item = item;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfitDetailAction.Handler dataModel = clickHandler;
        // bit 4 is only set by invalidateAll, so the listener is attached once
        if ((dirtyFlags & 4) != 0) {
            this.buyFirstButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A null handler makes the click a no-op; the position and view arguments are not used.
        ProfitDetailAction.Handler dataModel = clickHandler;
        if (dataModel != null) {
            dataModel.onBuyFirstClick();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
