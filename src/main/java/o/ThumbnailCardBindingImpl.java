/*
 * Finds the views of a thumbnail card by id, namely the card, three images and three texts, and
 * passes them with the ConstraintLayout root to ThumbnailCardBinding. No data is bound:
 * invalidateAll marks one pending pass, and executeBindings only clears it.
 */
package o;

import android.view.View;

public final class ThumbnailCardBindingImpl extends ThumbnailCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.card_thumbnail, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_thumb, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_thumb_border, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.name, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.flag, 5);
        // The id for slot 6 comes from another package's R class. The lookup succeeds only if the
        // layout's view carries that same id.
        sViewsWithIds.put(com.appsflyer.R.id.info, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rate, 7);
    }

    public ThumbnailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThumbnailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 1, 5, 2, 3, 6, 0, 4, 7 in that order: card, flag, thumb,
        // border, info, root, name and rate.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is the parent-held field filled from slot 0 above, which is why it can be
        // used here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while holding no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
