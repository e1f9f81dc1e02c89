/*
 * Abstract data binding for the list_header_detail_credit layout. It exposes the root's
 * LinearLayout container, and the static inflate builds the concrete binding with the default
 * DataBindingComponent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderDetailCreditBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected ListHeaderDetailCreditBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        container = linearLayout;
    }

    public static ListHeaderDetailCreditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the parent only supplies layout params and the caller must
        // add the root view itself.
        return (ListHeaderDetailCreditBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_header_detail_credit, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
