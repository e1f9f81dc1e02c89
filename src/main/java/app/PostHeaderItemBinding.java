/*
 * Concrete data binding for a post header layout with no bound variables or expressions.
 * Construction maps the inflated view tree into a ten-slot array and hands the views to
 * BasePostItemBinding in the order it expects. It then marks itself dirty and requests a rebind.
 * The dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it, each under the instance lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.DrawableImageView;

public final class PostHeaderItemBinding extends BasePostItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.image_profile, 1);
        sViewsWithIds.put(R.id.image_profile_badge, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_stock_postfix, 4);
        sViewsWithIds.put(R.id.image_writer, 5);
        sViewsWithIds.put(R.id.text_subtitle, 6);
        sViewsWithIds.put(R.id.view_title_margin, 7);
        sViewsWithIds.put(R.id.image_arrow, 8);
        sViewsWithIds.put(R.id.image_more, 9);
    }

    public PostHeaderItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private PostHeaderItemBinding(DataBindingComponent component, View view, Object[] os) {
        // Slots are reordered to match the superclass parameters: slot 8 (image_arrow) comes
        // before slot 9 (image_more), and slot 1 (image_profile) is cast to DrawableImageView.
        super(component, view, (ConstraintLayout) os[0], (AppCompatImageView) os[8], (AppCompatImageView) os[9], (DrawableImageView) os[1], (AppCompatImageView) os[2], (AppCompatTextView) os[5], (AppCompatTextView) os[4], (AppCompatTextView) os[6], (AppCompatTextView) os[3], (View) os[7]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
