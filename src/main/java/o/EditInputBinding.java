/*
 * Data-binding holder for an input layout that keeps final references to its containers, icon,
 * edit field and text views, so callers reach them without view lookups.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ConstraintLayout container;
    public final ConstraintLayout footer;
    public final ImageView icon;
    public final EditText input;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Subclasses must pass views in the order container, title, icon, input, footer, subtitle,
     * value, action. The 0 given to super is the number of observable local fields the binding
     * tracks.
     */
    protected EditInputBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, EditText editText, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.titleText = textView;
        this.icon = imageView;
        this.input = editText;
        this.footer = constraintLayout2;
        this.subtitleText = textView3;
        this.valueText = textView4;
        this.actionText = textView5;
    }
}
