/*
 * Data binding for a badge history row with one text view, built by inflate from its layout using
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeHistoryItemBinding extends ViewDataBinding {

    public final android.widget.TextView text;

    protected BadgeHistoryItemBinding(Object bindingComponent, View root, android.widget.TextView text) {
        super(bindingComponent, root, 0);
        this.text = text;
    }

    public static BadgeHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passes false, so the row is not attached to parent; parent only supplies layout
        // parameters.
        return (BadgeHistoryItemBinding) ViewDataBinding
            .inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_badge_history_item, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
