/*
 * Writes injected dependencies into a FavoriteAssetGroupFragment, with one static setter per
 * field. Each setter takes the fragment and a value and assigns the value straight to the matching
 * public field, with no null check, copy or validation, so passing null leaves that field null.
 * The setters share no state and touch only their own field, so they can run in any order. A field
 * keeps its default until its setter is called.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;
import common.TradeSecuritiesRepository;
import common.AssetFinder;

public final class FavoriteAssetGroupFragmentInjector implements MembersInjector<FavoriteAssetGroupFragment> {

    public static void injectSimpleTradeController(FavoriteAssetGroupFragment instance, SimpleTradeController simpleTradeController) {
        instance.simpleTradeController = simpleTradeController;
    }

    public static void injectUserAgreementManager(FavoriteAssetGroupFragment instance, UserAgreementManager userAgreementManager) {
        instance.userAgreementManager = userAgreementManager;
    }

    /**
     * The subscriber type comes from the common package rather than o.
     */
    public static void injectCrixRealtimeLifecycleSubscriber(FavoriteAssetGroupFragment instance, common.CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        instance.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }

    public static void injectSamsungEtfStockRepository(FavoriteAssetGroupFragment instance, SamsungEtfStockRepository samsungEtfStockRepository) {
        instance.samsungEtfStockRepository = samsungEtfStockRepository;
    }

    public static void injectDefaultPref(FavoriteAssetGroupFragment instance, SettingPreferences defaultPref) {
        instance.defaultPref = defaultPref;
    }

    /**
     * A BrazeAnalytics value lands in the field named brazeTracker.
     */
    public static void injectBrazeTracker(FavoriteAssetGroupFragment instance, BrazeAnalytics brazeTracker) {
        instance.brazeTracker = brazeTracker;
    }

    public static void injectAmplitudeTracker(FavoriteAssetGroupFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    /**
     * The EventBus2 instance is stored under the name flowEventBus.
     */
    public static void injectFlowEventBus(FavoriteAssetGroupFragment instance, EventBus2 flowEventBus) {
        instance.flowEventBus = flowEventBus;
    }

    /**
     * The repository type is taken from the realtime package.
     */
    public static void injectStockAlarmRepository(FavoriteAssetGroupFragment instance, realtime.StockAlarmRepository stockAlarmRepository) {
        instance.stockAlarmRepository = stockAlarmRepository;
    }

    public static void injectTradeSecuritiesRepository(FavoriteAssetGroupFragment instance, TradeSecuritiesRepository tradeSecuritiesRepository) {
        instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }

    /**
     * HasRealtimeConnection comes from the app package.
     */
    public static void injectHasRealtimeConnection(FavoriteAssetGroupFragment instance, app.HasRealtimeConnection hasRealtimeConnection) {
        instance.hasRealtimeConnection = hasRealtimeConnection;
    }

    /**
     * The field is spelled assetfinder, all lowercase, unlike the setter name.
     */
    public static void injectAssetFinder(FavoriteAssetGroupFragment instance, AssetFinder assetfinder) {
        instance.assetfinder = assetfinder;
    }

    /**
     * A FeatureGate is what fills checkedMasterForLimitAlarmService, so the field's type, not its
     * name, decides what it offers.
     */
    public static void injectCheckedMasterForLimitAlarmService(FavoriteAssetGroupFragment instance, FeatureGate checkedMasterForLimitAlarmService) {
        instance.checkedMasterForLimitAlarmService = checkedMasterForLimitAlarmService;
    }

    /**
     * The field alarmScreen holds an AlarmLimitChecker.
     */
    public static void injectAlarmScreen(FavoriteAssetGroupFragment instance, AlarmLimitChecker alarmScreen) {
        instance.alarmScreen = alarmScreen;
    }

    public static void injectConnectivity(FavoriteAssetGroupFragment instance, Connectivity connectivity) {
        instance.connectivity = connectivity;
    }

    public static void injectShowToast(FavoriteAssetGroupFragment instance, ShowToast showToast) {
        instance.showToast = showToast;
    }

    /**
     * The component type comes from the common package.
     */
    public static void injectGetDetailBoardIntentByAssetComponent(FavoriteAssetGroupFragment instance, common.GetDetailBoardIntentByAssetComponent getDetailBoardIntentByAssetComponent) {
        instance.getDetailBoardIntentByAssetComponent = getDetailBoardIntentByAssetComponent;
    }

    /**
     * A realtime.FoldStateMonitor is stored in the field named foldableDeviceManager.
     */
    public static void injectFoldableDeviceManager(FavoriteAssetGroupFragment instance, realtime.FoldStateMonitor foldableDeviceManager) {
        instance.foldableDeviceManager = foldableDeviceManager;
    }
}
