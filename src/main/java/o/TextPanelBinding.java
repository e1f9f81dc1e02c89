/*
 * Concrete data binding for a text panel that has no bound variables. The constructor maps the
 * view tree into five slots, hands the four tagged children to TextPanelLayoutBinding and keeps
 * the root LinearLayout. The dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it because nothing is bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextPanelBinding extends TextPanelLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * take slots 1 to 4.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_title, 1);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_message, 2);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_service_info, 3);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_go_my_page, 4);
    }

    public TextPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private TextPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 4 (text_go_my_page), 2 (text_message), 3 (text_service_info,
        // a FrameLayout) and 1 (text_title), in that order.
        super(bindingComponent, root, (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2], (FrameLayout) bindings[3],
                (AppCompatTextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the processed layout left on the root, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit, since there are no variables that would need other flags.
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable is accepted and discarded.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

}
