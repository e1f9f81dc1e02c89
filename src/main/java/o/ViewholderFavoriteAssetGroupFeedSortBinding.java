/*
 * Concrete binding for the favourite asset group feed sort row. The constructor maps the inflated
 * tree into a five-slot array, hands four id-mapped views to the superclass and keeps the root
 * LinearLayout. With no variables, mDirtyFlags only marks a pending rebind: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderFavoriteAssetGroupFeedSortBinding extends FeedSortBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.news_filter_layout, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.select_chip_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.news_sort, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.post_list_header_view, 4);
    }

    public ViewholderFavoriteAssetGroupFeedSortBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private ViewholderFavoriteAssetGroupFeedSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: the chip layout from slot 2 goes last, after the sort
        // text from slot 3 and the list header from slot 4, to match the superclass constructor's
        // parameter order. Pairing a cast with the wrong slot would throw ClassCastException or
        // wire the wrong field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (InvalidationTrackerObserverWrapper) bindings[4]
            , (ChipGroupLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
