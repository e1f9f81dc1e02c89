/*
 * Abstract data-binding base that exposes a ViewPager2, an included dialog-title binding and a
 * title text view. The 0 passed to ViewDataBinding means no observable local fields are tracked.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerTitleBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final ItemCustomDialogTitleBinding header;
    public final AppCompatTextView title;

    protected ViewPagerTitleBinding(Object obj, View view, ViewPager2 viewPager, ItemCustomDialogTitleBinding header, AppCompatTextView title) {
        super(obj, view, 0);
        this.viewPager = viewPager;
        this.header = header;
        this.title = title;
    }
}
