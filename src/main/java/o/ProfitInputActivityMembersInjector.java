/*
 * Injects the IndexMasterInfoStore into a ProfitInputActivity by writing its
 * indexMasterInfoRepository field directly; this is the only member the injector sets.
 */
package o;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

public final class ProfitInputActivityMembersInjector implements Injector<ProfitInputActivity> {
   public static void injectIndexMasterInfoRepository(ProfitInputActivity activity, IndexMasterInfoStore indexMasterInfoRepository) {
      activity.indexMasterInfoRepository = indexMasterInfoRepository;
   }
}
