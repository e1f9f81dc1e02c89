/*
 * Abstract binding for a bottom tab item that holds its label text and red dot view and inflates
 * layout_sp_bottom_tab_tab.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class SpBottomTabTabBinding extends ViewDataBinding {
    public final TextView text;
    public final View redDot;

    /**
     * Arguments come red dot first, then text, the reverse of the field order.
     */
    protected SpBottomTabTabBinding(Object _bindingComponent, View root, View redDot, TextView text) {
        super(_bindingComponent, root, 0);
        this.redDot = redDot;
        this.text = text;
    }

    public static SpBottomTabTabBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Not attached to root; the caller adds the returned root view.
        return (SpBottomTabTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sp_bottom_tab_tab, root, false, DataBindingUtil.getDefaultComponent());
    }
}
