/*
 * Builds the stock detail top bar from the view model's schedule state. The state is collected as
 * Compose state, so the bar redraws when the title or following flag changes. A long click logs a
 * follow or unfollow event and then switches following through the view model. A click opens alarm
 * settings with the current pages value, and back uses the activity's back handling.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import core.DetailTopBar

private class DetailActivity13(private val activity: DetailActivity) {

    /**
     * 종목상세 상단 바를 구성하는 Composable.
     */
    @Composable
    operator fun invoke() {
        // ── 종목상세 탑 Bar ──────────────────────────────────────────

        val scheduleState by DetailActivity.getViewModel(activity).scheduleState.collectAsState()

        DetailTopBar(
            productName = scheduleState.title.orEmpty(),
            hasScheduledCalendar = scheduleState.isFollowing,
            alarmState = DetailActivity.getAlarmState(activity),
            onLongClick = {
                activity.tracker.trackEvent(
                    eventName = if (scheduleState.isFollowing) "언팔로우_클릭" else "팔로우_클릭",
                    screen = "종목상세",
                    component = "토론탭_액션바",
                    custom = DetailActivity.getViewModel(activity).product?.let {
                        // With no loaded product, the event carries an empty custom map.
                        mapOf("hashtags" to it.hashtags)
                    } ?: emptyMap(),
                )
                if (scheduleState.isFollowing) {
                    // This reads the same isFollowing value as the event name, so the logged event
                    // matches the action.
                    DetailActivity.getViewModel(activity).unfollow()
                } else {
                    DetailActivity.getViewModel(activity).follow()
                }
            },
            onClick = {
                DetailActivity.showAlarmSetting(activity, DetailActivity.getViewModel(activity).pages.value)
            },
            onBackButtonClick = {
                DetailActivity.handleBackPressed(activity)
            },
        )
    }
}
