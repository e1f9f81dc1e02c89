/*
 * Base for a binding with a divider view, a LinearLayout container and six text views, each handed
 * in by a concrete subclass and kept as a public final field. The zero passed to ViewDataBinding
 * means no observable local fields are tracked, so these references never change after
 * construction.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase2 extends ViewDataBinding {

    public final View divider;
    public final TextView textView1;
    public final LinearLayout container;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    protected ItemBindingBase2(Object _bindingComponent, View _root, View divider, TextView textView1, LinearLayout container, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.textView1 = textView1;
        this.container = container;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
