/*
 * One click listener type serves two theme-list click targets. The constructor used decides which
 * fields are set, and onClick dispatches to ThemeListViewHolder.onItemClick or
 * ThemeItemBinder.onThemeClick accordingly.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity;
import com.torlavia.stockplus.ui.theme.ThemeCountry;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeCountry themeCountry;
    public final ThemeItemBinder binder;
    public final ThemeEntity themeEntity;
    public final ThemeListViewHolder themeViewHolder;
    public final View view;

    public ThemeItemClickListener(ThemeCountry themeCountry, ThemeItemBinder binder, ThemeEntity themeEntity) {
        this.themeCountry = themeCountry;
        this.binder = binder;
        this.themeEntity = themeEntity;
        // The other constructor's fields stay null; onClick relies on themeViewHolder being null
        // for listeners built here.
        this.themeViewHolder = null;
        this.view = null;
    }

    public ThemeItemClickListener(ThemeListViewHolder themeViewHolder, View view, ThemeCountry themeCountry)
    {
        this.themeViewHolder = themeViewHolder;
        this.view = view;
        this.themeCountry = themeCountry;
        this.binder = null;
        this.themeEntity = null;
    }

    @Override
    public final void onClick(View view) {
        if (themeViewHolder != null) {
            // Passes the view captured at construction, not the clicked view argument.
            ThemeListViewHolder.onItemClick(themeViewHolder, this.view, themeCountry);
            return;
        }
        // Reached only by listeners built with the first constructor.
        ThemeItemBinder.onThemeClick(this.themeCountry, this.binder, this.themeEntity);
    }
}
