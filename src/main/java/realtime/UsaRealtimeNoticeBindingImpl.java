/*
 * Binding for a notice layout with no bound variables. It captures three views by id plus the
 * root, so executeBindings has nothing to evaluate and only clears the dirty flag.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UsaRealtimeNoticeBindingImpl extends UsaRealtimeNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_usa_realtime, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_close_hide_month, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_close, 3);
    }

    public UsaRealtimeNoticeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 4 slots: slot 0 holds the root, and slots 1 to 3 are placed by the id
        // map filled in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private UsaRealtimeNoticeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 (text_close) is passed ahead of slot 2 (text_close_hide_month); the superclass
        // assigns each to a field by position.
        super(dataBindingComponent, view, (UsaRealtimeLayoutBinding) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there are no variables to track separately.
            mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing, so setting a variable never fails but has no
        // effect.
        return true;
    }
}
