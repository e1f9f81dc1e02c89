/*
 * Base binding for a layout with a button, an image, a container and title and subtitle text
 * views, plus three bindable variables. Each variable is set through an abstract setter that a
 * concrete subclass implements.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleButtonBinding extends ViewDataBinding {
    public final Button button;
    public final AppCompatImageView imageView;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The variables are protected and have no getters here, so they change only through the
     * setters below.
     */
    @Bindable
    protected Boolean isEnabled;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;

    protected TitleButtonBinding(Object obj, View view, Button button,
            AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView,
            TextView textView2) {
        // The 0 means that no observable local fields are tracked by this binding.
        super(obj, view, 0);
        this.button = button;
        this.imageView = appCompatImageView;
        this.container = linearLayout;
        // The constructor takes the title view before the subtitle view, which is the reverse of
        // the field order, so callers must pass them in parameter order.
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setEnabled(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
