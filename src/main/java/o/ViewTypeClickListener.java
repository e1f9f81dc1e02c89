/*
 * Click listener that hands its stored DetailCompanyListItemViewType to the static onItemClicked
 * on each click, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class ViewTypeClickListener implements View.OnClickListener{
    public final DetailCompanyListItemViewType viewType;
    public ViewTypeClickListener(DetailCompanyListItemViewType viewType){
        this.viewType = viewType;
    }
    @Override
    public void onClick(View v) {
        DetailCompanyListItemViewType.onItemClicked(viewType);
    }
}
