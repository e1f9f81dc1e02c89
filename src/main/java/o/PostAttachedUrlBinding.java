/*
 * Data binding for a ConstraintLayout that includes the post_attached_url layout plus title and
 * body text views. It has no variables of its own and mainly forwards invalidation, the lifecycle
 * owner and execution to the included binding. In the dirty flags, bit 1 marks a change in the
 * included binding and bit 2 marks a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PostAttachedUrlBinding extends AttachedPostBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;

    static {
        // The root view gets one include at slot 1; with title at slot 2 and body at slot 3,
        // mapBindings fills a four-slot array whose slot 0 is the root.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"post_attached_url"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.post_attached_url});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.body, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and ignored, because this layout binds none.
        return true;
    }

    public PostAttachedUrlBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PostAttachedUrlBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[3], (binding.PostAttachedUrlBinding) objArr[1], (android.widget.TextView) objArr[2]);
        // Registering the included binding lets its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.attachedUrl);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRoot = constraintLayout;
        // Clearing the tag that mapBindings used to find the view removes it from the live view
        // once lookup is done.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks everything stale and replaces the initial -1 when the constructor
            // calls this.
            this.mDirtyFlags = 2L;
        }
        this.attachedUrl.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the included binding is asked
            // afterwards, outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.attachedUrl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.attachedUrl.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local field 0 is the included attachedUrl binding; other ids are not observed here.
        if (i != 0) {
            return false;
        }
        return onChangeAttachedUrl(fieldId);
    }

    private boolean onChangeAttachedUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 records that the included binding changed.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, and then the included binding runs its own pending bindings,
        // because this layout has no expressions of its own.
        executeBindingsOn(this.attachedUrl);
    }
}
