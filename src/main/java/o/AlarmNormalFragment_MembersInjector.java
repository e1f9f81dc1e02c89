/*
 * Gives static setters that store an AlarmStateCheck and a FenvoZaKey40 straight into fields of an
 * AlarmNormalFragment, so the fragment must already exist before either is called.
 */
package o;

import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment;

public final class AlarmNormalFragment_MembersInjector implements TapGestureDetectorKtdetectTapGestures219<AlarmNormalFragment> {
    public static void setAlarmStateCheck(AlarmNormalFragment alarmNormalFragment, AlarmStateCheck alarmStateCheck) {
        alarmNormalFragment.getAlarmStateCheck = alarmStateCheck;
    }

    public static void setAmplitudeTracker(AlarmNormalFragment alarmNormalFragment, FenvoZaKey40 fenvoZaKey40) {
        alarmNormalFragment.amplitudeTracker = fenvoZaKey40;
    }
}
