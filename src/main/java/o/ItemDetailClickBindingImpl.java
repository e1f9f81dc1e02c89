package o;

import app.BindingAdapters;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Title row with a check image, an info image and an indicator. Dirty bits are 1 for the handler,
 * 2 for the item and 4 for a full rebind.
 */
public final class ItemDetailClickBindingImpl extends ItemDetailBaseBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackOne;

    static {
        sViewsWithIds = null;
    }

    public ItemDetailClickBindingImpl(DataBindingComponent dataBindingComponent, View v) {
        this(dataBindingComponent, v, ItemDetailClickBindingImpl.mapBindings(dataBindingComponent, v, 5, sIncludedLayouts, sViewsWithIds));
    }

    private ItemDetailClickBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are 0 root, 1 indicator, 2 check image, 3 title and 4 info image. The casts depend
        // on this order.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[4], (View) objArr[1]);
        this.mDirtyFlags = -1L;
        this.imageCheck.setTag(null);
        this.textTitle.setTag(null);
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        this.imageInfo.setTag(null);
        this.viewIndicator.setTag(null);
        setRootTag(view);
        // Click id 1 belongs to the title and id 2 to the info image. onItemClick tells them apart
        // by this id.
        this.mCallbackTwo = new BindingClickListener(this, 2);
        this.mCallbackOne = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemClickHandler handler = this.mHandler;
        DetailItem item = this.mItem;
        // A handler change alone skips all view writes, since the handler is read at click time.
        long j2 = 6 & j;
        Spanned text = null;
        int i = 0;
        float f;
        int i2;
        boolean enabled;
        boolean selected;
        if (j2 != 0) {
            int hasDescription;
            int indicatorVisibility;
            if (item != null) {
                selected = item.selected;
                text = item.text;
                CharSequence description = (CharSequence) item.description;
                // This gives 1 when the description is non-empty, else 0. For example, a null or
                // empty description gives 1 ^ 1 = 0.
                hasDescription = (description != null && description.length() != 0 ? 0 : 1) ^ 1;
                indicatorVisibility = item.indicatorVisibility;
                enabled = item.enabled;
            } else {
                // A null item shows a null title text, unchecked and disabled at 0.3 alpha. The
                // info image is hidden and the indicator is visible (0).
                text = null;
                enabled = false;
                selected = false;
                hasDescription = 0;
                indicatorVisibility = 0;
            }
            if (j2 != 0) {
                j = hasDescription != 0 ? j | 64 : j | 32;
            }
            if ((6 & j) != 0) {
                j = enabled ? j | 16 : j | 8;
            }
            // the info image is hidden (INVISIBLE) while there is no description
            if (hasDescription == 0) {
                i = 4;
            }
            f = enabled ? 1.0f : 0.3f;
            i2 = i;
            // indicatorVisibility is passed straight to setVisibility, so it must be a View
            // visibility value.
            i = indicatorVisibility;
        } else {
            // These are placeholders. The view writes below run under the same mask as the branch
            // above, so these values never reach a view.
            f = 0.0f;
            i2 = 0;
            enabled = false;
            selected = false;
        }
        if ((6 & j) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.imageCheck.setAlpha(f);
            }
            BindingAdapters.bindEnabled(this.imageCheck, enabled);
            BindingAdapters.bindSelected(this.imageCheck, selected);
            BindingAdapters.bindEnabled(this.textTitle, enabled);
            BindingAdapters.bindText(this.textTitle, text);
            this.imageInfo.setVisibility(i2);
            this.viewIndicator.setVisibility(i);
        }
        // Listeners are attached only on a full rebind. They read the handler and item on each
        // click.
        if ((j & 4) != 0) {
            this.textTitle.setOnClickListener(this.mCallbackOne);
            this.imageInfo.setOnClickListener(this.mCallbackTwo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // o.BindingClickListener.Listener
    public final void onItemClick(int i, View view) {
        ItemClickHandler handler;
        DetailItem item = this.mItem;
        // Ids other than 1 and 2 are ignored. A missing handler drops the click, while a null item
        // is still passed on.
        if (i != 1) {
            if (i == 2 && (handler = this.mHandler) != null) {
                handler.onInfoClick(item);
                return;
            }
            return;
        }
        ItemClickHandler handler2 = this.mHandler;
        if (handler2 != null) {
            handler2.onTitleClick(item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 37 is the handler and id 83 the item. Any other id returns false.
        if (37 == i) {
            setHandler((ItemClickHandler) obj);
        } else if (83 != i) {
            return false;
        } else {
            this.mItem = (DetailItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    @Override // o.ItemDetailBaseBinding
    public void setHandler(ItemClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
