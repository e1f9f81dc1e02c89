/*
 * Forwards every click to the static handler of the DetailCompanyListItemViewType it was built
 * with, whichever view was clicked.
 */
package o;

import android.view.View;

public final class DetailCompanyClickListener implements View.OnClickListener {
    public final DetailCompanyListItemViewType viewType;

    public DetailCompanyClickListener(DetailCompanyListItemViewType companyListItemViewType) {
        this.viewType = companyListItemViewType;
    }

    @Override
    public final void onClick(View view) {
        DetailCompanyListItemViewType.handleClick(this.viewType);
    }
}
