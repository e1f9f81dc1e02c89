/*
 * Data-binding class for the currency-convert switch layout, exposing the root ConstraintLayout,
 * two LinearLayouts and a divider view as public fields. Instances come from inflate, which builds
 * the layout through ViewDataBinding rather than a public constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCurrencyConvertSwitchBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    public final LinearLayout layout;
    public final ConstraintLayout root;

    protected LayoutCurrencyConvertSwitchBinding(Object _bindingComponent, View _root, ConstraintLayout root, LinearLayout container, LinearLayout layout, View divider) {
        // The trailing 0 is the local field count passed to ViewDataBinding, so this binding
        // registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.container = container;
        this.layout = layout;
        this.divider = divider;
    }

    public static LayoutCurrencyConvertSwitchBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing true attaches the inflated layout to root, and the cast requires that the
        // binding created for this layout is a subclass of this type.
        return (LayoutCurrencyConvertSwitchBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_currency_convert_switch, root, true, DataBindingUtil.getDefaultComponent());
    }
}
