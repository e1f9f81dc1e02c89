/*
 * ViewPager2 page transformer that passes each page view to PageTransformUtils.checkView and
 * ignores the page's position value.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        PageTransformUtils.checkView(view);
    }
}
