/*
 * Holds back a shared "ready" signal until an activity's window has drawn at least once.
 * onActivityReady adds a draw listener to each new activity's decor view. The first draw posts a
 * task through ViewTreeHelper that calls prepare, sets ReadyStateHolder's ready flag, sets
 * isReady, removes that listener and clears the tracked set. Once isReady is true, later
 * activities are skipped.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class FirstDrawTracker implements ActivityCallback {

    /**
     * Weak keys let tracked activities be garbage-collected; add returns false for an activity
     * already present, so one activity never gets a second listener.
     */
    final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    volatile boolean isReady;

    @Override
    public final void onActivityReady(final Activity activity) {
        if (isReady) {
            return;
        }
        if (!activities.add(activity)) {
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver o = decorView.getViewTreeObserver();
        final ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public final void onDraw() {
                // Kept in a local because inside the Runnable below, this refers to the Runnable,
                // not to the listener.
                final ViewTreeObserver.OnDrawListener drawListener = this;
                ViewTreeHelper.postOnDrawReady(new Runnable() {
                    @Override
                    public final void run() {
                        ReadyStateHolder holder = ReadyStateHolder.getInstance();
                        ViewTreeHelper.prepare();
                        holder.ready.set(true);
                        isReady = true;
                        /* Remove Listener */
                        decorView.getViewTreeObserver().removeOnDrawListener(drawListener);
                        activities.clear();
                    }
                });
            }
        };
        o.addOnDrawListener(listener);
    }

}
