package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding holding two text views; passes 0 as the count of observed fields.
 */
public abstract class TwoTextViewBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;

    protected TwoTextViewBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }
}
