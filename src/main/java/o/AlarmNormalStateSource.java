package o;

import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalType;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * 일반 알림(AlarmNormalType) ON/OFF 상태 소스.
 */
public interface AlarmNormalStateSource {

    /**
     * 주어진 알림 타입들의 ON/OFF 상태를 조회.
     */
    Object fetchStates(java.util.List<? extends AlarmNormalType> allTypes,
                       Continuation<? super Map<AlarmNormalType, Boolean>> continuation);

    /**
     * 단일 알림 타입의 ON/OFF 상태를 반영하고 결과를 반환.
     */
    Object setEnabled(AlarmNormalType type, boolean enabled,
                      Continuation<? super Boolean> continuation);
}
