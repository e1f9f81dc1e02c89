/*
 * Fills the trader item row's six text views from a ViewState.Data. setVariable accepts only
 * variable id 56, stores the state, sets dirty bit 1 and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads name, rate and value from the state's price and change items and writes them, using
 * null for any missing part.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ViewholderDetailTraderItemBinding extends PriceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so only views with binding tags are mapped into seven slots: the root
     * plus six text views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ViewholderDetailTraderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewholderDetailTraderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PriceBinding's parameter order, so slot 4 becomes priceValue and slot 1
        // becomes changeName.
        super(bindingComponent, root, (AutoSizeTextView) bindings[4], (AutoSizeTextView) bindings[5], (AutoSizeTextView) bindings[6], (AutoSizeTextView) bindings[1], (AutoSizeTextView) bindings[3], (AutoSizeTextView) bindings[2]);
        this.priceValue.setTag(null);
        this.priceRate.setTag(null);
        this.priceName.setTag(null);
        this.changeName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeValue.setTag(null);
        this.changeRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that this binding does not own that
        // variable.
        if (56 != variableId) {
            return false;
        }
        this.viewState = (ViewState.Data) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 56, then requests a rebind so the new state reaches the
        // views.
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewState.Data state = this.viewState;
        // Mask 3 covers both bits; for example, invalidateAll leaves the flags at 2, and 2 & 3 =
        // 2, so the texts are still refreshed with no state set.
        long stateFlags = dirtyFlags & 3L;
        String priceValueText = null;
        String changeRateText;
        String changeNameText;
        String priceNameText;
        String priceRateText;
        String changeValueText;
        if (stateFlags != 0) {
            ViewState.Data.Item price;
            ViewState.Data.Item change;
            // A null state leaves both items null, which clears all six texts.
            if (state != null) {
                price = state.price;
                change = state.change;
            } else {
                price = null;
                change = null;
            }
            if (price != null) {
                priceNameText = price.name;
                priceRateText = price.rate;
                priceValueText = price.value;
            } else {
                priceValueText = null;
                priceNameText = null;
                priceRateText = null;
            }
            if (change != null) {
                changeRateText = change.rate;
                changeValueText = change.value;
                changeNameText = change.name;
            } else {
                changeNameText = null;
                changeValueText = null;
                changeRateText = null;
            }
        } else {
            changeRateText = null;
            changeNameText = null;
            priceNameText = null;
            priceRateText = null;
            changeValueText = null;
        }
        // Views are only written when a bit was set; otherwise the nulls assigned above are never
        // applied.
        if (stateFlags != 0) {
            TextViewBindingAdapter.setText(this.priceValue, priceValueText);
            TextViewBindingAdapter.setText(this.priceRate, priceRateText);
            TextViewBindingAdapter.setText(this.priceName, priceNameText);
            TextViewBindingAdapter.setText(this.changeName, changeNameText);
            TextViewBindingAdapter.setText(this.changeValue, changeValueText);
            TextViewBindingAdapter.setText(this.changeRate, changeRateText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
