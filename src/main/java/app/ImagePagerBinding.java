/*
 * Abstract data binding for a layout with an image view, a ViewPager2 and an included sub-layout,
 * all exposed as public final fields.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ImagePagerBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ViewPager2 viewPager;
    /**
     * A nested binding object for the included layout, passed in by the generated subclass.
     */
    public final PagerIncludeBinding includeBinding;

    protected ImagePagerBinding(Object obj, View view, AppCompatImageView appCompatImageView, ViewPager2 viewPager2, PagerIncludeBinding pagerIncludeBinding) {
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.viewPager = viewPager2;
        this.includeBinding = pagerIncludeBinding;
    }
}
