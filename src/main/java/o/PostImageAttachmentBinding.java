/*
 * Binds the image attachment card: the CardView root at slot 0, the attachment view at slot 1 and
 * the placeholder at slot 2, looked up by view id. No variables or observed fields exist, so the
 * single dirty bit only tracks whether a rebind has been requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PostImageAttachmentBinding extends PostImageAttachmentBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap;
    private long dirtyFlags;

    static {
        // View ids map to array slots 1 and 2; slot 0 is the root, which is why the array size
        // below is 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsIdMap = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_attachment, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.placeholder, 2);
    }

    public PostImageAttachmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsIdMap));
    }

    private PostImageAttachmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CardView) objArr[0], (ImageAttachmentView) objArr[1], (PlaceholderView) objArr[2]);
        this.dirtyFlags = -1;
        this.attachmentCard.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
