package o;

import android.view.View;

import com.torlavia.stockplus.ui.certification.CertificationGuideBottomSheet;

/**
 * Click handler for the certification guide sheet; delegates to the sheet's static handleClick
 * with the captured instance.
 */
public final class CertificationGuideClickListenerHandleClick implements View.OnClickListener {

    public final CertificationGuideBottomSheet sheet;

    @java.lang.Override
    public final void onClick(android.view.View v) {
        CertificationGuideBottomSheet.handleClick(sheet);
    }

    public CertificationGuideClickListenerHandleClick(final CertificationGuideBottomSheet sheet) {
        this.sheet = sheet;
    }
}
