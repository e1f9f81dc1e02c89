package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the profile edit layout, holding its views in final fields.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView title;

    public final ConstraintLayout contentLayout;

    public final ImageView icon;

    public final TextView label;

    public final EditText input;

    public final TextView value;

    public final TextView subtitle;

    /**
     * Arguments are assigned by position. The first ConstraintLayout becomes container and the
     * second contentLayout, which differs from the field order.
     */
    protected ProfileEditBinding(Object obj, View view, ConstraintLayout constraintLayout,
                                 TextView textView, ImageView imageView, EditText editText,
                                 ConstraintLayout constraintLayout2, TextView textView2,
                                 TextView textView3, TextView textView4) {
        // Zero is the local field count, so no observable fields are tracked.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.title = textView;
        this.icon = imageView;
        this.input = editText;
        this.contentLayout = constraintLayout2;
        this.label = textView2;
        this.value = textView3;
        this.subtitle = textView4;
    }
}
