package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel;

/**
 * Data binding for the chart setting indicator layout, exposing its views and a bindable view
 * model.
 */
public abstract class FenvoZaIndicatorLayoutBinding extends ViewDataBinding {
    public final IndicatorLayout indicatorLayout;
    public final View divider;
    public final RecyclerView indicatorList;
    public final TextView titleText;
    public final ImageView closeButton;

    public abstract void setViewModel(final FenvoZaIndicatorViewModel viewModel);

    /**
     * The constructor parameter order differs from the field order, so pass views in the order
     * shown.
     */
    protected FenvoZaIndicatorLayoutBinding(Object o, View view, IndicatorLayout indicatorLayout, TextView textView, View view2, ImageView imageView, RecyclerView recyclerView) {
        // The 2 is passed to ViewDataBinding as the count of observable fields this binding
        // tracks.
        super(o, view, 2);
        this.indicatorLayout = indicatorLayout;
        this.titleText = textView;
        this.divider = view2;
        this.closeButton = imageView;
        this.indicatorList = recyclerView;
    }

    @Bindable
    protected FenvoZaIndicatorViewModel viewModel;
}
