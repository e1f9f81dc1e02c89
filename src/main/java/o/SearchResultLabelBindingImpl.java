/*
 * Data-binding implementation that shows a SearchResultItem.Label's text in a text view inside a
 * FrameLayout. Setting the item or invalidating sets bits in mDirtyFlags under a lock and then
 * requests a rebind. executeBindings later takes and clears those bits and, if either bit was set,
 * pushes the label text into the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class SearchResultLabelBindingImpl extends SearchResultItemBindingBase {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final FrameLayout container;
    private final AppCompatTextView textView;
    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full invalidation; the starting value of -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    
    public SearchResultLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's two views: index 0 is the root FrameLayout and index 1
        // the text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item bit, but executeBindings
                // treats both bits the same way.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 56, the item, is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (56 == variableId) {
            setItem((SearchResultItem.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SearchResultItem.Label Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultItem.Label Item = mItem;
        String itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the text stays null and is passed on to setText.
                if (Item != null) {
                    itemText = Item.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
