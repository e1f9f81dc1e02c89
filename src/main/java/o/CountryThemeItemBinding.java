/*
 * Binds a country theme list item by mapping its root layout, an image and three text views into
 * fields; with no variables, binding only clears a single dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class CountryThemeItemBinding extends CountryThemeItemBaseBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, so every variable set looks accepted.
        return true;
    }

    public CountryThemeItemBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // Five slots: 0 is the root layout, and 1 to 4 are the ids registered in the static block.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 5, sIncludes, sViewsWithIds));
    }

    private CountryThemeItemBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] objArr) {
        super(bindingComponent, viewRoot, (ImageView) objArr[1], (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[3], (android.widget.TextView) objArr[4]);
        // All bits start set so the binding counts as pending; invalidateAll then narrows the mask
        // to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here; clearing the flag is what makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_country, 1);
        sViewsWithIds.put(R.id.text_theme_country, 2);
        sViewsWithIds.put(R.id.text_theme_result_count, 3);
        sViewsWithIds.put(R.id.text_theme_usa_realtime_info, 4);
    }
}
