/*
 * Abstract data binding exposing a toolbar layout's container, title text, nested toolbar binding
 * and ViewPager2 as final fields set once at construction.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final ToolbarTitleBinding toolbar;
    public final ViewPager2 viewPager;

    protected ToolbarContentBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, ToolbarTitleBinding toolbarTitleBinding, ViewPager2 viewPager2) {
        // The 1 is ViewDataBinding's local field count, the number of observable fields this
        // binding tracks for change notification.
        super(obj, view, 1);
        this.container = linearLayout;
        this.titleView = textView;
        this.toolbar = toolbarTitleBinding;
        this.viewPager = viewPager2;
    }
}
