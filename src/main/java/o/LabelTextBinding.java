/*
 * Binds a LabelText's text into a single TextView. Dirty bit 1 records a new label variable and
 * bit 2 a full invalidation. setVariable sets bit 1 and requests a rebind. executeBindings
 * atomically takes and clears the flags, then pushes the label text only when either bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelTextBinding extends LabelBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 83 is accepted; any other id returns false and leaves the label
        // untouched.
        if (83 != i) {
            return false;
        }
        this.label = (LabelText) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelText label = this.label;
        // Mask 3 covers both bits. A null label still reaches setText, with null text:
        // setVariable(83, null) leaves flags at 1, so text stays null and is applied.
        if ((dirtyFlags & 3) == 0 || label == null) {
            text = null;
        } else {
            text = label.text;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, text);
        }
    }

    public LabelTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LabelTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[0]);
        this.mDirtyFlags = -1L;
        this.textLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
