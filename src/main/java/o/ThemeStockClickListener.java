/*
 * Click listener that captures a presenter and one ThemeStockEntity at construction, then on each
 * click hands both to the static ThemeStockPresenter.onStockClicked; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity;

public final class ThemeStockClickListener implements View.OnClickListener {

    public final ThemeStockPresenter presenter;

    /**
     * Final, so each click reports the entity passed in when this listener was created.
     */
    public final ThemeStockEntity entity;

    public ThemeStockClickListener(ThemeStockPresenter presenter, ThemeStockEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        ThemeStockPresenter.onStockClicked(presenter, entity);
    }
}
