/*
 * Abstract binding for a search result row that exposes seven text views and a badge layout as
 * public fields for subclasses and callers to fill.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchItemViewHolder extends ViewDataBinding {
    public final android.widget.TextView marketText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView rateText;
    public final LinearLayout badgeLayout;

    protected SearchItemViewHolder(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, LinearLayout linearLayout, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7) {
        // Passes zero, so no local field slots are reserved for observation.
        super(obj, view, 0);
        // Arguments come in this order: name, code, market, price, badge layout, change, rate,
        // volume. This differs from the field order, so callers must match it.
        this.nameText = textView;
        this.codeText = textView2;
        this.marketText = textView3;
        this.priceText = textView4;
        this.badgeLayout = linearLayout;
        this.changeText = textView5;
        this.rateText = textView6;
        this.volumeText = textView7;
    }
}
