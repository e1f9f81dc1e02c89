/*
 * Data-binding base that holds typed references to the views of a form-like layout: two
 * ConstraintLayouts, six TextViews and one EditText. A generated subclass passes them in through
 * the constructor.
 */
package o;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView actionText;
    public final ConstraintLayout contentLayout;
    public final android.widget.TextView errorText;
    public final ConstraintLayout footerLayout;
    public final android.widget.TextView hintText;
    public final EditText inputField;
    public final android.widget.TextView messageText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * The parameters are positional and in a different order from the field declarations. The
     * caller must pass views in exactly the order assigned below, because swapping two TextViews
     * would compile and silently bind the wrong views.
     */
    protected ContentLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, android.widget.TextView textView, android.widget.TextView textView2, EditText editText, android.widget.TextView textView3, ConstraintLayout constraintLayout2, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6) {
        // A zero here reserves no local observable field slots.
        super(obj, view, 0);
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.inputField = editText;
        this.hintText = textView3;
        this.footerLayout = constraintLayout2;
        this.actionText = textView4;
        this.messageText = textView5;
        this.errorText = textView6;
    }
}
