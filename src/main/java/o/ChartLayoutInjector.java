package o;

import com.torlavia.stockplus.ui.chart.ChartLayout;
import common.QuotationApiService;
import common.AssetFinder;

/**
 * Static setters used by member injection, one field of ChartLayout each.
 */
public final class ChartLayoutInjector implements Injector<ChartLayout> {
    /**
     * Each setter assigns exactly as given: no null check and no copy, so a later call overwrites
     * the earlier value.
     */
    public static void injectMasterDao(ChartLayout chartLayout, MasterDao masterDao) {
        // Calls are independent of each other, so their order does not matter.
        chartLayout.masterDao = masterDao;
    }

    public static void injectBusinessDateMarketScheduleDao(ChartLayout chartLayout, BusinessDateMarketScheduleDao businessDateMarketScheduleDao) {
        chartLayout.businessDateMarketScheduleDao = businessDateMarketScheduleDao;
    }

    public static void injectChartRepository(ChartLayout chartLayout, ChartRepository chartRepository) {
        chartLayout.chartRepository = chartRepository;
    }

    public static void injectStockApiService(ChartLayout chartLayout, StockPlusApi stockApiService) {
        chartLayout.stockApiService = stockApiService;
    }

    public static void injectQuotationApiService(ChartLayout chartLayout, QuotationApiService quotationApiService) {
        chartLayout.quotationApiService = quotationApiService;
    }

    public static void injectCrixApiService(ChartLayout chartLayout, CrixApiService crixApiService) {
        chartLayout.crixApiService = crixApiService;
    }

    public static void injectStockAlarmRepository(ChartLayout chartLayout, StockAlarmRepository stockAlarmRepository) {
        chartLayout.stockAlarmRepository = stockAlarmRepository;
    }

    /**
     * The field name says hasRealtimeConnection, but it holds the RealtimeConnection object
     * itself, not a flag.
     */
    public static void injectHasRealtimeConnection(ChartLayout chartLayout, RealtimeConnection realtimeConnection) {
        chartLayout.hasRealtimeConnection = realtimeConnection;
    }

    public static void injectAmplitudeTracker(ChartLayout chartLayout, AmplitudeTracker amplitudeTracker) {
        chartLayout.amplitudeTracker = amplitudeTracker;
    }

    /**
     * The lower-case field name assetfinder is kept as the field is declared.
     */
    public static void injectAssetfinder(ChartLayout chartLayout, AssetFinder assetFinder) {
        chartLayout.assetfinder = assetFinder;
    }

    public static void injectCheckedAlarmScreen(ChartLayout chartLayout, CheckedAlarmScreen checkedAlarmScreen) {
        chartLayout.checkedAlarmScreen = checkedAlarmScreen;
    }

    public static void injectIndexMasterInfoRepository(ChartLayout chartLayout, IndexMasterInfoRepository indexMasterInfoRepository) {
        chartLayout.indexMasterInfoRepository = indexMasterInfoRepository;
    }

    public static void injectGlobalPref(ChartLayout chartLayout, GlobalPref globalPref) {
        chartLayout.globalPref = globalPref;
    }
}
