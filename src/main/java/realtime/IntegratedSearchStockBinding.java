/*
 * Data binding for a layout with a toolbar text, a help image, two tab views and a fragment
 * container, with no bound variables. The public constructor maps the root's views into a six-slot
 * array. Index 0 is the root LinearLayout and indexes 1 to 5 come from sViewsWithIds; the private
 * constructor hands these to the base binding. The dirty flags only track whether a rebind is
 * pending: invalidateAll sets them and executeBindings clears them.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.TabComponentStyle1AndroidView;
import o.TabComponentStyle2AndroidView;

public final class IntegratedSearchStockBinding extends IntegratedSearchStockBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and the private constructor's casts
        // depend on these exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_toolbar, 1);
        sViewsWithIds.put(R.id.image_help, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.sub_tab_layout, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public IntegratedSearchStockBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object o) {
        // No variables exist, so every id is reported as handled.
        return true;
    }

    private IntegratedSearchStockBinding(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (TabComponentStyle2AndroidView) bindings[4]
                , (TabComponentStyle1AndroidView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never requests a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout rootLayout;

}
