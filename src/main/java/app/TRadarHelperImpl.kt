/*
 * Turns on the TRadarSetting when a fixed friend id appears in an update list or, after a friend
 * is added, when a fetch shows that friend is followed. The added-friend path records in private
 * shared preferences that the check ran, and clearUpdateHistory deletes that record so the next
 * call checks again.
 */
package app

import android.content.Context

import androidx.core.content.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor

class TRadarHelperImpl @InjectConstructor constructor(
  private val context: Context,
  private val scope: CoroutineScope,
  private val bytes: PlusFriendsRepository,
) : TRadarHelper {
  override fun onFriendsUpdated(
    friendIds: List<String>,
  ) {
    Logger.Default.log("TRadarHelper log : turnOnTRadarSetting : ${friendIds.joinToString { it ?: "null" }}")
    if (friendIds.contains("2efc451af435")) {
      TRadarSetting.turnOn(context)
    }
  }

  override fun onAddedFriend() {
    Logger.Default.log("TRadarHelper log : turnOnTRadarSettingIfAddedFriend")
    val sp = context.getSharedPreferences("TRaderHelper", Context.MODE_PRIVATE)
    // The friend check runs only once until clearUpdateHistory removes the flag
    if (sp.getBoolean("setting_checked_trader_on_update", false)) return

    scope.launch {
      Logger.Default.log("TRadarHelper log : turnOnTRadarSettingIfAddedFriend : launch")
      val response = runCatching {
        // A failed fetch yields null and ends the coroutine without writing the flag, so a later
        // call tries again.
        bytes.fetchFriend("2efc451af435")
      }.getOrNull()
        ?: return@launch
      // The flag is written before the follow check, so a successful fetch stops further checks
      // even when the friend is not followed.
      sp.edit { putBoolean("setting_checked_trader_on_update", true) }
      if (response.data.friend.isFollowed) {
        TRadarSetting.turnOn(context)
      }
    }
  }

  override fun clearUpdateHistory() {
    Logger.Default.log("TRadarHelper log : clearUpdateHistory")
    context.getSharedPreferences("TRaderHelper", Context.MODE_PRIVATE).edit { remove("setting_checked_trader_on_update") }
  }
}
