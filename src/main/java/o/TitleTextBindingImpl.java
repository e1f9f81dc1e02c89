/*
 * Binds a TextItems.Title to a layout whose LinearLayout root holds one TextView. Setting the
 * item, directly or through setVariable, sets dirty bit 1 and requests a rebind. invalidateAll
 * sets bit 2 instead. executeBindings copies the title's text into the TextView whenever either
 * bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBindingImpl extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INT_ARRAY = null;
    private long mDirtyFlags;
    private final LinearLayout touchDownTarget;
    private final TextView touchTargetLevel;

    public TitleTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has two slots, 0 for the root and 1 for the text view, and no id table is
        // passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, INCLUDES, SPARSE_INT_ARRAY));
    }

    private TitleTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        this.touchDownTarget = (LinearLayout) objArr[0];
        this.touchDownTarget.setTag((Object) null);
        this.touchTargetLevel = (TextView) objArr[1];
        this.touchTargetLevel.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a rebind even when no item was set; together with bit 1 it forms the
            // mask 3 checked in executeBindings.
            this.mDirtyFlags = 2;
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
    public final boolean setVariable(int i, Object obj) {
        // Only id 87 is routed to setItem; any other id returns false and leaves the binding
        // unchanged.
        if (87 != i) {
            return false;
        }
        setItem((TextItems.Title) obj);
        return true;
    }

    @Override
    public final void setItem(TextItems.Title item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a concurrent setItem either
            // lands before the snapshot or leaves its bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        TextItems.Title item = this.item;
        // For example, right after invalidateAll j is 2 and 2 & 3 is nonzero, so the text is
        // written; with a null item str stays null and the view gets null text.
        if ((j & 3) != 0 && item != null) {
            str = item.text;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.touchTargetLevel, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observable fields, field changes never trigger a rebind.
        return false;
    }
}
