/*
 * Supplies field injection for DetailDisclosureActivity; the static helper assigns the given
 * AmplitudeTracker directly to the activity's amplitudeTracker field.
 */
package o;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

public final class DetailDisclosureActivityInjector implements Injector<DetailDisclosureActivity> {
    public static void injectAmplitudeTracker(DetailDisclosureActivity detailDisclosureActivity, AmplitudeTracker amplitudeTracker) {
        detailDisclosureActivity.amplitudeTracker = amplitudeTracker;
    }
}
