/*
 * Binds the plus-friend list screen layout. Nine view ids map to slots 1 to 9 of the array that
 * mapBindings fills, the private constructor hands those views to the base binding in its own
 * argument order, and slot 0 is the root LinearLayout. No variables are bound, so the dirty flag
 * only records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PlusFriendListBinding extends app.FragmentPlusFriendListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers must match the constructor's casts; for example, recycler_view is slot 4 and
     * goes in as the RecyclerView argument, while empty_layout at slot 5 goes in first as a
     * TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_title_only_title_textview, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_follow, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.empty_layout, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.follow_layout, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_plus_friend_unfollow_sub_message, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.loading_layout, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.loading_progress, 9);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PlusFriendListBinding(DataBindingComponent component, View root) {
        // 10 is the array size: the root slot plus the nine mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes,
                sViewsWithIds));
    }

    private PlusFriendListBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[5], (LinearLayout) objArr[6], (ImageView) objArr[3],
                (RelativeLayout) objArr[8], (ProgressBar) objArr[9], (RecyclerView) objArr[4],
                (TextView) objArr[7], (Toolbar) objArr[1], (TextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves a binding pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the data binding library to schedule a pass that ends in executeBindings, rather
        // than binding right here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 and is only ever set to 1 or 0, so any nonzero value means a
            // pass is still owed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, clearing the flag is the whole binding
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, reporting every variable as accepted although none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
