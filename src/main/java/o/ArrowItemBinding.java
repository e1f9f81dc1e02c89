/*
 * Binds an item's title and subtitle into a row layout that also holds an arrow image, and hands
 * row clicks to a handler. Dirty bits record what changed: 1 for the handler, 2 for the item and 4
 * for a full invalidation. setVariable stores a variable, sets its bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the views those
 * bits cover. The row's click listener routes to onItemClick, which passes the current item to the
 * handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArrowItemBinding extends ArrowItemBindingBase implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final View.OnClickListener mListener1;
    private final LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;

    static {
        // The arrow image sits at slot 3 of the mapped view array and is handed to the base class
        // as its ImageView, while slots 0 to 2 hold the tagged root and text views.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_arrow, 3);
    }

    public ArrowItemBinding(DataBindingComponent component, View root) {
        // Four slots are mapped: the three tagged views plus the arrow image with an id.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ArrowItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (ImageView) objects[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) objects[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) objects[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Clicks on this listener come back through onItemClick, with 1 as the listener id.
        this.mListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both blocks of executeBindings, because the text block tests
            // mask 6, which is 2 or 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 37 selects the handler variable and 83 the item; any other id returns false and changes
        // nothing.
        if (37 == variableId) {
            this.viewModel = (ArrowItemHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
            return true;
        }
        if (83 != variableId) {
            return false;
        }
        this.item = (GetTopicsRequest) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArrowItemHandler viewModel = this.viewModel;
        GetTopicsRequest getTopicsRequest = this.item;
        String subtitle = null;
        // Text is read from the item only when bit 2 or 4 is set and the item is non-null. For
        // flags 1, where only the handler changed, both stay null, but the text block below is
        // skipped, so the views keep their text.
        if ((6 & flags) == 0 || getTopicsRequest == null) {
            title = null;
        } else {
            String itemSubtitle = getTopicsRequest.subtitle;
            title = getTopicsRequest.title;
            subtitle = itemSubtitle;
        }
        // The listener is attached only on a full invalidation, so later handler or item changes
        // do not re-attach it.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mListener1);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ArrowItemHandler viewModel = this.viewModel;
        GetTopicsRequest getTopicsRequest = this.item;
        // With no handler the click is dropped; a null item is passed on unchanged.
        if (viewModel != null) {
            viewModel.onItemSelected(getTopicsRequest);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
