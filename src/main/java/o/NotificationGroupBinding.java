/*
 * Data-binding class for a notification layout that has a date group header and a notification
 * body with profile image, title, time and description. Views are found through the id table and
 * put into an array, then cast and passed to the base binding. After that the root is tagged and a
 * rebind is requested. It binds no variables, so the dirty flag alone drives hasPendingBindings
 * and executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationGroupBinding extends NotificationBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Nine ids fill slots 1 to 9, and the root LinearLayout takes slot 0, hence the array size of
     * 10.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.container_group, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.group_top_margin, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_group_date, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.container_notification, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.top_margin, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_profile, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_time, 8);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_description, 9);
    }

    public NotificationGroupBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private NotificationGroupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Superclass order: group container (1), notification container (4), group top margin (2),
        // profile image (6), description (9), group date (3), time (8), title (7), top margin (5).
        super(dataBindingComponent, view, (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[4], (View) objArr[2], (DrawableImageView) objArr[6], (android.widget.TextView) objArr[9], (android.widget.TextView) objArr[3], (android.widget.TextView) objArr[8], (android.widget.TextView) objArr[7], (View) objArr[5]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a pending rebind; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
