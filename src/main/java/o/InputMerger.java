/*
 * Binds a ConstraintLayout-rooted layout of thirteen identified views to the view fields of
 * ValueEncoderContext. The public constructor maps the inflated view tree into a 14-slot array,
 * and the private constructor casts each slot into the superclass and marks the binding dirty. The
 * layout has no binding variables, so the dirty flag only goes from 1 after construction to 0 once
 * executeBindings runs. hasPendingBindings reads that flag under the same lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InputMerger extends ValueEncoderContext {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; the static block fills it
     * at class initialisation, before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, and the constructor's invalidateAll sets it to 1; every
     * access in this class happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public InputMerger(DataBindingComponent dataBindingComponent, View view) {
        // The slot count 14 is the root at index 0 plus the 13 ids registered in the static block,
        // so bindings[13] is the highest index the private constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, INCLUDES, sViewsWithIds));
    }

    private InputMerger(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order: the two buttons
        // (12, 13) come first, then the check-all image and card (10, 9), then the badge, close
        // and logo images (3, 1, 2), and so on; each cast must match the view type the layout has
        // at that id or construction throws ClassCastException.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[10], (CardView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ItemListView) bindings[7], (View) bindings[11], (ContentLayout) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (View) bindings[6]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // view so the binding can be looked up from the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings pass; without it hasPendingBindings would still
        // report true from the -1 start value, but no rebind would ever be requested.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_close, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_stock_logo, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_profile_badge, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_title, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_subtitle, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_underline, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.option_container, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stock_holder_certification, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.check_all_container, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.check_all, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.space, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.btn_cancel, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.btn_confirm, 13);
    }

    /**
     * Sets the flag to 1, the only bit this binding uses, under the lock, and asks the framework
     * to run executeBindings on a later frame.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, including the -1 start value, and false only
     * after executeBindings has cleared it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * The layout declares no variables, so every id is accepted, the value is dropped, and callers
     * never see a variable rejected.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Nothing here observes fields, so a change notification never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because every view comes straight from the layout and nothing is
     * assigned to it here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
