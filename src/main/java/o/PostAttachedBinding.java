/*
 * Data binding for a layout whose root FrameLayout includes the post_attached_url_image layout as
 * a nested binding. The layout has no variables of its own, so executing bindings only clears the
 * dirty bits and runs the nested binding. Invalidation, pending-binding checks and the lifecycle
 * owner are all passed on to the nested binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.PostAttachedUrlImageBinding;

public final class PostAttachedBinding extends PostAttachedBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two bound slots in total: slot 0 is the root, and setIncludes on the root places the
        // included layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"post_attached_url_image"},
            new int[] {1},
            new int[] {com.torlavia.stockplus.R.layout.post_attached_url_image});
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    // status bits
    private long mDirtyFlags = -1L;

    public PostAttachedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root and fills an array of 2: bindings[0] is the root FrameLayout,
        // bindings[1] the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PostAttachedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PostAttachedUrlImageBinding) bindings[1]
            );
        // Marks the included binding as contained by this one, so its rebinding is driven from
        // here.
        setContainedBinding(postAttachedUrlImage);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending rebind of this binding; 0x1 is kept for changes to the
                // include, set in onChangePostAttachedUrlImage.
                mDirtyFlags = 0x2L;
        }
        postAttachedUrlImage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the nested one still has work; the nested check
            // runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postAttachedUrlImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postAttachedUrlImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangePostAttachedUrlImage((PostAttachedUrlImageBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 marks a change of the whole included binding
    private boolean onChangePostAttachedUrlImage(PostAttachedUrlImageBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the include-changed bit; returning true reports the change as
                        // handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Bits are cleared before running the nested binding, so a change raised while it
            // executes sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass.
        executeBindingsOn(postAttachedUrlImage);
    }
}
