package o;

import android.view.View;

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity;
import com.torlavia.stockplus.ui.theme.ThemeCountry;

/**
 * Captures the country, binder and theme at bind time, so a click forwards the values the row was
 * bound with.
 */
public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeCountry themeCountry;
    public final ThemeItemBinder binder;
    public final ThemeEntity themeEntity;

    public ThemeItemClickListener(ThemeCountry themeCountry, ThemeItemBinder binder, ThemeEntity themeEntity) {
        this.themeCountry = themeCountry;
        this.binder = binder;
        this.themeEntity = themeEntity;
    }

    @Override
    public final void onClick(View view) {
        ThemeItemBinder.onThemeClick(this.themeCountry, this.binder, this.themeEntity);
    }
}
