package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the banner layout, one field per view with an id; {@link BannerBinding} supplies them.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageClose;
    public final BannerRootLayout rootLayout;
    public final AppCompatTextView textIndexCount;
    public final ViewPager2 viewPager;

    protected BannerBindingBase(Object bindingComponent, View root, AppCompatImageView imageClose,
            BannerRootLayout rootLayout, AppCompatTextView textIndexCount, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.rootLayout = rootLayout;
        this.textIndexCount = textIndexCount;
        this.viewPager = viewPager;
    }
}
