/*
 * Holds direct view references for one daily-earning row: a container, an icon and three text
 * views.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DailyEarningItemBinding extends ViewDataBinding {
    public final View container;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;

    protected DailyEarningItemBinding(Object obj, View view, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        // The trailing 0 is the local field count passed to ViewDataBinding.
        super(obj, view, 0);
        this.container = view2;
        this.icon = imageView;
        // By argument order, the first text view is the title, the second the subtitle and the
        // third the value.
        this.title = textView;
        this.subtitle = textView2;
        this.value = textView3;
    }
}
