/*
 * Binds one realtime list row: texts and visibilities come from a RealtimeItem, and clicks on the
 * arrow text and the action layout go to a RealtimeItemHandler. setVariable stores the handler or
 * item and sets a dirty bit: 1 for the handler, 2 for the item, 4 for invalidate-all.
 * executeBindings later reads and clears those bits and updates only the views they cover. Click
 * listeners read the current handler and item at click time, so replacing either needs no listener
 * reset.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.OnClickCallback;

public final class RealtimeItemBindingImpl extends RealtimeItemBinding implements OnClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView footerTextView;
    private long mDirtyFlags;
    private final LinearLayout layoutRoot;
    private final TextView titleTextView;
    private final TextView valueSignTextView;
    private final TextView valueTextView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public RealtimeItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the 7 tagged views into an array. The constructor reads slot 0 as
        // the root, 1 as title, 2 as value sign, 3 as arrow, 4 as action layout, 5 as value and 6
        // as footer.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sViewsWithIds));
    }

    private RealtimeItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[3], (LinearLayout) objArr[4]);
        mDirtyFlags = -1;
        this.arrowTextView.setTag(null);
        this.actionLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.layoutRoot = linearLayout;
        // Each captured view has its binding tag cleared so it no longer carries the layout's
        // marker.
        linearLayout.setTag(null);
        TextView textView2 = (TextView) objArr[1];
        this.titleTextView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[2];
        this.valueSignTextView = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[5];
        this.valueTextView = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[6];
        this.footerTextView = textView5;
        textView5.setTag(null);
        setRootTag(view);
        // mCallback1 carries id 2 and is set on the action layout, while mCallback2 carries id 1
        // and is set on the arrow. onItemClick dispatches on these ids, not on the field names.
        this.mCallback1 = new OnClickCallback(this, 2);
        this.mCallback2 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because bit 4 alone passes both the j & 6
            // check for view values and the j & 4 check for listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (37 == i) {
            handler = (RealtimeItemHandler) obj;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
            return true;
        } else if (83 != i) {
            return false;
        } else {
            item = (RealtimeItem) obj;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealtimeItemHandler items = handler;
        RealtimeItem item = this.item;
        // Bits 2 (item) and 4 (invalidate-all) require the views to be refreshed; a handler-only
        // change (bit 1) gives 0 here and touches no view. Example: after setVariable(83, item)
        // the flags are 2, so 2 & 6 = 2 rebinds the texts while 2 & 4 = 0 leaves the listeners
        // alone.
        long j2 = j & 6;
        if (j2 != 0) {
            if (item != null) {
                str2 = item.valueSign;
                str = item.arrowText;
                i = item.arrowVisibility;
                str3 = item.value;
                str4 = item.title;
                str5 = item.footer;
                i2 = item.actionVisibility;
            } else {
                // A null item clears every text and leaves both views at visibility 0, which is
                // View.VISIBLE.
                i = 0;
                str2 = null;
                str = null;
                str3 = null;
                str4 = null;
                str5 = null;
                i2 = 0;
            }
        } else {
            i = 0;
            str2 = null;
            str = null;
            str3 = null;
            str4 = null;
            str5 = null;
            i2 = 0;
        }
        // This runs only on a full invalidate, which the constructor triggers, so the listeners
        // are attached once per binding.
        if ((j & 4) != 0) {
            this.arrowTextView.setOnClickListener(this.mCallback2);
            this.actionLayout.setOnClickListener(this.mCallback1);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.arrowTextView, str);
            this.arrowTextView.setVisibility(i);
            this.actionLayout.setVisibility(i2);
            TextViewBindingAdapter.setText(this.titleTextView, str4);
            TextViewBindingAdapter.setText(this.valueSignTextView, str2);
            TextViewBindingAdapter.setText(this.valueTextView, str3);
            TextViewBindingAdapter.setText(this.footerTextView, str5);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        RealtimeItem item;
        RealtimeItemHandler items;
        RealtimeItem item2;
        // Id 1 comes from the arrow's listener and id 2 from the action layout's. A null handler
        // makes the click a no-op, while a null item is passed through unchanged.
        if (i == 1) {
            items = handler;
            item = this.item;
            if (items != null) {
                items.onArrowClick(item);
            }
        } else if (i == 2) {
            items = handler;
            item2 = this.item;
            if (items != null) {
                items.onActionClick(item2);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
