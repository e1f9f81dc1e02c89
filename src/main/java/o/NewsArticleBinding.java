/*
 * Binds the news article card layout, which has no variables. mapBindings fills a ten-slot array
 * from the static id table, and the constructor passes the typed views up to TextDividerBinding
 * while keeping the CardView root here. The dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it because nothing is bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewsArticleBinding extends TextDividerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps nine ids to slots 1 through 9; slot 0 is the root card.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    /**
     * Held only in this class, because the superclass constructor receives every mapped view
     * except the root.
     */
    private final CardView rootCard;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_view, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.placeholder, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.divider_image, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_bottom_dummy, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_info_dummy, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_site_name, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_divider, 8);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_url, 9);
    }

    public NewsArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private NewsArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // image divider from slot 3 comes first and the image view from slot 1 second.
        super(bindingComponent, root, (View) bindings[3], (NewsImageView) bindings[1], (NewsPlaceholderView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (View) bindings[4], (View) bindings[8], (View) bindings[6]);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.rootCard = cardView;
        // Clears any tag left by inflation before setRootTag stores this binding on the root view.
        cardView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
