/*
 * Wraps one included post_attached_url layout inside a FrameLayout root and forwards binding work
 * to it. The child binding sits at slot 1 of the mapped array and is attached as a contained
 * binding, so invalidation, pending checks, the lifecycle owner and execution all reach it.
 * dirtyFlags uses bit 1 for a change in the child and bit 2 for this binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.PostAttachedUrlBinding;

public final class PostAttachedUrlContainerBinding extends PostAttachedUrlContainerBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsIdMap = null;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includes = includedLayouts;
        // The include lives inside slot 0, the root, and its binding is placed at slot 1.
        includedLayouts.setIncludes(0, new String[]{"post_attached_url"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.post_attached_url});
    }

    public PostAttachedUrlContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Array size 2: the root plus the one include.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includes, viewsIdMap));
    }

    private PostAttachedUrlContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (PostAttachedUrlBinding) objArr[1]);
        this.dirtyFlags = -1;
        setContainedBinding(this.postAttachedUrl);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's own flag; the child is invalidated directly rather than
            // recorded here.
            this.dirtyFlags = 2;
        }
        this.postAttachedUrl.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.postAttachedUrl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.postAttachedUrl.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the child, is observed.
        if (i != 0) {
            return false;
        }
        return onChangePostAttachedUrl((PostAttachedUrlBinding) obj, i2);
    }

    private boolean onChangePostAttachedUrl(PostAttachedUrlBinding postAttachedUrlBinding, int i) {
        // Field id 0 means the whole child object changed; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.postAttachedUrl);
    }
}
