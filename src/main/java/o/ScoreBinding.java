/*
 * Data binding for a score layout with a FrameLayout root holding stock, score, score-change and
 * type views, a circular progress indicator and a plain color view. The constructor maps eight
 * slots, passes seven views to the base class, clears the root tag and sets the dirty flag so that
 * a rebind is requested. Binding state is a single flag under the instance lock, cleared by
 * executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ScoreBinding extends ScoreBindingBase {

    public ScoreBinding(DataBindingComponent component, View root) {
        // Eight slots: 0 is the root, and 1 to 7 follow the id map, so progress_score is slot 2
        // and text_type is slot 7.
        this(component, root, mapBindings(component, root, 8, includedLayouts, viewsIdMap));
    }

    private ScoreBinding(DataBindingComponent component, View root, Object[] objArray) {
        // The score_color entry is cast only to View, so any view type with that id fits.
        super(component, root, ((AppCompatImageView) objArray[5]), ((CircularProgressIndicator) objArray[2]), ((View) objArray[3]), ((AppCompatTextView) objArray[4]), ((AppCompatTextView) objArray[6]), ((AppCompatTextView) objArray[1]), ((AppCompatTextView) objArray[7]));
        rootLayout = ((FrameLayout) objArray[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsIdMap;

    /**
     * Only zero means no pending bindings; the constructor's invalidateAll overwrites the initial
     * -1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    static {
        includedLayouts = null;
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_stock, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.progress_score, 2);
        viewsIdMap.put(com.torlavia.stockplus.R.id.score_color, 3);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_score, 4);
        viewsIdMap.put(com.torlavia.stockplus.R.id.image_score_change, 5);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_score_change, 6);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_type, 7);
    }
}
