/*
 * Data binding for a layout with a root LinearLayout, a TextView, a Switch and a RecyclerView,
 * which keeps the TextView's enabled state and alpha in step with a Boolean value. Changes set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings takes and clears those
 * bits, then updates the TextView when a value change or a full invalidation is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

public final class SwitchBinding extends SwitchLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array: the Switch goes to slot 2 and the RecyclerView
     * to slot 3, while slots 0 and 1 hold the root and the TextView.
     */
    private static final SparseIntArray SPARSE_INTS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        SPARSE_INTS.put(R.id.switch_view, 2);
        SPARSE_INTS.put(R.id.recycler_view, 3);
    }

    public SwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INTS));
    }

    private SwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[3], (Switch) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds the TextView.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only a value change marks a dirty bit; a new model is stored without one.
        if (BindingIds.model == variableId) {
            this.model = (BindingModel) variable;
        } else if (BindingIds.value != variableId) {
            return false;
        } else {
            setValue((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setValue(Boolean finished) {
        this.value = finished;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.value);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean boolValue = this.value;
        boolean enabled = false;
        float alpha = 0.0f;
        // Bit 2 marks a value change and bit 4 a full invalidation; either one refreshes the
        // TextView.
        long changedFlags = dirtyFlags & 6;
        if (changedFlags != 0) {
            // A null value counts as false, so the TextView ends up disabled at alpha 0.3.
            if (boolValue != null) {
                enabled = boolValue.booleanValue();
            }
            if (changedFlags != 0) {
                if (enabled) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (enabled) {
                alpha = 1.0f;
            } else {
                alpha = 0.3f;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms get just the enabled
            // state.
            if (getBuildSdkInt() >= 11) {
                this.textView.setAlpha(alpha);
            }
            this.textView.setEnabled(enabled);
        }
    }
}
