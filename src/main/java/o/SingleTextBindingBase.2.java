package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Exposes the dialog row's TextView. It declares no bindable variables.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextBindingBase(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public static SingleTextBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup. The caller adds the returned root.
        return (SingleTextBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_simple_list_dialog_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
