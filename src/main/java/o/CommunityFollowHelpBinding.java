/*
 * Concrete data binding for a layout with a title, a help image, a list and a base-time text under
 * a root LinearLayout. The public constructor maps the inflated view tree into a seven-slot array,
 * and the private constructor hands the typed views to the base class. It binds no variables, so
 * the dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CommunityFollowHelpBinding
        extends CommunityFollowHelpBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root, so the
     * IDs use slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so that every bit is set and a check before construction finishes reports
     * pending bindings; invalidateAll in the constructor then sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_space_recent_top, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_recent_divider, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_base_time, 6);
    }

    public CommunityFollowHelpBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // 7 is the slot count: the root plus the six IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommunityFollowHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds. For example, image_help was registered as 2, so
        // bindings[2] is passed as the help image, and recycler_view at 4 becomes the list.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.view.View) bindings[5], (android.view.View) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind; since nothing else sets a flag, 1 is the
            // only value used.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object val) {
        // Reports success for any variable ID while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
