/*
 * Serves as a ViewPager2 page transformer that ignores the scroll position and hands each page to
 * ImageMoreActivity.ignoreClick.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity;

public final class ImagePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        ImageMoreActivity.ignoreClick(page);
    }
}
