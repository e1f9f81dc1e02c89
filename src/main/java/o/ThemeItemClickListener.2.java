package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.ThemeCountry;

/**
 * Click handler bound to one list item. It keeps the holder, view and country so the shared static
 * handler receives them.
 */
public final class ThemeItemClickListener implements View.OnClickListener
{

    public final ThemeViewHolder themeViewHolder;
    public final View view;
    public final ThemeCountry themeCountry;

    public ThemeItemClickListener(ThemeViewHolder themeViewHolder, View view, ThemeCountry themeCountry)
    {
        this.themeViewHolder = themeViewHolder;
        this.view = view;
        this.themeCountry = themeCountry;
    }

    @Override
    public final void onClick(View view)
    {
        // Passes the view captured at bind time, not the view passed to onClick.
        ThemeViewHolder.onItemClick(themeViewHolder, this.view, themeCountry);
    }
}
