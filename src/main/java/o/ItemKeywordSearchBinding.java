/*
 * Binds the keyword-search item layout for data binding. A static table maps twelve view ids to
 * slots 1 to 12 of the array that mapBindings fills, the private constructor casts those slots
 * into the base class fields, and slot 0 holds the root ConstraintLayout. No variables are bound,
 * so the dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemKeywordSearchBinding extends ItemKeywordSearchBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here must match the casts in the private constructor; for example, the close id
     * goes to slot 2, which is passed as the first ImageView argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.close, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.icon_1, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_1, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_2, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.icon_2, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_3, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_4, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_5, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_6, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 12);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemKeywordSearchBinding(DataBindingComponent component, View root) {
        // 13 is the array size: slot 0 for the root plus the twelve id-mapped slots.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes,
                sViewsWithIds));
    }

    private ItemKeywordSearchBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ImageView) objArr[2], (View) objArr[9], (ImageView) objArr[3],
                (AppCompatImageView) objArr[6], (TextView) objArr[4], (TextView) objArr[5], (TextView)
                        objArr[7], (TextView) objArr[8], (TextView) objArr[10], (TextView)
                        objArr[11], (TextView) objArr[12], (TextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starting with the flag set means hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // All three methods read or write the flag under the instance lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 and invalidateAll sets it to 1, so this returns false only
            // after executeBindings has cleared it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, clearing the flag is the whole binding
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable is reported as accepted even though none is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
