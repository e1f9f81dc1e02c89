/*
 * Base binding for the investor list header: keeps the LinearLayout root and looks up the unit
 * label by id on the root view, while inflateInvestorHeader inflates the layout and casts it to
 * this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderInvestorBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /** The unit label of the table (shares or amount), switched by the investor page. */
    public final android.widget.TextView unitTextView;

    protected ListHeaderInvestorBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        // Found with findViewById rather than passed in, so it is null if the layout has no view
        // with the unit_text id.
        this.unitTextView = root.findViewById(com.torlavia.stockplus.R.id.unit_text);
    }

    public static ListHeaderInvestorBinding inflateInvestorHeader(LayoutInflater inflater, ViewGroup root) {
        return (ListHeaderInvestorBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_header_investor, root, false, DataBindingUtil.getDefaultComponent());
    }
}
