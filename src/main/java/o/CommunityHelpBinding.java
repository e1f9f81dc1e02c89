/*
 * Binds the community help layout: it hands the title text, help image, list and last-update text
 * views to CommunityHelpLayoutBinding. The layout has no bound variables, so setting a rebind flag
 * and clearing it in executeBindings is the whole binding cycle.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CommunityHelpBinding extends CommunityHelpLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is used, and -1 covers it, so a fresh binding reports pending bindings until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootView;

    static {
        // Ids map to slots 1 to 4 of the five-slot array from mapBindings; slot 0 holds the root.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recyclerview, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.last_update_time, 4);
    }

    public CommunityHelpBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CommunityHelpBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The views are passed in the superclass's order rather than by slot number: slot 2 is the
        // image, 4 the update time, 3 the list and 1 the title.
        super(dataBindingComponent, view, (AppCompatImageView) boundViews[2], (android.widget.TextView) boundViews[4], (RecyclerView) boundViews[3], (android.widget.TextView) boundViews[1]);
        this.mRootView = (LinearLayout) boundViews[0];
        this.mRootView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void executeBindings() {
        // No view takes values from variables, so executeBindings only clears the flags, which
        // makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object value) {
        // Every variable id returns true and is then dropped, so callers never see a variable
        // rejected here.
        return true;
    }
}
