package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LegendItemBinding: the views it maps from its layout.
 */
public abstract class AbstractLegendItemBinding extends ViewDataBinding {
    public final LinearLayout layoutLegend;
    public final TextView textLegendName;
    public final TextView textLegendChange;
    public final TextView textLegendValue;

    protected AbstractLegendItemBinding(Object bindingComponent, View root, LinearLayout layoutLegend, TextView textLegendName, TextView textLegendChange, TextView textLegendValue) {
        super(bindingComponent, root, 0);
        this.layoutLegend = layoutLegend;
        this.textLegendName = textLegendName;
        this.textLegendChange = textLegendChange;
        this.textLegendValue = textLegendValue;
    }
}
