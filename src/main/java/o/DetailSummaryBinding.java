/*
 * Concrete data binding for the detail summary tabs layout. mapBindings fills five view slots, and
 * the constructor hands the content container and three tab text views to the superclass. Because
 * the layout binds no variables, the only state is a dirty flag. Construction sets the flag and
 * requests a rebind, and executeBindings clears it, so hasPendingBindings is true only between
 * those steps.
 */
package o;

import com.torlavia.stockplus.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailSummaryBinding extends DetailSummaryTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4 of the array filled by mapBindings; slot 0 holds the root
     * frame.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, always while holding this binding's
     * lock.
     */
    private long mDirtyFlags;
    private final FrameLayout mRootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_detail_content, 1);
        sViewsWithIds.put(R.id.text_detail_summary, 2);
        sViewsWithIds.put(R.id.text_detail_analytics, 3);
        sViewsWithIds.put(R.id.text_detail_release, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted, even though no variable is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DetailSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DetailSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1, 3, 4 and 2 are passed in the superclass's parameter order. Each cast must match
        // the id mapped to that slot in the static block.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mRootLayout = frameLayout;
        // Clears the binding tag on the root frame once the frame has been mapped.
        frameLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1 and schedules the first executeBindings.
        invalidateAll();
    }
}
