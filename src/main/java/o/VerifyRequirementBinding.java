/*
 * Binds a verification screen whose ConstraintLayout root holds the bg_2 and divider_2 views,
 * label and requirement text views, two requirement tags, a submit frame and a verify text view,
 * all mapped by id into twelve binding slots. The root is kept in a private field and not passed
 * to the base class, whose constructor receives slots 1 to 11. With no variables, the dirty flag
 * only records a pending rebind: -1 at construction, 1 after invalidateAll, 0 after
 * executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class VerifyRequirementBinding extends LineBuffer {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootView;

    public VerifyRequirementBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private VerifyRequirementBinding(DataBindingComponent component2, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2, then 4 through 11, so divider_2 reaches the base
        // before label_3; the two plain View slots come first, then seven TextViews, the
        // FrameLayout and the AppCompatTextView.
        super(component2, root, (View) bindings[1], (View) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (FrameLayout) bindings[10], (AppCompatTextView) bindings[11]);
        this.mDirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag marks it with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bg_2, 1);
        sViewsWithIds.put(R.id.label_3, 2);
        sViewsWithIds.put(R.id.divider_2, 3);
        sViewsWithIds.put(R.id.label_4, 4);
        sViewsWithIds.put(R.id.requirement_1, 5);
        sViewsWithIds.put(R.id.requirement_2, 6);
        sViewsWithIds.put(R.id.requirement_3, 7);
        sViewsWithIds.put(R.id.requirement_tag_1, 8);
        sViewsWithIds.put(R.id.requirement_tag_2, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.verify, 11);
    }
}
