/*
 * Binds the views of a news card layout that has no includes and no variables. The static block
 * assigns nine views with ids to slots 1 to 9 of a 10-entry bindings array, with the root in slot
 * 0. The constructor casts those slots into the base class fields. A single dirty bit, 1, is set
 * by invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

import org.apmem.tools.layouts.FlowLayout;

public final class NewsCardBinding extends BaseNewsCardBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Slot numbers must match the casts at the same indexes in the constructor. With the root
        // in slot 0 the total is 10, the count passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_top_info, 1);
        viewsWithIds.put(R.id.text_sentiment, 2);
        viewsWithIds.put(R.id.text_newspaper_time, 3);
        viewsWithIds.put(R.id.image_close, 4);
        viewsWithIds.put(R.id.text_news_title, 5);
        viewsWithIds.put(R.id.tv_subtitle, 6);
        viewsWithIds.put(R.id.card_news_thumb, 7);
        viewsWithIds.put(R.id.image_news_thumb, 8);
        viewsWithIds.put(R.id.flow_layout, 9);
    }

    public NewsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private NewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order. For example, the thumbnail card in slot
        // 7 comes first and the top info layout in slot 1 comes fifth.
        super(bindingComponent, root, (CardView) bindings[7], (FlowLayout) bindings[9], (AppCompatImageView) bindings[4], (ImageView) bindings[8], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
        // All bits are set for now; invalidateAll below resets this to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit. Since onFieldChange never reports a change, only this method
            // sets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object value) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object object, int i2) {
        // No field is observed here, so no change can request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flag and lets hasPendingBindings
            // return false.
            this.mDirtyFlags = 0;
        }
    }
}
