/*
 * Data binding for a setting row whose root is a ConstraintLayout. The static map gives each of
 * eight child ids a slot index, and the public constructor fills a nine-slot view array, with slot
 * 0 as the root, and passes slots 1 to 8 to the superclass. The row binds no variables or fields,
 * so the dirty flags only record whether a rebind is pending, and executeBindings resets them
 * without updating any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

public final class SettingColorItemBinding extends AbstractSettingColorItemBinding {
    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.top_space, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bottom_space, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.check_box, 3);
        // The title id comes from a different R class than the other ids; it serves here only as a
        // map key.
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.subtitle, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.color_spinner, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.line_width_spinner, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.more, 8);
    }

    public SettingColorItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private SettingColorItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass order differs from the slot order: bottom_space 2, check_box 3,
        // color_spinner 6, line_width_spinner 7, more 8, subtitle 5, title 4, top_space 1.
        super(dataBindingComponent, view, (View) objArr[2], (AppCompatImageView) objArr[3], (ColorSettingSpinner) objArr[6], (LineWidthSettingSpinner) objArr[7], (AppCompatImageView) objArr[8], (android.widget.TextView) objArr[5], (android.widget.TextView) objArr[4], (View) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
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
