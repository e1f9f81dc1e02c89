/*
 * Click listener that captures a ThemeFilterBindingBase and a ThemeFilterHandler at construction.
 * Each click passes both to the static ThemeFilterHandler.onThemeFilterClicked and ignores the
 * clicked View.
 */
package o;

import android.view.View;

public final class ThemeFilterClickedListener implements View.OnClickListener {
    public final ThemeFilterBindingBase themeFilter;
    public final ThemeFilterHandler storedCharacters;

    public ThemeFilterClickedListener(ThemeFilterBindingBase themeFilter, ThemeFilterHandler storedCharacters){
        this.themeFilter = themeFilter;
        this.storedCharacters = storedCharacters;
    }

    @Override
    public void onClick(View v) {
        ThemeFilterHandler.onThemeFilterClicked(this.themeFilter,this.storedCharacters);
    }
}
