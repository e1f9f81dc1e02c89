/*
 * Data binding for a layout whose root ConstraintLayout includes a toolbar_favorite_modify binding
 * and holds a tab layout and a ViewPager2. It declares no variables of its own; mDirtyFlags
 * records pending work, and invalidation, lifecycle owner and pending-binding checks are passed
 * through to the included binding, which executeBindings rebinds.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class TabViewPagerBindingImpl extends TabViewPagerBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TabViewPagerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills four slots: 0 the root, 1 the included toolbar binding, 2 the tab
        // layout, 3 the view pager, as set up in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private TabViewPagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TabLayoutView) objArr[2], (ComponentBinding) objArr[1], (ViewPager2) objArr[3]);
        // All bits start set so any early check reports pending work; invalidateAll then sets the
        // value to 2.
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setContainedBinding(toolbarFavoriteModify);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; bit 1 is set when the included binding reports a change.
            mDirtyFlags = 2;
        }
        toolbarFavoriteModify.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarFavoriteModify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarFavoriteModify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFavoriteModify((ComponentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFavoriteModify(ComponentBinding componentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 of the included binding marks this binding dirty and returns
                // true; other ids are ignored.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags clear before the included binding executes, so a change flagged during that
            // run still leaves work pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarFavoriteModify);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // The include in root slot 0 maps toolbar_favorite_modify to slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_favorite_modify"}, new int[]{1}, new int[]{R.layout.toolbar_favorite_modify});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_layout, 2);
        VIEWS_WITH_IDS.put(R.id.view_pager, 3);
    }
}
