/*
 * Generated data-binding class for a layout with a title, a description and a Lottie animation
 * view. The public constructor collects the views into an array via mapBindings. The private one
 * hands them to the superclass and marks the binding dirty, and the dirty-flag methods then track
 * whether a rebind is pending. No variables are bound, so executeBindings only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding extends OptionsItemViews {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is kept for the root
     * layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_desc, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.lottie_animation_view, 3);
    }

    public LottieAnimationBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 4 covers the root plus the three ids, so objArr[3] is the Lottie view, [2] the
        // description and [1] the title.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private LottieAnimationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LottieAnimationView) objArr[3], (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
