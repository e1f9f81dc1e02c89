/*
 * Click handler that ignores the clicked view and passes its captured dropdown asset layout to
 * that layout's static click routine.
 */
package o;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

import android.view.View;

public final class DetailDropdownClickListener implements View.OnClickListener {
    public final DetailDropdownAssetLayout layout;

    public DetailDropdownClickListener(DetailDropdownAssetLayout detailDropdownAssetLayout) {
        this.layout = detailDropdownAssetLayout;
    }

    @Override
    public final void onClick(View view) {
        DetailDropdownAssetLayout.onClicked(this.layout);
    }
}
