/*
 * Holds typed references to the views of one data-bound detail layout: a header and divider, title
 * and subtitle, label and value texts, a RecyclerView list, a footer, and an action area with time
 * and status texts. A generated subclass hands each view to the protected constructor, which
 * stores it in a public final field, so callers reach views directly without looking them up by
 * id.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailListBinding extends ViewDataBinding {
    public final TextView actionSubText;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView footerText;
    public final RelativeLayout footerLayout;
    public final View header;
    public final LinearLayout iconLayout;
    public final TextView infoText;
    public final TextView labelText;
    public final RecyclerView listView;
    public final TextView marketText;
    public final TextView representativeText;
    public final TextView secondaryValueText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView tertiaryValueText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Precondition: the caller must pass the views in exactly this order; many parameters share
     * the TextView type, so swapping two of them still compiles but binds the wrong view to the
     * field.
     */
    protected DetailListBinding(Object bindingComponent, View root, View header, View divider, TextView titleText, LinearLayout contentLayout, TextView subtitleText, LinearLayout iconLayout, TextView labelText, TextView valueText, TextView infoText, TextView secondaryValueText, TextView tertiaryValueText, TextView marketText, TextView representativeText, RecyclerView listView, RelativeLayout footerLayout, TextView footerText, LinearLayout actionLayout, TextView actionText, TextView actionSubText, TextView timeText, TextView statusText) {
        // The 0 is the local field count, so this binding observes no data fields of its own and
        // only keeps view references.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.header = header;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconLayout = iconLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.infoText = infoText;
        this.secondaryValueText = secondaryValueText;
        this.tertiaryValueText = tertiaryValueText;
        this.marketText = marketText;
        this.representativeText = representativeText;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.actionSubText = actionSubText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
