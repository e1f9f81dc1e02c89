/*
 * Declares one method that accepts an AlarmNormalFragment so an implementer can inject its
 * members.
 */
package realtime;

import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment;

public interface AlarmNormalFragmentInjector {
  void inject(AlarmNormalFragment alarmNormalFragment);
}
