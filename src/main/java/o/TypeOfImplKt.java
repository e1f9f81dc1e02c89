/*
 * Data binding class for a layout with no bound variables: the static table places four view ids
 * at slots 1 to 4, the root LinearLayout takes slot 0, and the child views are passed to the
 * superclass. Dirty flags only track whether a rebind is pending, and executeBindings just clears
 * them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TypeOfImplKt extends validateComponentNamewindow_release {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(TradingR.id.NavControllerhandleDeepLink2, 1);
        sparseIntArray.put(TradingR.id.ChannelLimitedFlowMerge, 2);
        sparseIntArray.put(TradingR.id.getMagenta_0d7_KjUannotations_2, 3);
        sparseIntArray.put(TradingR.id.r8lambdaIM0lvmKM4abXPeEETz8MZPm1uPA, 4);
    }

    public TypeOfImplKt(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four ids listed in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private TypeOfImplKt(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indices here must match the table above, e.g. slot 1 is the CheckBox and slot 4 a
        // LinearLayout.
        super(dataBindingComponent, view, (CheckBox) objArr[1], (LinearLayout) objArr[4], (getRenderConstructorDelegation) objArr[3], (LinearLayout) objArr[2]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty until executeBindings resets the flags to 0.
            this.mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
