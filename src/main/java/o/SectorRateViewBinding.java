/*
 * Data binding for a layout whose root LinearLayout holds an included toolbar layout, two text
 * views and a RecyclerView; it binds no variables, so its work is keeping its own dirty flag and
 * the included toolbar binding's in step. Construction maps the views and calls invalidateAll,
 * which marks both dirty and requests a rebind; executeBindings later clears the flag and runs the
 * toolbar's bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import binding.ToolbarTitleTextOnlyBinding;

public final class SectorRateViewBinding extends SectorRateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;
    private final ToolbarTitleTextOnlyBinding toolbarTitleText;
    private final LinearLayout rootLayout;

    public SectorRateViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills five slots: 0 root LinearLayout, 1 included toolbar binding, 2 and 3
        // the text views, 4 the RecyclerView, as laid out by the static tables below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SectorRateViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        ToolbarTitleTextOnlyBinding toolbarBinding = (ToolbarTitleTextOnlyBinding) objArr[1];
        this.toolbarTitleText = toolbarBinding;
        setContainedBinding(this.toolbarTitleText);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The included toolbar is invalidated too, so hasPendingBindings and executeBindings see
        // it as dirty.
        this.toolbarTitleText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarTitleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTitleText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears the flag first, then runs the included binding's pending work; this layout has no
        // expressions of its own.
        executeBindingsOn(this.toolbarTitleText);
    }

    static {
        // Slot 1 is an include of toolbar_title_text_only inside root slot 0; the id table maps
        // the remaining views to slots 2 to 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_title_text_only"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_text_only});
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sector_name, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sector_rate, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recyclerview, 4);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
