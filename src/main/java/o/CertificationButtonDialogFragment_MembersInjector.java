/*
 * Field injector for CertificationButtonDialogFragment: each static method writes one dependency
 * straight into a non-private field of an already built fragment, one for stockApiService and one
 * for assetFinder.
 */
package o;

import com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment;
import realtime.AssetRepository;

public final class CertificationButtonDialogFragment_MembersInjector implements Injector<CertificationButtonDialogFragment> {
    public static void injectStockApiService(CertificationButtonDialogFragment certificationButtonDialogFragment, StockPlusApi stockApiService) {
        certificationButtonDialogFragment.stockApiService = stockApiService;
    }

    public static void injectAssetFinder(CertificationButtonDialogFragment certificationButtonDialogFragment, AssetRepository assetFinder) {
        certificationButtonDialogFragment.assetFinder = assetFinder;
    }
}
