/*
 * Data-binding implementation for a header layout whose root is a LinearLayout. The constructor
 * maps the layout's tagged views into an array by index, hands four of them to the parent binding,
 * and marks the binding dirty. It has one settable variable, a header item, but executeBindings
 * writes nothing to the views, so the dirty flags only drive ViewDataBinding's
 * pending-and-executed cycle.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class AiKeywordHeaderBindingImpl extends AiKeywordHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the four
     * ids take slots 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_ai_keyword_header_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_relate_keyword_container, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_ai_icon, 3);
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
    }

    public AiKeywordHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, sViewsWithIds));
    }

    private AiKeywordHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order must match sViewsWithIds: slot 2 is the container, 3 the icon, 1 the header
        // text and 4 the title.
        super(dataBindingComponent, view, (LinearLayout) views[2], (ImageView) views[3], (AppCompatTextView) views[1], (TextView) views[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 with 2 and requests a rebind, so a new binding reports
        // pending bindings until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 56 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (56 == variableId) {
            setItem((SearchResultItem.AiKeywordHeader) obj);
            return true;
        }
        return false;
    }

    @Override // o.AiKeywordHeaderBinding
    public final void setItem(SearchResultItem.AiKeywordHeader item) {
        // Stores the item without setting a dirty flag or requesting a rebind.
        this.item = item;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
