/*
 * Binds a layout with one mapped view, a text view at its root, and no variables or observed
 * fields. The constructor maps the views, clears the root tag and schedules a first rebind.
 * invalidateAll sets a single dirty bit, hasPendingBindings reports that bit, and executeBindings
 * only clears it, so a rebind never writes to the view.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public final class AuditLogBinding extends AuditLogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final AppCompatTextView textView;
    // pending binding flags
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AuditLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one binding slot; with no includes and no id table, slot 0 holds the root view,
        // which the private constructor casts to a text view.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AuditLogBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit in use, so assigning it is the same as OR-ing it in.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet every id is reported as accepted, so a caller setting any
        // variable sees success and nothing changes.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
