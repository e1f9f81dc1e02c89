/*
 * Injector helper whose only member, a static method, assigns an AmplitudeTracker to a
 * NoticeListActivity's field.
 */
package o;

import com.torlavia.stockplus.ui.notice.NoticeListActivity;

public final class NoticeListActivityInjector implements Injector<NoticeListActivity> {
    public static void injectAmplitudeTracker(NoticeListActivity noticeListActivity, AmplitudeTracker amplitudeTracker) {
        noticeListActivity.amplitudeTracker = amplitudeTracker;
    }
}
