/*
 * Data binding for a help header layout whose root is a LinearLayout. The static map gives each of
 * six child ids a slot index, and the public constructor fills a seven-slot view array from it,
 * with slot 0 as the root, and passes slots 1 to 6 to the superclass. No variables or fields are
 * bound, so the dirty flags only record whether a rebind is pending, and executeBindings clears
 * them without updating any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MajorHelpBinding extends AbstractMajorHelpBinding {
    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    private final LinearLayout mRoot;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.chip_group, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_search, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_update_at, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_major_help, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_major_help, 6);
    }

    public MajorHelpBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private MajorHelpBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass order differs from the slot order: chip_group slot 1, divider_major_help
        // slot 5, image_help slot 3, text_major_help slot 6, text_search slot 2, text_update_at
        // slot 4.
        super(dataBindingComponent, view, (ChipGroupLayout) objArr[1], (View) objArr[5], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled but stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
