/*
 * Writes injected dependencies straight into fields of a DetailOrderbookFragment, one static
 * method per field. Each method is a single assignment with no null check and no required order.
 * Calling one again replaces the earlier value, and passing null clears the field.
 */
package o;

import com.torlavia.stockplus.manager.IdentityVerificationManager;
import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;
import common.PerfManager;
import common.TradeSecuritiesRepository;
import common.VibrateWrapper;

/**
 * These assignments compile only while each target field stays reachable from package o, which
 * differs from the fragment's package, so the fields must remain public.
 */
public final class DetailOrderbookFragmentInjector implements MembersInjector<DetailOrderbookFragment> {

  public static void injectAmplitudeTracker(DetailOrderbookFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

  public static void injectBrazeTracker(DetailOrderbookFragment instance, BrazeTracker brazeTracker) {
    instance.brazeTracker = brazeTracker;
  }

  /**
   * An AlarmLimitChecker is stored in the field named checkedAlarmScreen.
   */
  public static void injectCheckedAlarmScreen(DetailOrderbookFragment instance,
      AlarmLimitChecker checkedAlarmScreen) {
    instance.checkedAlarmScreen = checkedAlarmScreen;
  }

  /**
   * The field flowEventBus is typed here as EventBus2.
   */
  public static void injectFlowEventBus(DetailOrderbookFragment instance,
      EventBus2 flowEventBus) {
    instance.flowEventBus = flowEventBus;
  }

  public static void injectForeground(DetailOrderbookFragment instance, Foreground foreground) {
    instance.foreground = foreground;
  }

  public static void injectIdentityVerificationManager(DetailOrderbookFragment instance,
      IdentityVerificationManager identityVerificationManager) {
    instance.identityVerificationManager = identityVerificationManager;
  }

  public static void injectPerfManager(DetailOrderbookFragment instance,
      PerfManager perfManager) {
    instance.perfManager = perfManager;
  }

  /**
   * The method name drops the "has": the value goes into the field hasRealtimeConnection.
   */
  public static void injectRealtimeConnection(DetailOrderbookFragment instance,
      RealtimeConnection hasRealtimeConnection) {
    instance.hasRealtimeConnection = hasRealtimeConnection;
  }

  public static void injectRealtimeTokenManager(DetailOrderbookFragment instance,
      RealtimeTokenManager realtimeTokenManager) {
    instance.realtimeTokenManager = realtimeTokenManager;
  }

  public static void injectStockAlarmRepository(DetailOrderbookFragment instance,
      StockAlarmRepository stockAlarmRepository) {
    instance.stockAlarmRepository = stockAlarmRepository;
  }

  public static void injectTradeSecuritiesRepository(DetailOrderbookFragment instance,
      TradeSecuritiesRepository tradeSecuritiesRepository) {
    instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
  }

  public static void injectUserAgreementManager(DetailOrderbookFragment instance,
      UserAgreementManager userAgreementManager) {
    instance.userAgreementManager = userAgreementManager;
  }

  public static void injectVibrateWrapper(DetailOrderbookFragment instance,
      VibrateWrapper vibrateWrapper) {
    instance.vibrateWrapper = vibrateWrapper;
  }
}
