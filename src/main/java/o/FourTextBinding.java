/*
 * Abstract binding base that stores four text views given by a subclass, in the order passed, as
 * public final fields and adds no binding logic.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;

    protected FourTextBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4) {
        // Zero local fields: this base tracks no observable fields.
        super(obj, view, 0);
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
