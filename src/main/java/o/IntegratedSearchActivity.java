/*
 * Binds a LinearLayout-rooted screen with a toolbar, its title text, a TabLayout and a ViewPager2
 * to the fields of SheetDelegate. Views are found by id through the static map and placed in a
 * 5-slot array, then cast into the superclass. The root is tagged with this binding before
 * invalidateAll schedules the first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class IntegratedSearchActivity extends SheetDelegate {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public IntegratedSearchActivity(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root LinearLayout at 0, then the toolbar, title, tabs and pager at 1 to
        // 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private IntegratedSearchActivity(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order of tabs, toolbar, title and pager, which is slots
        // 3, 1, 2 and 4.
        super(dataBindingComponent, view, (TabLayout) bindings[3], (Toolbar) bindings[1], (android.widget.TextView) bindings[2], (ViewPager2) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_title_only, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_title_only_title_textview, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tabs, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.viewpager, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

    /**
     * This layout has no variables, so any id is accepted and its value ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, so hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
