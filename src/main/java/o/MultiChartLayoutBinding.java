/*
 * Binds a layout with four chart frames, each with an icon, plus a divider and a landscape chart
 * label; it declares no variables, so the views are looked up once and never changed by a binding
 * pass. The dirty flag only serves the rebind cycle: invalidateAll sets it and executeBindings
 * clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class MultiChartLayoutBinding extends AbstractMultiChartLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 1 to 10 are found by these ids; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_INDICES;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_1, 1);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_1_icon, 2);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_2, 3);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_2_icon, 4);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_3, 5);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_3_icon, 6);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_4, 7);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.multi_chart_4_icon, 8);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.divider, 9);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.landscape_chart, 10);
    }

    public MultiChartLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_INDICES));
    }

    private MultiChartLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes to the divider and slot 10 to the landscape chart text, then each frame is
        // followed by its own icon.
        super(bindingComponent, root, ((android.view.View) (bindings[9])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[10])), ((android.widget.FrameLayout) (bindings[1])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[2])), ((android.widget.FrameLayout) (bindings[3])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[4])), ((android.widget.FrameLayout) (bindings[5])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[6])), ((android.widget.FrameLayout) (bindings[7])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[8])));
        // Overwritten to 0x1 by the invalidateAll call below.
        this.mDirtyFlags = -1L;
        rootLayout = ((ConstraintLayout) (bindings[0]));
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Nothing is stored, yet every id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag so hasPendingBindings turns false; there are no bound values to
        // push.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
