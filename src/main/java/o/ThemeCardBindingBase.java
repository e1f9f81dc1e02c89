package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ThemeCardBinding binds, one field per view the binding maps.
 */
public abstract class ThemeCardBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardImageIcon;
    public final android.widget.ImageView imageThemeIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final RateTextView textThemeRate;
    public final android.widget.TextView textThemeStockInfoCount;
    public final android.widget.TextView textThemeTitle;

    protected ThemeCardBindingBase(Object bindingComponent, View root, androidx.cardview.widget.CardView cardImageIcon, android.widget.ImageView imageThemeIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, RateTextView textThemeRate, android.widget.TextView textThemeStockInfoCount, android.widget.TextView textThemeTitle) {
        super(bindingComponent, root, 0);
        this.cardImageIcon = cardImageIcon;
        this.imageThemeIcon = imageThemeIcon;
        this.rootLayout = rootLayout;
        this.textThemeRate = textThemeRate;
        this.textThemeStockInfoCount = textThemeStockInfoCount;
        this.textThemeTitle = textThemeTitle;
    }
}
