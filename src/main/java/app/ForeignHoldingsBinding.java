/*
 * Abstract data-binding holder for the foreign holdings view holder layout. It exposes the root
 * LinearLayout, an included header binding and ten text views as final fields. The protected
 * constructor receives every view already resolved and only stores them, so a concrete subclass
 * must supply them in parameter order. The static inflate method builds an instance by inflating
 * the layout through ViewDataBinding.inflateInternal with the default binding component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ForeignHoldingsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final HoldingsHeaderBinding includedBinding;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;

    protected ForeignHoldingsBinding(Object bindingComponent, View view, LinearLayout rootLayout2, HoldingsHeaderBinding includedBinding2, AppCompatTextView textView12, AppCompatTextView textView22, AppCompatTextView textView32, AppCompatTextView textView42, AppCompatTextView textView52, AppCompatTextView textView62, AppCompatTextView textView72, AppCompatTextView textView82, AppCompatTextView textView92, AppCompatTextView textView102) {
        // Passing 0 as the local field count tells ViewDataBinding that this binding observes no
        // fields, so no change listeners are set up.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout2;
        this.includedBinding = includedBinding2;
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
        this.textView4 = textView42;
        this.textView5 = textView52;
        this.textView6 = textView62;
        this.textView7 = textView72;
        this.textView8 = textView82;
        this.textView9 = textView92;
        this.textView10 = textView102;
    }

    public static ForeignHoldingsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the root only supplies layout params and the caller must add
        // the returned view itself; the cast assumes the layout's generated binding is a subclass
        // of this type.
        return (ForeignHoldingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_company_circulating_stocks_foreign_holdings, root, false, DataBindingUtil.getDefaultComponent());
    }
}
