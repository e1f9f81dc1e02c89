/*
 * Data binding for an intro screen layout with a FrameLayout root and four image and text views
 * found by id. The constructor maps the views once, passes four of them to the base class, clears
 * the root's tag and requests a rebind by setting the dirty flag. Binding only clears that flag,
 * and setVariable and onFieldChange return fixed results without changing state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IntroBinding extends IntroBindingBase {

    public IntroBinding(DataBindingComponent component, View root) {
        // Five slots: 0 is the root FrameLayout, and 1 to 4 come from the id map, so
        // copy_imageView sits in slot 2.
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewsIdMap));
    }

    private IntroBinding(DataBindingComponent component, View root, Object[] objArray) {
        super(component, root, ((ImageView) objArray[1]), ((ImageView) objArray[2]), ((TextView) objArray[3]), ((ImageView) objArray[4]));
        rootLayout = ((FrameLayout) objArray[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsIdMap;

    /**
     * Guarded by the instance lock; hasPendingBindings reports true for any value other than 0.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    static {
        includedLayouts = null;
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(com.torlavia.stockplus.R.id.bg_imageView, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.copy_imageView, 2);
        viewsIdMap.put(com.torlavia.stockplus.R.id.intro_button_textView, 3);
        viewsIdMap.put(com.torlavia.stockplus.R.id.phone_imageView, 4);
    }
}
