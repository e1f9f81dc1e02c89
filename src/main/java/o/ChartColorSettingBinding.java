/*
 * Binds a layout whose root is a LinearLayout holding a colour picker and two text-view buttons,
 * and passes those views to the base binding class. The static block maps three view ids to slots
 * 1 to 3 of the array that mapBindings fills; the root sits at slot 0. No variables or observable
 * fields are bound, so a dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yuku.ambilwarna.AmbilWarnaView;

public final class ChartColorSettingBinding extends ChartColorSettingBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ChartColorSettingBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at index 0 plus the three ids registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ChartColorSettingBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (android.widget.TextView) views[2], (android.widget.TextView) views[3], (AmbilWarnaView) views[1]);
        // The -1 is replaced with 1 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and value without storing anything.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.chart_color_setting_picker, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_color_setting_btn_negative, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_color_setting_btn_positive, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
