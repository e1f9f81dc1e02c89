/*
 * Declares the data-binding class for a trader detail layout: a title text, a list and a
 * container, plus a bindable `DetailTraderViewModel` that a concrete subclass applies in
 * `setViewModel`.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.trader.DetailTraderViewModel;

public abstract class DetailTraderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView list;
    @Bindable
    protected DetailTraderViewModel viewModel;
    public final AppCompatTextView titleText;

    public abstract void setViewModel(DetailTraderViewModel viewModel);

    protected DetailTraderBinding(Object bindingComponent, View view, AppCompatTextView titleText, RecyclerView list, LinearLayout container) {
        // The `2` is the number of observable fields this binding can track for change
        // notifications.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
        this.list = list;
        this.container = container;
    }
}
