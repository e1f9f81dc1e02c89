/*
 * Click listener tied to one FirebasePerformance instance; each click ignores the view and calls
 * the static FirebasePerformance.ProtoBufTypeBuilder with that instance.
 */
package o;

import com.google.firebase.perf.FirebasePerformance;

import android.view.View;

public final class PerformanceClickListener implements View.OnClickListener {
    public final FirebasePerformance performance;

    public PerformanceClickListener(FirebasePerformance firebasePerformance) {
        this.performance = firebasePerformance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FirebasePerformance.ProtoBufTypeBuilder(this.performance);
    }
}
