/*
 * Static setters that write one dependency straight into a field of a CaptureChartActivity; each
 * call assigns exactly one field and does no checks.
 */
package app;

import common.CrixRealtimeLifecycleSubscriber;

import com.torlavia.stockplus.core.common.media.MediaManager;
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;
import o.GlobalPreferences;
import o.Injector;

public final class CaptureChartActivityMembersInjector implements Injector<CaptureChartActivity>  {


  public static void injectMediaManager(CaptureChartActivity instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectCrixRealtimeLifecycleSubscriber(CaptureChartActivity instance, CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
    instance.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
  }

  public static void injectGlobalPreferences(CaptureChartActivity instance, GlobalPreferences globalPreferences) {
    // The field receives the app preferences obtained from the argument, not the GlobalPreferences
    // object itself, so a null argument throws a NullPointerException here.
    instance.globalPreferences = globalPreferences.getAppPreferences();
  }
}
