/*
 * Data-binding implementation for a search result row that shows a SearchResultItem.Entry's title
 * in titleText. A dirty-flag long, read and written while synchronized on the instance, records
 * what changed: bit value 1 for a new item and 2 for a full invalidation. setItem and setVariable
 * mark the item dirty and request a rebind. executeBindings later reads and clears the flags and
 * pushes the title to the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class SearchResultRowBindingImpl extends SearchResultRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the change_rate view id to slot 2 of the array that mapBindings fills; the constructor
     * passes that slot to the superclass as a TextView.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.change_rate, 2);
    }

    public SearchResultRowBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the number of view slots mapBindings returns: the root at 0 and the two text views
        // at 1 and 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private SearchResultRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 2, so the first executeBindings applies the text even before an item
        // is set.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        // Only variable id 56 is accepted; false tells the caller that this binding has no
        // variable with any other id.
        if (56 != i) {
            return false;
        }
        setItem((SearchResultItem.Entry) obj);
        return true;
    }

    public final void setItem(SearchResultItem.Entry item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item as changed; it is ORed in so that a pending invalidation bit is
            // not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public final void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchResultItem.Entry item = this.item;
        // Mask 3 covers both bits, so either setItem (1) or invalidateAll (2) reapplies the text.
        // Example: after setItem the flags are 1, 1 & 3 is 1, and titleText gets item.title, or
        // null if the item is null.
        long itemChanged = flags & 3;
        if (itemChanged == 0 || item == null) {
            title = null;
        } else {
            title = item.title;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable field is registered, so no field change marks this
        // binding dirty.
        return false;
    }
}
