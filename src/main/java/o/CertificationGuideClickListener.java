/*
 * Click listener that keeps a guide context and a bottom sheet and, on each click, passes both to
 * the bottom sheet's static click handler; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.certification.CertificationGuideBottomSheet;

public final class CertificationGuideClickListener implements View.OnClickListener {
    public final CertificationGuideContext guideContext;
    public final CertificationGuideBottomSheet sheet;

    public CertificationGuideClickListener(CertificationGuideContext guideContext, CertificationGuideBottomSheet sheet) {
        this.guideContext = guideContext;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        CertificationGuideBottomSheet.onGuideClicked(guideContext, sheet);
    }
}
