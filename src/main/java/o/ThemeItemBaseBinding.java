/*
 * Abstract data-binding base for a theme list item, holding its icon card, icon image, rate,
 * stock-count and title views for subclasses to supply.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {
    public final CardView cardThemeIcon;
    public final ImageView imageThemeIcon;
    public final android.widget.TextView textThemeRate;
    public final android.widget.TextView textThemeStockInfoCount;
    public final android.widget.TextView textThemeTitle;

    /**
     * Parameters are positional: textView is the rate, textView2 the stock count and textView3 the
     * title, so subclasses must pass them in that order.
     */
    protected ThemeItemBaseBinding(Object obj, View view, CardView cardView, ImageView imageView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3) {
        super(obj, view, 0);
        this.cardThemeIcon = cardView;
        this.imageThemeIcon = imageView;
        this.textThemeRate = textView;
        this.textThemeStockInfoCount = textView2;
        this.textThemeTitle = textView3;
    }
}
