/*
 * Wires the orderbook popup's views to click handlers and forwards each tap to the listener held
 * by the binding, together with the current price where the callback takes one. Five
 * BindingClickListener instances each carry a fixed source id and call back into onItemClick,
 * which switches on that id. The listener and price are read at tap time, so changing them only
 * updates fields and flags; executeBindings attaches the click handlers only when the
 * full-invalidate bit is set, which the constructor does.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.core.model.realtime.AskBid;
import com.torlavia.stockplus.view.widget.OrderbookPopupLayout;

public final class OrderbookPopupBindingImpl extends OrderbookPopupBinding implements BindingClickListener.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two views are found by id; slots 0 to 4 hold the root and the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener bidClickListener;
    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener askClickListener;
    private final android.view.View.OnClickListener optionClickListener;
    private final android.view.View.OnClickListener closeClickListener;

    /**
     * Bit 0x1 marks a new listener, 0x2 a new price and 0x4 a full invalidate; it starts with all
     * bits set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private final android.widget.TextView titleView;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.popup_price, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_popup_option, 6);
    }

    public OrderbookPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderbookPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: layout is slot 6, close image 1, option
        // layout 0 (the root), ask view 3, price view 5, bid view 4; the title view in slot 2 has
        // no base field and is kept here.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.closeImage.setTag(null);
        this.optionLayout.setTag(null);
        this.askView.setTag(null);
        this.bidView.setTag(null);

        this.setRootTag(root);
        // The number is the source id passed back to onItemClick
        bidClickListener = new BindingClickListener(this, 5);
        titleClickListener = new BindingClickListener(this, 3);
        askClickListener = new BindingClickListener(this, 4);
        optionClickListener = new BindingClickListener(this, 1);
        closeClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 37 is the one setListener reports through notifyPropertyChanged and 68 the one
        // setPrice reports; any other id leaves both fields alone and returns false.
        if (37 == variableId) {
            setListener((OrderbookPopupLayout.OnPopupClickListener) variable);
        }
        else if (68 == variableId) {
            setPrice((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(OrderbookPopupLayout.OnPopupClickListener Listener) {
        // Storing the field is enough for taps to see the new listener; the flag and rebind
        // request only schedule executeBindings, which does not use it.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setPrice(java.lang.Double Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderbookPopupLayout.OnPopupClickListener listener = this.listener;
        java.lang.Double price = this.price;
        // Only invalidateAll sets this bit, so the five handlers are attached on the first bind
        // and after any later full invalidate, not on listener or price changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.titleClickListener);
            this.closeImage.setOnClickListener(this.closeClickListener);
            this.optionLayout.setOnClickListener(this.optionClickListener);
            this.askView.setOnClickListener(this.askClickListener);
            this.bidView.setOnClickListener(this.bidClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        OrderbookPopupLayout.OnPopupClickListener listener = this.listener;
        java.lang.Double price = this.price;
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, every case does nothing and the tap is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        switch (sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickBackground();
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickImage((price.doubleValue()));
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickTitle();
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickAskBid(AskBid.ASK, (price.doubleValue()));
                }
                break;
            }
            // For example, tapping the bid view with price 1520.0 arrives as source id 5 and calls
            // onClickAskBid(BID, 1520.0); the ask view sends the same price with ASK.
            case 5: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickAskBid(AskBid.BID, (price.doubleValue()));
                }
                break;
            }
        }
    }
}
