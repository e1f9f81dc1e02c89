/*
 * Static helpers that each set one dependency directly on a BaseChart field and overwrite any
 * earlier value, with no null check.
 */
package app;

import com.torlavia.stockplus.ui.chart.BaseChart;
import o.Injector;
import common.AssetFinder;
import o.FeatureGate;
import o.IndexMasterInfoStore;

public final class BaseChartMembersInjector implements Injector<BaseChart> {
  public static void injectAssetFinder(BaseChart instance, AssetFinder assetFinder) {
    instance.assetFinder = assetFinder;
  }

  public static void injectIndexMasterInfoRepository(BaseChart instance,
      IndexMasterInfoStore indexMasterInfoRepository) {
    instance.indexMasterInfoRepository = indexMasterInfoRepository;
  }

  public static void injectCheckedMasterForLimitAlarmService(BaseChart instance,
      FeatureGate checkedMasterForLimitAlarmService) {
    instance.checkedMasterForLimitAlarmService = checkedMasterForLimitAlarmService;
  }
}
