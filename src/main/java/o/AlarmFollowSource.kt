package o

import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalType

/**
 * Where the normal alarm settings are read and written (PlusFriendAlarmRepository): each type's
 * on/off state, and a change that reports whether it was applied.
 */
interface AlarmFollowSource {
    suspend fun getFollowState(types: List<AlarmNormalType>): Map<AlarmNormalType, Boolean>

    suspend fun setFollow(type: AlarmNormalType, follow: Boolean): Boolean
}
