/*
 * Binds a name and value text pair under a LinearLayout root: mapBindings finds both text views by
 * id, the constructor hands them to TextNameValueBaseBinding, and invalidateAll schedules a first
 * executeBindings. Because nothing is bound from variables, executeBindings just clears the dirty
 * flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextNameValueBinding extends TextNameValueBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Name takes slot 1 and value slot 2 of the three-entry array; the root sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 and is set to 0x1 by the constructor; only zero versus non-zero matters here.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_name, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_value, 2);
    }

    public TextNameValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextNameValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock matches the one executeBindings and hasPendingBindings take, so reads and
        // writes of the flag don't interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
