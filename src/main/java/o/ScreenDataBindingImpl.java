/*
 * Data-binding class for a screen layout that binds no variables. It only hands the layout's views
 * to its base class and tracks a dirty flag. A static table gives each view id a slot in the array
 * that mapBindings fills. The private constructor casts those slots into the base constructor's
 * view arguments. The invalidate, pending-check and execute methods manage the flag under the
 * instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenDataBindingImpl extends ScreenDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 23 index the array built by mapBindings, and slot 0 holds the root layout, which
     * the private constructor reads separately.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.example, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bg_example, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.example_title, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.example_time, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.example_refresh, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.example_setting, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.empty, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bg_setting, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.group, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.selected_group, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.theme, 16);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.selected_theme, 17);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_1, 18);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.font_size, 19);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.small, 20);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.large, 21);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_3, 22);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.seekbar, 23);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ScreenDataBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The length 24 is one past the highest slot in sViewsWithIds, which slot 23 needs in
        // order to be stored.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private ScreenDataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order must match the base constructor's parameter order. A slot passed to a
        // parameter of an incompatible type fails with a ClassCastException at construction.
        super(dataBindingComponent, view, (View) objArr[5], (View) objArr[13], (View) objArr[10], (TextView) objArr[12], (ConstraintLayout) objArr[4], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[9], (TextView) objArr[7], (TextView) objArr[6], (FontSizeView) objArr[19], (AppCompatTextView) objArr[14], (TextView) objArr[18], (TextView) objArr[22], (AppCompatTextView) objArr[21], (RecyclerView) objArr[11], (SeekBar) objArr[23], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[20], (TextView) objArr[3], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[2], (Toolbar) objArr[1]);
        // The value -1 is replaced almost at once, because invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so the method is true from construction or
            // invalidateAll until executeBindings clears it.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here. Running the bindings only clears the flag under the same
            // lock the other methods use.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
