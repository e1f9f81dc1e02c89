package o;

import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisFragment;
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendFragment;

/**
 * Injection entry point for DetailDiagnosisFragment and DetailDividendFragment members: the component fills the fields.
 */
public interface FragmentComponent {
    void injectFragment(DetailDividendFragment detailDividendFragment);
    void inject(DetailDiagnosisFragment detailDiagnosisFragment);
}
