/*
 * Data-binding holder for a signature view: one container layout with label, value and sub texts,
 * each set once in the constructor.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SignatureViewBinding extends ViewDataBinding {
    public final android.widget.TextView valueText;
    public final android.widget.TextView subText;
    public final LinearLayout containerLayout;
    public final android.widget.TextView labelText;

    /**
     * The argument order differs from the field order: the container comes first, then label,
     * value and sub text. Swapping the TextView arguments still compiles but shows text in the
     * wrong view.
     */
    protected SignatureViewBinding(Object obj, View view, LinearLayout linearLayout, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3) {
        // A local field count of 0 means no observable fields are tracked by this binding.
        super(obj, view, 0);
        this.containerLayout = linearLayout;
        this.labelText = textView;
        this.valueText = textView2;
        this.subText = textView3;
    }
}
