/*
 * Click listener that captures a theme filter binding and its handler at construction; each click
 * passes both to the static ThemeFilterHandler.onFilterClick and ignores the clicked view.
 */
package o;

import android.view.View;

public final class ThemeFilterClickListener implements View.OnClickListener {
    public final  ThemeFilterBindingBase themeFilterBinding;
public final  ThemeFilterHandler target;

    public ThemeFilterClickListener( ThemeFilterBindingBase themeFilterBinding,  ThemeFilterHandler target) {
        this.themeFilterBinding = themeFilterBinding;

        this.target = target;

    }

    @Override
    public final void onClick(View obj) {
        ThemeFilterHandler.onFilterClick(this.themeFilterBinding, this.target);
    }


}
