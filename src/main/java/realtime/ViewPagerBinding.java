/*
 * Abstract data binding base that exposes two TextViews and a ViewPager2 from one layout. The 0
 * passed to ViewDataBinding means it tracks no observable fields.
 */
package realtime;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ViewPager2 viewPager;

    protected ViewPagerBinding(Object component, View root, TextView firstTextView, TextView secondTextView, ViewPager2 viewPager) {
        super(component, root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.viewPager = viewPager;
    }
}
