/*
 * Base data-binding class holding three TextView references supplied by a subclass constructor;
 * the 0 passed to ViewDataBinding means no observable local fields are tracked.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected TextViewsBinding(Object o, View view, TextView textView, TextView textView2,
          TextView textView3) {
        super(o, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
