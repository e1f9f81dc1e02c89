/*
 * Binds a layout whose root is a ConstraintLayout holding two text views, and binds no variables.
 * The constructor maps the inflated views into a three-slot array, hands the two text views to
 * ContentBindingBase and marks everything dirty. executeBindings then only clears the flag, so
 * hasPendingBindings is true just between an invalidateAll and the next executeBindings.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AttachmentButtonBinding extends ContentBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for views found by id: slot 0 is the root, slot 1 the secondary text and slot 2
     * the primary text.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.text_secondary, 1);
        viewsWithIds.put(R.id.text_primary, 2);
    }

    public AttachmentButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private AttachmentButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes slot 2 (primary) before slot 1 (secondary), matching the base constructor's
        // argument order.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, replacing the all-bits value -1 set in the constructor.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports success for any variable id and stores nothing.
        return true;
    }
}
