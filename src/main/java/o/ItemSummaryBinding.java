/*
 * Abstract data-binding holder for a summary item layout: a generated subclass finds each view and
 * passes it to the constructor, which stores it in a public final field that callers read
 * directly.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final android.widget.TextView title;

    public final View divider;

    /**
     * Typed as PriceInfoBinding rather than as a view; changeInfo and chart likewise use their own
     * binding types.
     */
    public final PriceInfoBinding priceInfo;

    public final ChangeInfoBinding changeInfo;

    public final ChartBinding chart;

    public final View background;

    public final LinearLayout container;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView amount;

    protected ItemSummaryBinding(Object _bindingComponent, View _root,
        AppCompatImageView icon, android.widget.TextView title, View divider, PriceInfoBinding priceInfo,
        ChangeInfoBinding changeInfo, ChartBinding chart, View background, LinearLayout container,
        android.widget.TextView subtitle, android.widget.TextView amount) {
        // The 3 is the number of local observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, 3);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.priceInfo = priceInfo;
        this.changeInfo = changeInfo;
        this.chart = chart;
        this.background = background;
        this.container = container;
        this.subtitle = subtitle;
        this.amount = amount;
    }
}
