/*
 * Concrete binding for a notice dialog layout: it finds the dialog's views by id, hands them to
 * DialogNoticeBindingBase and keeps the root ConstraintLayout itself. The layout declares no
 * variables, so a rebind only clears the dirty flag. hasPendingBindings reports true from
 * construction, and after each invalidateAll, until executeBindings runs.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogNoticeBinding extends DialogNoticeBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root and slots 1 to 6 follow the id
        // table in the static block, so title lands in slot 1 and submit in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindingEntries) {
        // Slots go in the base constructor's parameter order, not slot order: close, content,
        // description, last updated and submit come first, then title from slot 1 last.
        super(bindingComponent, root, (AppCompatImageView) bindingEntries[2], (LinearLayoutCompat) bindingEntries[3],
                (AppCompatTextView) bindingEntries[4], (AppCompatTextView) bindingEntries[5],
                (AppCompatTextView) bindingEntries[6], (AppCompatTextView) bindingEntries[1]);
        this.rootLayout = ((ConstraintLayout)bindingEntries[0]);
        this.rootLayout.setTag((Object)null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this single bit is enough to mark the whole
            // layout for rebinding.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted even though nothing is stored, since this
        // layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.close, 2);
        sViewsWithIds.put(com.appsflyer.R.id.content, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.description, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.last_updated, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 6);
    }
}
