/*
 * Data binding for the exit dialog layout, covering the root linear layout, an image pager, and
 * the cancel and exit text views. Views are found once through the ID table during construction.
 * The binding has no variables or observable fields, so binding only clears a dirty flag.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ExitDialogBinding extends ExitDialogBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * the constructor reads separately.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.exit_dialog_image_pager, 1);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.exit_dialog_cancel_button_textView, 2);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.exit_dialog_exit_button_textView, 3);
    }

    public ExitDialogBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three IDs in VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExitDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
