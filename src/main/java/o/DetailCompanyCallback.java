/*
 * Callback interface that hands a DetailCompanyFragment instance to its implementer.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment;

public interface DetailCompanyCallback {
	void onCompanyFragment(DetailCompanyFragment companyFragment);
}
