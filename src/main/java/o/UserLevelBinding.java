/*
 * Concrete data binding for a user-level screen whose root is a ConstraintLayout. The static table
 * maps view ids to slots 1 to 5 of the array filled by mapBindings, with slot 0 for the root. The
 * constructor hands those views to the base class. No binding expressions exist, so dirtyFlags
 * only records that a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.userlevel.UserLevelViewModel;

public final class UserLevelBinding extends UserLevelBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true until the constructor's invalidateAll sets 2.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.toolbar, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.information, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bottom_button, 5);
    }

    public UserLevelBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private UserLevelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[5], (android.widget.TextView) objArr[3], (RecyclerView) objArr[4], (AppCompatTextView) objArr[2], (Toolbar) objArr[1]);
        this.root = (ConstraintLayout) objArr[0];
        // Clears the root's layout tag, then setRootTag associates the root view with this
        // binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 83 is accepted and cast to UserLevelViewModel; any other id returns
        // false, telling the caller it was not handled.
        if (83 != i) {
            return false;
        }
        setViewModel((UserLevelViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(UserLevelViewModel userLevelViewModel) {
        this.viewModel = userLevelViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
