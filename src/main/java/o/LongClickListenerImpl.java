/*
 * Long-click listener whose return value, which tells Android whether the long click was consumed,
 * comes from a static check on the stored FirebasePerformance instance.
 */
package o;

import com.google.firebase.perf.FirebasePerformance;

import android.view.View;

public final class LongClickListenerImpl implements View.OnLongClickListener {
    public final FirebasePerformance performance;

    public LongClickListenerImpl(FirebasePerformance firebasePerformance) {
        this.performance = firebasePerformance;
    }

    @Override
    public final boolean onLongClick(View view) {
        return FirebasePerformance.isValidPerfMetric(this.performance);
    }
}
