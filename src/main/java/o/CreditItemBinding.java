/*
 * Abstract data binding for the viewholder_detail_credit layout that exposes eight TextViews and a
 * bindable Credit item. inflate builds the layout through ViewDataBinding.inflateInternal with the
 * default binding component. The constructor takes the eight views in order and stores them as
 * final fields, so the views cannot be swapped after construction.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem;

public abstract class CreditItemBinding extends ViewDataBinding {
    @Bindable
    protected DetailScrollableListItem.Credit item;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;

    public abstract void setItem(DetailScrollableListItem.Credit item2);

    protected CreditItemBinding(Object _bindingComponent, View _root, android.widget.TextView textView12, android.widget.TextView textView22, android.widget.TextView textView32, android.widget.TextView textView42, android.widget.TextView textView52, android.widget.TextView textView62, android.widget.TextView textView72, android.widget.TextView textView82) {
        // The 0 is the count of observable local fields, so this binding tracks no observables of
        // its own.
        super(_bindingComponent, _root, 0);
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
        this.textView4 = textView42;
        this.textView5 = textView52;
        this.textView6 = textView62;
        this.textView7 = textView72;
        this.textView8 = textView82;
    }

    /**
     * Passing false for attachToParent means root only supplies layout parameters, and the caller
     * must add the returned root view itself.
     */
    public static CreditItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (CreditItemBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_credit, root, false, DataBindingUtil.getDefaultComponent());
    }
}
