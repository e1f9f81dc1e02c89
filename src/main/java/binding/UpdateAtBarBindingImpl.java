/*
 * Binds an update bar whose views get no values set: mapBindings finds the root LinearLayout and
 * two TextViews by id. The dirty-flag word only tracks whether a rebind is still owed;
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class UpdateAtBarBindingImpl extends UpdateAtBarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Three slots: 0 is the root, 1 is update_at and 2 is close.
        sparseIntArray.put(R.id.update_at, 1);
        VIEW_IDS.put(R.id.close, 2);
    }

    public UpdateAtBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private UpdateAtBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes the close view (slot 2) before the update-at text (slot 1).
        super(dataBindingComponent, view, (TextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing finer is tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so no change ever asks for a rebind.
     */
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
