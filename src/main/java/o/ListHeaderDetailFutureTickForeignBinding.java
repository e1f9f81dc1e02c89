/*
 * Base binding for the list_header_detail_future_tick_foreign layout, whose root is a LinearLayout
 * kept as rootLayout; inflateFutureTickHeader inflates that layout and casts the result to this
 * type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderDetailFutureTickForeignBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected ListHeaderDetailFutureTickForeignBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        // The 0 is the count of observable local fields, so this binding watches no data objects.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static ListHeaderDetailFutureTickForeignBinding inflateFutureTickHeader(LayoutInflater inflater, ViewGroup root) {
        // With attachToParent false, root only supplies layout parameters and the caller must add
        // the returned view to a container itself.
        return (ListHeaderDetailFutureTickForeignBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_header_detail_future_tick_foreign, root, false, DataBindingUtil.getDefaultComponent());
    }

}
