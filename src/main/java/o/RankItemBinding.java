/*
 * Binding for a rank row made of a root ConstraintLayout plus rank text, keyword text, a
 * right-side frame, an up/down image and a "new" text. The root is index 0, and the other five
 * views are located by id through sViewsWithIds. There are no variables, so the dirty flag only
 * tracks the pending initial pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class RankItemBinding extends KeywordItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public RankItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six views are mapped: the root and five views found by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RankItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order differs from the index order. The base receives indexes 3, 4, 0, 2, 5
        // and 1, and each index must match the id map below.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        // Only the root's tag is cleared; the other views are located by id.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each index here is the bindings slot that the constructor reads for that view.
        sparseIntArray.put(R.id.text_rank, 1);
        sViewsWithIds.put(R.id.text_keyword, 2);
        sViewsWithIds.put(R.id.frame_right_content, 3);
        sViewsWithIds.put(R.id.image_up_down, 4);
        sViewsWithIds.put(R.id.text_new, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true until executeBindings clears this flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
