package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the help pager: the help button, the pager and the included toggle.
 */
public abstract class HelpPagerBinding extends ViewDataBinding {
    public final AppCompatImageView help;
    public final ViewPager2 pager;
    public final ToggleBinding toggle;

    protected HelpPagerBinding(Object bindingComponent, View root, AppCompatImageView help, ViewPager2 pager, ToggleBinding toggle) {
        super(bindingComponent, root, 1);
        this.help = help;
        this.pager = pager;
        this.toggle = toggle;
    }
}
