/*
 * Binds a title-toolbar layout whose root is the Toolbar itself. It maps the title text, alarm
 * image and help image by id and passes them, with the root, to the base binding. Having no
 * variables, it only clears its dirty flag when bindings run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleToolbarBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 follow the root's slot 0, so mapBindings is given an array size of 4.
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_alarm, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 3);
    }

    public TitleToolbarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, TitleToolbarBinding.sIncludedLayouts, TitleToolbarBinding.sViewsWithIds));
    }

    private TitleToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The root in slot 0 is passed as the base's Toolbar, so the toolbar field is the view
        // this binding was created on.
        super(dataBindingComponent, view, (ImageView)array[2], (ImageView)array[3], (TextView)array[1], (Toolbar)array[0]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through the toolbar field, as there is no separate root field.
        this.toolbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id; there is nothing to store.
        return true;
    }
}
