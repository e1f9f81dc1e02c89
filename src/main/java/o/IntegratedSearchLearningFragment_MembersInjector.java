/*
 * Static helpers that assign an AmplitudeTracker and a ZendeskManager straight into an
 * IntegratedSearchLearningFragment's fields. Each call overwrites whatever the field held, and
 * nothing here checks for null.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment;

public final class IntegratedSearchLearningFragment_MembersInjector implements
    Injector<IntegratedSearchLearningFragment> {

  public static void injectAmplitudeTracker(
      IntegratedSearchLearningFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

  public static void injectZendeskUtils(
      IntegratedSearchLearningFragment instance, app.ZendeskManager zendeskUtils) {
    instance.zendeskUtils = zendeskUtils;
  }
}
