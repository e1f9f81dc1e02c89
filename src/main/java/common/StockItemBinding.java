/*
 * Abstract view binding exposing an icon and three text views (value, code, name) of a stock item
 * layout. A subclass passes the views in that order to the constructor, and the zero passed to the
 * base means no observable fields are tracked.
 */
package common;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StockItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final android.widget.TextView valueText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView nameText;

    protected StockItemBinding(Object bindingComponent, View root, ImageView iconView,
            android.widget.TextView valueText, android.widget.TextView codeText,
            android.widget.TextView nameText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.valueText = valueText;
        this.codeText = codeText;
        this.nameText = nameText;
    }
}
