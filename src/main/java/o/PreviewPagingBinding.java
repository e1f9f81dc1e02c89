/*
 * Data binding for a LinearLayout root holding eight views, three AppCompatImageViews, three
 * LinearLayouts and two AppCompatTextViews, which the constructor finds once and passes to
 * PagingBindingBase. No variables are bound, so dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class PreviewPagingBinding extends PagingBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Each view ID gets a slot in the mapBindings array; slot 0 belongs to the root, so the
        // eight IDs use slots 1 to 8 and the constructor asks for 9.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.linear_head, 1);
        VIEW_IDS.put(R.id.text_preview, 2);
        VIEW_IDS.put(R.id.image_fold, 3);
        VIEW_IDS.put(R.id.linear_list, 4);
        VIEW_IDS.put(R.id.linear_page, 5);
        VIEW_IDS.put(R.id.image_prev, 6);
        VIEW_IDS.put(R.id.text_page, 7);
        VIEW_IDS.put(R.id.image_next, 8);
    }

    public PreviewPagingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private PreviewPagingBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Slots are passed in the base constructor's order rather than in slot order: for example
        // image_fold sits in slot 3 and is the first view argument, while linear_head in slot 1 is
        // the fourth.
        super(dataBindingComponent, root, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[6], (LinearLayout) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[5], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[2]);
        // All bits set marks the binding as pending from construction until invalidateAll replaces
        // the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
