/*
 * Data binding that shows or hides a search result section's divider, title text and view-all
 * button based on a SearchResultItem.Section. The constructor maps seven views from the root,
 * clears their tags and marks everything dirty. setItem sets bit 0x1 and requests a rebind;
 * executeBindings later reads and clears the dirty bits under the lock and applies the
 * visibilities. The divider and the view-all button share one visibility value.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class SearchResultSectionBindingImpl extends SearchResultItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; slots 4 to 6 feed the base class's title,
     * help image and recycler view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private final View divider;

    private final android.widget.TextView titleText;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 6);
    }

    public SearchResultSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in total: 0 to 3 are the root, view-all button, divider and title text, and
        // 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (RecyclerView) bindings[6], (ViewAllButton) bindings[1], (android.widget.TextView) bindings[4]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 0x2.
        this.mDirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.divider = (View) bindings[2];
        this.divider.setTag(null);

        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);

        this.viewAllButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is assigned rather than ORed, so any earlier bits are dropped; both 0x1 and 0x2
            // still fall inside the 0x3 mask that executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one left by setItem, counts as pending.
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false as unhandled.
        if (56 == variableId) {
            setItem((SearchResultItem.Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SearchResultItem.Section variable) {
        this.item = variable;
        synchronized(this) {
            // The flags are changed only under the lock, matching the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem that arrives during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item both values stay 0, which is View.VISIBLE, so all three views are
        // shown.
        int searchResultTitleVisibility = 0;
        int searchResultViewAllTVisibility = 0;
        SearchResultItem.Section item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.titleVisibility
                searchResultTitleVisibility = item.titleVisibility;
                // read item.viewAllVisibility
                searchResultViewAllTVisibility = item.viewAllVisibility;
            }
        }
        // Example: an item with viewAllVisibility set to GONE hides both the divider and the
        // view-all button, while the title follows titleVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(searchResultViewAllTVisibility);
            this.titleText.setVisibility(searchResultTitleVisibility);
            this.viewAllButton.setVisibility(searchResultViewAllTVisibility);
        }
    }
}
