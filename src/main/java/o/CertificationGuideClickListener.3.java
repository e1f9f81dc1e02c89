package o;

import android.view.View;

import com.torlavia.stockplus.ui.certification.CertificationGuideBottomSheet;

/**
 * Forwards every click to CertificationGuideBottomSheet.handleClick for the stored sheet. The
 * clicked view is ignored.
 */
public final class CertificationGuideClickListener implements View.OnClickListener {
    public final CertificationGuideBottomSheet bottomSheet;

    public CertificationGuideClickListener(CertificationGuideBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        CertificationGuideBottomSheet.handleClick(this.bottomSheet);
    }
}
