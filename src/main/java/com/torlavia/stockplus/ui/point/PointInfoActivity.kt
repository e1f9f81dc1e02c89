/*
 * Builds a point information screen in Compose with two titled sections, each holding one menu
 * item. The first item calls launchSyncOrMain, which asks FavoriteAssetManager for
 * securities-holding groups and checks each group's firm key with the injected repository. It then
 * opens either MainActivity on the first accepted group or HoldingAssetSyncActivity. The second
 * item opens NotificationSettingActivity and logs a click event. Because launchSyncOrMain reads a
 * lateinit injected field, it must run only after injection.
 */
package com.torlavia.stockplus.ui.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import javax.inject.Inject
import o.TopBar as AppBar
import app.BaseActivity
import realtime.EventLogger
import common.AppTheme
import realtime.MenuItem
import realtime.MenuTitle
import common.TradeSecuritiesRepository

class PointInfoActivity : o.GeneratedComponentActivity() {

    /**
     * Only launchSyncOrMain reads this field; as a lateinit property, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    companion object {
        /**
         * JvmStatic lets Java code call createIntent as a static method; the returned intent
         * carries no extras.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, PointInfoActivity::class.java)

        // Opens the first holding group accepted by the repository check, or the sync screen when there is none.
        fun launchSyncOrMain(activity: PointInfoActivity) {
            // firstOrNull stops at the first group whose firm key passes isConnected. When several
            // groups pass, the order returned by groupsOfTypes decides which one opens, and later
            // groups are never checked.
            val group = FavoriteAssetManager.groupsOfTypes(listOf(PageGroupInterface.Type.SecuritiesHolding)).firstOrNull {
                activity.tradeSecuritiesRepository.isConnected(it.securityFirmKey)
            }
            // Null covers two cases: there are no holding groups at all, or no group's firm
            // passes isConnected. Both cases go to the sync screen.
            if (group == null) {
                // This is the same string that the alarm click below passes to EventLogger as its
                // first argument.
                activity.startActivity(HoldingAssetSyncActivity.createIntent(activity, "포인트안내"))
            } else {
                // The chosen group's id is passed on with clearTop set to true, so the main screen
                // receives which favorite group to show.
                activity.startActivity(
                    MainActivity.createIntentWithFavorite(
                        activity,
                        group.id,
                        clearTop = true,
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Because padding comes before background in the modifier chain, the background is
                // drawn only inside the area that stays clear of the top bar.
                Scaffold(
                    topBar = {
                        AppBar(
                            title = stringResource(R.string.point_info),
                            elevation = 0.dp,
                            onBackClick = { finish() },
                        )
                    }
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .background(colorResource(id = R.color.bg_content)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This first section covers saving points; its button does not log an
                        // event, unlike the alarm button below.
                        MenuTitle(
                            text = stringResource(R.string.point_save_info)
                        )
                        MenuItem(
                            title = stringResource(id = R.string.point_sync_holding_asset_title),
                            subtitle = stringResource(id = R.string.point_sync_holding_asset_subtitle),
                            buttonText = stringResource(id = R.string.point_sync_holding_asset_button),
                            onClick = {
                                launchSyncOrMain(this@PointInfoActivity)
                            }
                        )

                        MenuTitle(
                            text = stringResource(R.string.point_use_info)
                        )
                        // The alarm button opens notification settings first and then logs the
                        // click. The log call runs on every click, whatever the settings screen
                        // does.
                        MenuItem(
                            title = stringResource(id = R.string.point_alarm_setting_title),
                            subtitle = stringResource(id = R.string.point_alarm_setting_subtitle),
                            buttonText = stringResource(id = R.string.alarm_add),
                            onClick = {
                                startActivity(Intent(this@PointInfoActivity, NotificationSettingActivity::class.java))
                                EventLogger.logEvent("포인트안내", "설정가 알림 등록 클릭")
                            }
                        )

                    }
                }
            }
        }
    }

}
