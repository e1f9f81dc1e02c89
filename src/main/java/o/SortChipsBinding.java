/*
 * Binds the sort-chips header layout, which has no variables. It collects the root
 * ConstraintLayout and four views by id and passes them to the base header binding. Its bind pass
 * only clears the flag that invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SortChipsBinding extends PostListHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        // The ids take slots 1 to 4 after the root in slot 0, which gives the array size of 5
        // passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.scroll_chip, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.select_chip_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sort, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_layout, 4);
    }

    public SortChipsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, SortChipsBinding.sIncludedLayouts, SortChipsBinding.sViewsWithIds));
    }

    private SortChipsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Base constructor order differs from slot order: slot 4 (image_layout) comes first, then
        // the scroll chip in slot 1, the chip layout in slot 2 and the sort text in slot 3.
        super(dataBindingComponent, view, (AppCompatImageView)array[4], (PostListHeaderLayout)array[1], (PostListDetailView)array[2], (AppCompatTextView)array[3]);
        // Starts fully dirty; invalidateAll then narrows this to bit 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        (this.mRoot = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any id without storing it, since the layout binds no variables.
        return true;
    }
}
