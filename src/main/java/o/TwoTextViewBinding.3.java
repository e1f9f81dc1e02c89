package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding with two text views; zero is passed to the base class as the local field count.
 */
public abstract class TwoTextViewBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextViewBinding(Object bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
