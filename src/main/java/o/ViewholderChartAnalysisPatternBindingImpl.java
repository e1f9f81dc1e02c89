/*
 * Binds a NewsItem and a NewsList.ItemHandler to a selectable row of title, description and date
 * text views plus an image. Dirty bits are 1 for the handler, 2 for the item and 4 for a full
 * invalidation. Each setter sets its bit and requests a rebind, and executeBindings takes and
 * clears the flags atomically before updating views. Clicks on the root go through one callback,
 * created in the constructor with this binding as its listener.
 */
package o;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ViewholderChartAnalysisPatternBindingImpl extends ViewholderChartAnalysisPatternBinding implements OnClickListenerCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String date;
        String description;
        boolean selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsList.ItemHandler handler = this.handler;
        NewsItem item = this.item;
        // Mask 6 means the item changed or everything was invalidated. The handler bit alone
        // changes no view because the handler is only read when a click arrives. With a null item,
        // the texts are set to null and selection to false.
        if ((dirtyFlags & 6) == 0 || item == null) {
            title = null;
            date = null;
            description = null;
            selected = false;
        } else {
            title = item.title;
            boolean itemSelected = item.selected;
            date = item.date;
            description = item.description;
            selected = itemSelected;
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // triggers, since the callback object never changes.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.bindSelected(this.rootLayout, selected);
            TextViewBindingAdapter.setText(this.textTitle, title);
            TextViewBindingAdapter.setText(this.textDescription, description);
            TextViewBindingAdapter.setText(this.textDate, date);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * The handler is read at click time, so one set after binding takes effect without a rebind.
     * With no handler the click is ignored, and a null item is still passed on.
     */
    @Override
    public final void onItemClick(int i, View view) {
        NewsList.ItemHandler handler = this.handler;
        NewsItem item = this.item;
        if (handler != null) {
            handler.onItemSelected(item);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 37 is the handler and 56 the item; any other id returns false.
        if (37 == i) {
            setHandler((NewsList.ItemHandler) obj);
            return true;
        } else if (56 != i) {
            return false;
        } else {
            setItem((NewsItem) obj);
            return true;
        }
    }

    @Override
    public final void setHandler(NewsList.ItemHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setItem(NewsItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

    public ViewholderChartAnalysisPatternBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderChartAnalysisPatternBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[4], (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[3], (android.widget.TextView) objArr[2]);
        // All bits start set, then invalidateAll at the end replaces them with 4. The first
        // executeBindings therefore attaches the click listener and fills the item-dependent
        // views.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textDescription.setTag(null);
        this.textDate.setTag(null);
        setRootTag(view);
        this.mCallback = new OnClickListenerCallback(this, 1);
        invalidateAll();
    }

    static {
        // Only the image is found by id, in slot 4. Slots 1 to 3 are the text views whose binding
        // tags the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.index, 4);
    }
}
