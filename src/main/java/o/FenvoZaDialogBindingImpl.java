package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

/**
 * Data binding for the chart setting dialog; its layout declares no variables or expressions, so
 * binding only tracks a dirty flag.
 */
public final class FenvoZaDialogBindingImpl extends AbstractFenvoZaDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the layout
        // yields 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.display_name, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_1, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.color_setting, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.line_width_setting, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.init, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.cancel, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 9);
    }

    public FenvoZaDialogBindingImpl(DataBindingComponent component, View view) {
        // The count of 10 passed to mapBindings must match the highest slot index plus one, or the
        // casts below read past the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, FenvoZaDialogBindingImpl.sIncludes, FenvoZaDialogBindingImpl.sViewsWithIds));
    }

    private FenvoZaDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; swapping two
        // slots of the same view type would compile and bind the wrong views.
        super(component, view, (android.widget.TextView) bindings[7], (ColorSettingSpinner) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (LineWidthSettingSpinner) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[1]);
        // Starts fully dirty until invalidateAll below narrows the flag to its single bit.
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps a later mapBindings pass from mistaking this layout's tag
        // for a binding marker.
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only one dirty bit exists because there are no variables; any nonzero value means a
            // rebind is pending.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings just clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything, so callers setting a variable always
        // see success.
        return true;
    }
}
