/*
 * Abstract base binding that holds three text views; the constructor takes the third text first,
 * then the first and second, and observes no fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected ComponentBinding(Object obj, View view, TextView thirdText, TextView firstText, TextView secondText) {
        super(obj, view, 0);
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
