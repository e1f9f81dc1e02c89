/*
 * Abstract data-binding class for a layout of text labels arranged around a TableLayout. It
 * exposes each view as a public final field for the concrete subclass that data binding produces.
 */
package common;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

/**
 * It has no bindable variables, so a subclass only needs to supply the views through the
 * constructor.
 */
public abstract class TableTextBinding extends ViewDataBinding {
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView valueLabel;
    public final android.widget.TextView rateLabel;
    public final android.widget.TextView changeLabel;
    public final android.widget.TextView priceLabel;
    public final android.widget.TextView volumeLabel;
    public final TableLayout table;
    public final android.widget.TextView highLabel;
    public final android.widget.TextView lowLabel;
    public final android.widget.TextView timeLabel;


    protected TableTextBinding(Object _bindingComponent, View _root, android.widget.TextView nameLabel, android.widget.TextView valueLabel, android.widget.TextView rateLabel, android.widget.TextView changeLabel, android.widget.TextView priceLabel, android.widget.TextView volumeLabel, TableLayout table, android.widget.TextView highLabel, android.widget.TextView lowLabel, android.widget.TextView timeLabel) {
        // Passes zero observable local fields, matching the absence of any bindable variable in
        // this class.
        super(_bindingComponent, _root, 0);
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
        this.rateLabel = rateLabel;
        this.changeLabel = changeLabel;
        this.priceLabel = priceLabel;
        this.volumeLabel = volumeLabel;
        this.table = table;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.timeLabel = timeLabel;
    }
}
