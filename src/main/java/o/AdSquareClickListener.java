/*
 * Forwards each click to AdSquarePager.onAdSquareClick with the pager and ad square fixed at
 * construction. The clicked view itself is never passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.model.logic.ad.KSAdSquare;

public final class AdSquareClickListener implements View.OnClickListener {
    public final AdSquarePager paging;
    public final KSAdSquare adSquare;

    public AdSquareClickListener(AdSquarePager paging, KSAdSquare adSquare) {
        this.paging = paging;
        this.adSquare = adSquare;
    }

    public final void onClick(View view) {
        AdSquarePager.onAdSquareClick(paging, adSquare);
    }
}
