/*
 * Abstract data binding for the short selling detail list header that exposes only its
 * LinearLayout container. inflate builds the concrete binding from the header layout through the
 * default binding component and leaves attachment to the caller.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderDetailShortSellingBinding extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * Zero observed fields: the header has no variables to watch.
     */
    protected ListHeaderDetailShortSellingBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }

    public static ListHeaderDetailShortSellingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ListHeaderDetailShortSellingBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_header_detail_short_selling, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
