/*
 * Binds the info_row layout. Its five views (three text lines, a divider and a description) are
 * held as final fields filled in by the constructor, and an inflate helper uses the default
 * binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View divider;
    public final TextView descriptionText;

    protected InfoRowBinding(Object _bindingComponent, View _root, TextView titleText,
                             TextView subtitleText, TextView valueText, View divider,
                             TextView descriptionText) {
        // The zero is the count of local observable fields, so this base watches no property
        // changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
        this.descriptionText = descriptionText;
    }

    /**
     * The layout is inflated with no parent, so its root gets no layout params from a container.
     */
    public static InfoRowBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (InfoRowBinding) ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.info_row, null, true, component);
    }
}
