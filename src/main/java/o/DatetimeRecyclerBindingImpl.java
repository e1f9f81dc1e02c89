/*
 * Data binding for a layout whose root LinearLayout holds a datetime TextView, a divider View and
 * a RecyclerView; it declares no variables, so binding only clears one dirty flag. The constructor
 * maps the root's views into a four-slot array, hands slots 1 to 3 to the superclass, tags the
 * root and then invalidates, which schedules one rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class DatetimeRecyclerBindingImpl extends DatetimeRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot indices match the casts in the private constructor; slot 0 is the root view.
        sViewsWithIds.put(R.id.datetime, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so bindings count as pending even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public DatetimeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DatetimeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[2], (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here so that setRootTag can store this binding on it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows the View to
     * re-execute pending bindings.
     *
     * @see #hasPendingBindings()
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into views; resetting the flag alone
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
