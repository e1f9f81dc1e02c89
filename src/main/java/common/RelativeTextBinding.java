/*
 * Data binding for a RelativeLayout root holding a text view and a dot view, with no bound
 * variables, so binding work is only a dirty flag. The constructor maps three view slots, passes
 * the dot view and the text view to the base class, tags the root and requests a first rebind.
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class RelativeTextBinding extends DataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Slot 1 is the text view and slot 2 the dot view; slot 0 is the root, matching the casts
        // in the constructor.
        sViewsWithIds.put(R.id.activity_detail_tab_information_txt, 1);
        sViewsWithIds.put(R.id.activity_detail_tab_information_dot, 2);
    }

    public RelativeTextBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private RelativeTextBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (View) views[2], (TextView) views[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
