/*
 * Data binding for a web-view header layout with a title, scrap and share icons, a stock name and
 * price row, and a web view container. The public constructor maps ten slots from the root view,
 * passes nine typed views to the base class, keeps the LinearLayout at slot 0 privately, and then
 * invalidates itself. No variables are bound, so executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class WebViewHeaderBinding extends WebViewHeaderBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    /**
     * Held from slot 0 of the bindings array, which is absent from the id table and is not passed
     * to the base class.
     */
    private final LinearLayout rootLayout;

    public WebViewHeaderBinding(DataBindingComponent component, View root) {
        // Ten slots: nine taken from the id table below plus slot 0.
        this(component, root, mapBindings(component, root, 10, sIncludes,
                sViewsWithIds));
    }

    private WebViewHeaderBinding(DataBindingComponent component, View root, Object[]
            bindings) {
        // The arguments follow the base constructor's order rather than slot order (slots 4, 2, 3,
        // 7, 6, 5, 8, 1, 9), so reordering them would cast the wrong view or fail the cast.
        super(component, root, (ConstraintLayout) bindings[4], (AppCompatImageView)
                bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView)
                bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView)
                bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView)
                bindings[1], (FrameLayout) bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on the root layout view is cleared, and setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is set, and it stays pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are the slot indexes used in the constructor's casts; for
        // example, tv_title lands in slot 1 and reaches the base class as its eighth view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_scrap, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_current_price, 6);
        sViewsWithIds.put(R.id.tv_changed_price, 7);
        sViewsWithIds.put(R.id.tv_rate, 8);
        sViewsWithIds.put(R.id.web_view_container, 9);
    }
}
