/*
 * Data binding for a linear layout that includes two child layouts, a toolbar title and a password
 * layout. The static includes table puts the root at index 0 and the included bindings at indices
 * 1 and 2, and the constructor takes them from the array built by mapBindings. Dirty flags track
 * this binding's own pending state. Execute, pending-check, invalidate and lifecycle-owner calls
 * are each passed on to both children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import binding.LayoutPasswordBinding;

public final class ToolbarPasswordBinding extends BasePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private final LinearLayout rootLayout;

    private final ToolbarTitleBinding toolbarBinding;

    /**
     * Pending-rebind bits: -1 at construction, 2 after invalidateAll, bit 1 or-ed in when field 0
     * changes, and 0 once bindings run.
     */
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"toolbar_title_with_bottom_line", "layout_password"}, new int[]{1, 2}, new int[]{R.layout.toolbar_title_with_bottom_line, R.layout.layout_password});
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock the flag writers use, then runs the children's
            // bindings outside the lock.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.layoutPassword);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding has any, even when this binding's own
        // flags are clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else if (this.layoutPassword.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.layoutPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange(fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.layoutPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ToolbarPasswordBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills a 3-slot array by the includes table: root
        // layout at 0, toolbar binding at 1, password binding at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, (SparseIntArray) null));
    }

    private ToolbarPasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LayoutPasswordBinding) bindings[2]);
        this.dirtyFlags = -1L;
        // Registering the included bindings as contained links them to this parent binding;
        // layoutPassword belongs to the superclass, which received bindings[2].
        setContainedBinding(this.layoutPassword);
        this.toolbarBinding = (ToolbarTitleBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag marks the view as bound here; invalidateAll
        // comes last and schedules the first rebind.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onFieldChange(int i) {
        // Only field id 0 sets the dirty bit; the public onFieldChange has already rejected every
        // local field other than 0.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
