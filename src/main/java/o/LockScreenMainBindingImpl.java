/*
 * Binds the lock screen main layout. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated root, and the constructor hands those slots to the
 * superclass as typed views. The layout has no bound variables, so a rebind only clears a dirty
 * flag and then runs any bindings inflated inside the two view stubs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.widget.LockScreenBottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class LockScreenMainBindingImpl extends LockScreenMainBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root view, so mapBindings needs an array of
     * 13 for these 12 ids plus the root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Zero means nothing is pending and any other value means a rebind is due; reads and writes
     * hold this object's monitor.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.clock_view, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_reload, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_search, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_show_balance, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_setting, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_lockscreen_permission, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.divider, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.tabs, 8);
        viewsWithIds.put(com.torlavia.stockplus.R.id.pager, 9);
        viewsWithIds.put(com.torlavia.stockplus.R.id.navigation_view, 10);
        viewsWithIds.put(com.torlavia.stockplus.R.id.stub_login_error, 11);
        viewsWithIds.put(com.torlavia.stockplus.R.id.stub_network_error, 12);
    }

    public LockScreenMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private LockScreenMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the layout to have that view type at that id; a mismatch throws
        // ClassCastException here. Slot 0, the ConstraintLayout, becomes rootLayout.
        super(bindingComponent, root, (FragmentContainerView) bindings[1], (View) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (LockScreenBottomNavigationView) bindings[10], (ViewPager2) bindings[9], (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[11]), new ViewStubProxy((ViewStub) bindings[12]), (TabLayout) bindings[8], (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        // Registering this binding as the stubs' container ties each stub's binding to this one
        // once the stub is inflated.
        this.stubFirst.setContainingBinding(this);
        this.stubSecond.setContainingBinding(this);
        setRootTag(root);
        // Sets the flag to 1, replacing the -1 set above, and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flag is cleared before the work, so a rebind requested while bindings run marks the
        // binding dirty again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // A stub's binding stays null until that stub is inflated, so each one is checked before
        // its bindings are run.
        if (this.stubFirst.getBinding() != null) {
            executeBindingsOn(this.stubFirst.getBinding());
        }
        if (this.stubSecond.getBinding() != null) {
            executeBindingsOn(this.stubSecond.getBinding());
        }
    }
}
