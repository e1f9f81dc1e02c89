/*
 * Declares the binding for the simulated investment status item layout: a container plus six
 * status views and a bindable item model. inflate creates the layout and returns the library-built
 * subclass, which supplies the views through the constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ColorBindingViews extends ViewDataBinding {
    public final AssetStatusView secondStatusView;
    public final AssetStatusView fifthStatusView;
    /**
     * Bindable so the layout's expressions can observe it; this class never assigns it.
     */
    @Bindable
    protected InvestmentStatusItemModel item;
    public final AssetStatusView firstStatusView;
    public final ConstraintLayout statusContainer;
    public final AssetStatusView thirdStatusView;
    public final AssetStatusView fourthStatusView;
    public final AssetStatusView sixthStatusView;

    /**
     * The container is the second argument while the status views follow in first-to-sixth order,
     * so subclasses must pass them in this sequence; 0 means no observed fields.
     */
    protected ColorBindingViews(Object obj, View view, AssetStatusView firstStatusView, ConstraintLayout statusContainer, AssetStatusView secondStatusView, AssetStatusView thirdStatusView, AssetStatusView fourthStatusView, AssetStatusView fifthStatusView, AssetStatusView sixthStatusView) {
        super(obj, view, 0);
        this.firstStatusView = firstStatusView;
        this.statusContainer = statusContainer;
        this.secondStatusView = secondStatusView;
        this.thirdStatusView = thirdStatusView;
        this.fourthStatusView = fourthStatusView;
        this.fifthStatusView = fifthStatusView;
        this.sixthStatusView = sixthStatusView;
    }

    /**
     * The view is not attached to viewGroup; the caller must add it.
     */
    public static ColorBindingViews inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ColorBindingViews) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_simulated_investment_status_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
