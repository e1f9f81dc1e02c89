/*
 * Binds one nullable Boolean, enabled, to the checked state of both a check box and a checked text
 * view. setEnabled or setVariable stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and pushes the unboxed
 * value to both views.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.BR;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckableItemBinding extends CheckableItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRootLayout;
    /**
     * Bit 1 means the enabled value changed and bit 2 means a full invalidation. Starting at -1
     * leaves every bit set until the first bind.
     */
    private long mDirtyFlags = -1L;

    public CheckableItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[3], (CheckBox) bindings[2], (AppCompatCheckedTextView) bindings[1]);
        checkBox.setTag(null);
        checkedTextView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so any pending bit folds into
            // the full-invalidation bit, which mask 3 in executeBindings still covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setEnabled that races with this
            // call sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean valueEnabled = enabled;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedButtonBooleancheckBox = false;
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns a null enabled into false, so setEnabled(null) followed by a bind
            // with flags 1 leaves both views unchecked.
            androidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedButtonBooleancheckBox = ViewDataBinding.safeUnbox(valueEnabled);
        }
        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedButtonBooleancheckBox);
            checkedTextView.setChecked(androidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedButtonBooleancheckBox);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Only the icon is looked up by id. The check box and checked text view are found through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.checkable_item_icon, 3);
    }
}
