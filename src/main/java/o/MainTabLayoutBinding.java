/*
 * Data binding for the main tab layout, built from three mapped slots: the root LinearLayout at
 * index 0, the tab_layout slot at index 1 (cast to BannerBinding) and the ViewPager2 at index 2.
 * Construction clears the root tag, registers the binding on the root and calls invalidateAll. The
 * dirty flag is set to 1 by invalidateAll and cleared by executeBindings. It stays non-zero from
 * construction until the first executeBindings. There are no variables or observed fields, so
 * rebinding only resets that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class MainTabLayoutBinding extends MainTabLayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives the bindings array index for a view id, matching the indexes cast in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MainTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes,
                        sViewsWithIds));
    }

    private MainTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to BannerBinding and slot 2 to ViewPager2; changing the id map above
        // means changing these casts too.
        super(bindingComponent, root, (BannerBinding) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for any variable id and stores nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
