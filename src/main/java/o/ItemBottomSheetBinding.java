/*
 * Data binding for a bottom-sheet row, where an item supplies the icon URL, the title and an
 * action flag, and a presenter receives clicks on the separator and action texts. Each setter
 * records a dirty bit and requests a rebind, and executeBindings then reads and clears the bits
 * under the instance lock and updates only the views whose inputs changed. Bit 1 marks the item,
 * bit 2 the presenter and bit 4 a full invalidation. Clicks pass through BindingClickListener ids
 * 1 and 2 into onItemClick, which reads the current presenter at the moment of the click.
 */
package o;

import app.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemBottomSheetBinding extends ItemBottomSheetBindingBase implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView icon;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final android.widget.TextView separatorText;
    private final android.widget.TextView titleText;
    private final View.OnClickListener onClickListener2;
    private final android.widget.TextView actionText;
    private final View.OnClickListener onClickListener1;

    public ItemBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of mapped views, and bindings 0 to 4 are taken below in order as the
        // root layout, the icon, the title, the separator text and the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits start set, but invalidateAll at the end of the constructor replaces this value
        // with 4.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.icon = imageView;
        imageView.setTag(null);
        android.widget.TextView textView = (android.widget.TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        android.widget.TextView textView2 = (android.widget.TextView) bindings[3];
        this.separatorText = textView2;
        textView2.setTag(null);
        android.widget.TextView textView3 = (android.widget.TextView) bindings[4];
        this.actionText = textView3;
        textView3.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as the which argument of onItemClick and select separator handling
        // or action handling.
        this.onClickListener1 = new BindingClickListener(this, 1);
        this.onClickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 also falls inside mask 5, so a full invalidation both rebinds the item
            // views and attaches the click listeners.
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
        // Ids 86 and 82 are the binding ids for item and presenter; any other id returns false,
        // which tells the caller the variable is not handled here.
        if (86 == variableId) {
            setItem((BottomSheetItem) variable);
        } else {
            if (82 != variableId) {
                return false;
            }
            setPresenter((BottomSheetItemPresenter) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(BottomSheetItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(BottomSheetItemPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 2 is not tested by either mask in executeBindings, so changing the presenter
            // redraws nothing, and clicks simply pick up the new presenter.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str;
        String title;
        int actionVisibility;
        int separatorVisibility = 0;
        BottomSheetItem item = this.mItem;
        BottomSheetItemPresenter presenter = this.mPresenter;
        // Mask 5 covers bit 1 (the item) and bit 4 (a full invalidation). For example, after only
        // setItem the flags are 1, and 1 & 5 = 1, so the item views update but the listeners are
        // not attached again.
        long j2 = dirtyFlags & 5;
        str = null;
        if (j2 != 0) {
            boolean z;
            // A null item gives a null title, no image URL and a hidden action.
            if (item != null) {
                title = item.title;
                str = item.imageUrl;
                z = item.actionVisible;
            } else {
                title = null;
                z = false;
            }
            if (j2 != 0) {
                dirtyFlags |= z ? 80L : 40L;
            }
            // The separator and the action are shown in turn: when actionVisible is true the
            // action is VISIBLE (0) and the separator GONE (8), and when it is false the separator
            // stays 0 and the action is 8.
            actionVisibility = z ? 0 : 8;
            if (z) {
                separatorVisibility = 8;
            }
        } else {
            title = null;
            actionVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            // The placeholder drawable is resolved from the icon's own context on every rebind and
            // is passed in together with the item's image URL.
            BindingAdapters.bindImageUrlWithPlaceholder(this.icon, str, AppCompatResources.getDrawable(this.icon.getContext(), com.torlavia.stockplus.R.drawable.default_placeholder_s));
            TextViewBindingAdapter.setText(this.titleText, title);
            this.separatorText.setVisibility(separatorVisibility);
            this.actionText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 4) != 0) {
            // Listeners are attached only on a full invalidation, which the constructor triggers,
            // rather than on every item change.
            this.separatorText.setOnClickListener(this.onClickListener1);
            this.actionText.setOnClickListener(this.onClickListener2);
        }
    }

    @Override
    public final void onItemClick(int which, View view) {
        // A which of 1 means a separator click and 2 an action click; any other value is ignored.
        if (which != 1) {
            if (which != 2) {
                return;
            }
            BottomSheetItem item = this.mItem;
            BottomSheetItemPresenter presenter = this.mPresenter;
            // Without a presenter the click is dropped, while a null item is still passed on to
            // the presenter.
            if (presenter == null) {
                return;
            } else {
                presenter.onActionClick(item);
            }
        } else {
            BottomSheetItem item2 = this.mItem;
            BottomSheetItemPresenter presenter2 = this.mPresenter;
            if (presenter2 == null) {
                return;
            } else {
                presenter2.onSeparatorClick(item2);
            }
        }
    }
}
