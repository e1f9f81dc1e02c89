/*
 * Concrete data binding for a score item layout. The constructor maps the root's views into a
 * ten-slot array using the viewsWithIds table, passes the typed views to ScoreItemBindingBase, and
 * marks the binding dirty. The layout has no binding variables, so setVariable ignores its input,
 * onFieldChange never reacts, and executeBindings only clears dirtyFlags. Every access to
 * dirtyFlags is synchronized on this, so a rebind requested on one thread and executed on another
 * agree on whether work is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScoreItemBinding extends ScoreItemBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 9
     * plus the root make up the size 10 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_stock, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_name, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_score_1, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_score_2, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_score_3, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_score_4, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_score_5, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_score_change, 8);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_score_change, 9);
    }
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;
    
    
    public ScoreItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ScoreItemBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Argument order follows ScoreItemBindingBase's parameters, not slot numbers: slot 3
        // (image_score_1) comes first and slot 1 (text_stock) comes last.
        super(bindingComponent, root
            , ((AppCompatImageView) bindings[3])
            , ((AppCompatImageView) bindings[4])
            , ((AppCompatImageView) bindings[5])
            , ((AppCompatImageView) bindings[6])
            , ((AppCompatImageView) bindings[7])
            , ((AppCompatImageView) bindings[8])
            , ((AppCompatTextView) bindings[2])
            , ((AppCompatTextView) bindings[9])
            , ((AppCompatTextView) bindings[1])
            );
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so it can be retrieved from the view later.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first binding pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            dirtyFlags = 0;
        }
    }
}
