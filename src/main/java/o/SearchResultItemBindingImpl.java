/*
 * Binds one stock search result to a row layout. setItem stores the stock and sets dirty bit 0,
 * invalidateAll sets bit 1, and both ask for a rebind. When that rebind runs, executeBindings
 * takes and clears the flags under the object's lock, then writes the stock's name, code and
 * market into three text views, or clears them when no stock is set. The static table finds two
 * child views by their ids when the binding is built.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class SearchResultItemBindingImpl extends SearchResultItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 4 and 5, so mapBindings places those views by looking up their
     * ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.management, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.change, 5);
    }

    // Bit 0: item changed; bit 1: full rebind requested.
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, and slots 1 to 5 are the
        // child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.nameText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.codeText.setTag(null);
        this.marketText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass writes the current item, or empty text,
        // into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 56 is accepted; any other id returns false and leaves the item unchanged.
        if (56 == variableId) {
            setItem((SearchResultItem.Stock) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SearchResultItem.Stock Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setItem that arrives during the
        // bind sets a fresh flag and gets its own rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMarket = null;
        java.lang.String itemCode = null;
        java.lang.String itemName = null;
        SearchResultItem.Stock Item = this.mItem;

        // Either bit triggers the update; for example, flags 2 after invalidateAll pass because 2
        // & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    itemMarket = Item.market;
                    itemCode = Item.code;
                    itemName = Item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketText, itemMarket);
        }
    }
}
