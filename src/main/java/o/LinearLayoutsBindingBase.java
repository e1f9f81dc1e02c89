package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LinearLayoutsBinding: the views it maps from its layout.
 */
public abstract class LinearLayoutsBindingBase extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView tickerScrollView;

    protected LinearLayoutsBindingBase(Object bindingComponent, View root, LinearLayout firstLayout, LinearLayout secondLayout, TextView tickerScrollView) {
        super(bindingComponent, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.tickerScrollView = tickerScrollView;
    }
}
