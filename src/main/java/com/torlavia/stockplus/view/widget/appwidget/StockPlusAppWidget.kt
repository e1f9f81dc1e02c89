/*
 * Renders the home-screen stock widget and turns its clicks into app navigation or a quote
 * refresh. updateWidget builds one RemoteViews per widget id and picks one of three states: a
 * login prompt, a group-selection prompt, or the configured favorite group. In each state it
 * attaches PendingIntents from createPendingIntent that broadcast back to this provider with one
 * of the private action strings. onReceive then dispatches on that action: it opens activities,
 * asks widgetRepository to refresh quotes, or redraws the widget. The widget id travels in
 * EXTRA_APPWIDGET_ID throughout and keys both the stored setting and the PendingIntent request
 * code.
 */
package com.torlavia.stockplus.view.widget.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.PowerManager
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.net.ConnectivityManagerCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.service.StockPlusAppWidgetService
import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.splash.SplashActivity
import com.torlavia.stockplus.util.AndroidUtilsKt.requestIgnoreBatteryOptimization
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.AnalyticsTracker
import o.ContextProvider as AppContextHolder
import o.BaseAppWidgetProvider
import o.ColorResolver
import common.ErrorLogger as CrashLogger
import o.DateFormatter
import common.ForegroundManager as ForegroundDetector
import common.Injected as Inject
import o.KakaoUserManager
import o.RestrictModeActivity
import common.SplitScreenLaunchUseCase
import o.AppWidgetSettingSource as WidgetRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class StockPlusAppWidget : BaseAppWidgetProvider() {
  @Inject
  lateinit var widgetRepository: WidgetRepository

  @Inject
  lateinit var kakaoUserManager: KakaoUserManager

  @Inject
  lateinit var foreground: ForegroundDetector

  @Inject
  lateinit var splitScreenLaunchUseCase: SplitScreenLaunchUseCase

  @Inject
  lateinit var applicationScope: CoroutineScope

  @Inject
  lateinit var mainDispatcher: CoroutineDispatcher

  /**
   * A missing widget id falls back to 0. The analytics event at the end is logged for every
   * action, including unrecognised ones, except when ACTION_TITLE returns early for lack of a
   * setting.
   */
  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
    val isButtonClick = intent.getBooleanExtra(EXTRA_BUTTON_CLICK, false)

    when (intent.action) {
      AppWidgetManager.ACTION_APPWIDGET_UPDATE, ACTION_UPDATE -> updateWidget(
        context,
        appWidgetManager,
        appWidgetId
      )
      // The template PendingIntent carries only the widget id and click flag, so the group, asset
      // and short-code extras arrive with the clicked row. indexOf yields -1 when shortCode is
      // null or not in the list. For example, with list [A, B, C] and shortCode B, index is 1 and
      // the detail list opens at B.
      ACTION_ITEM -> {
        val favoriteGroup = intent.getLongExtra("favorite_group", 0L)
        val assetId = intent.getLongExtra("favorite_asset", 0L)
        val shortCode = intent.getStringExtra("shortCode")
        val shortCodeList = intent.getStringArrayListExtra("short_code_list")?.toList() ?: emptyList()
        val index = shortCodeList.indexOf(shortCode)

        if(shortCode != null) {
          // The work runs in the injected application scope on the main dispatcher, so it can
          // suspend for the split-screen delay after onReceive has returned.
          applicationScope.launch(mainDispatcher) {
            if (!splitScreenLaunchUseCase.isInSplitScreen()) {
              val baseIntent = MainActivity.createIntentWithFavorite(context, favoriteGroup)
              baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              // The list variant needs a non-empty code that is found in the list and a group
              // other than 0; otherwise a single-item detail screen is opened for shortCode.
              val detailIntent =
                if (shortCode.isNotEmpty() && index != -1 && favoriteGroup != 0L) {
                  DetailActivity.createListIntent(context, "", shortCodeList, index).apply {
                    putExtra("favorite_group", favoriteGroup)
                  }
                } else {
                  DetailActivity.createIntent(context, shortCode)
                }
              // Launching both at once builds a back stack with main under detail. Only the first
              // intent carries NEW_TASK, which a non-activity context requires.
              context.startActivities(arrayOf(baseIntent, detailIntent))
              return@launch
            }

            // In split screen the main screen is opened first and the detail screen after a short delay
            context.startActivity(
              MainActivity.createIntentWithFavorite(context, favoriteGroup)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Main and detail are started separately here, and the detail start waits 100 ms after
            // main.
            delay(100L)
            if (shortCode.isNotEmpty() && index != -1 && favoriteGroup != 0L) {
              val listIntent = DetailActivity.createListIntent(context, "", shortCodeList, index).apply {
                putExtra("favorite_group", favoriteGroup)
              }
              context.startActivity(listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
              context.startActivity(
                DetailActivity.createIntent(context, shortCode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              )
            }
          }
        } else {
          // Without a short code, the asset id is handed to the main screen together with the
          // group.
          val intent = MainActivity.createIntentWithFavorite(context, favoriteGroup, assetId)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          context.startActivity(intent)
        }
      }
      ACTION_REFRESH -> {
        // createPendingIntent always sets this flag, so broadcasts from the widget buttons pass
        // the check. Broadcasts sent without the extra skip straight to the refresh.
        if (isButtonClick) {
          val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager
          val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          // Battery, Data saver Mode check
          if (powerManager.isPowerSaveMode) {
            // This check runs only in power-save mode. When Data Saver restricts this app, the
            // restriction screen is shown. When it is off or the app is exempt, exemption from
            // battery optimisation is requested if not already granted.
            when (ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager)) {
              ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_DISABLED,
              ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> {
                if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                  requestIgnoreBatteryOptimization(context, true)
                }
              }
              ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED -> {
                Intent(context, RestrictModeActivity::class.java).apply {
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  context.startActivity(this)
                }
              }
            }
          }
        }

        // The refresh is requested whatever the outcome of the checks above.
        widgetRepository.refreshQuotes(appWidgetId)
      }
      ACTION_SETTING -> {
        val startActivityIntent =
          Intent(context, StockPlusAppWidgetSettingActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Assigning flags replaces any existing ones rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
          }

        context.startActivity(startActivityIntent)
      }
      ACTION_TITLE -> {
        val setting = widgetRepository.getSetting(appWidgetId)
        // With no stored setting there is no group to open, so the handler returns, which also
        // skips the analytics log.
        if(setting == null) {
          return
        }
        val favoriteGroup = setting.favoriteGroupId
        val intent = MainActivity.createIntentWithFavorite(context, favoriteGroup)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
      }
      ACTION_START_APP -> {
        val goToIntent =
          Intent(context, SplashActivity::class.java)
        goToIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(goToIntent)
      }
    }
    AnalyticsTracker.logScreenEvent("위젯", "화면진입_위젯액션")
  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    appWidgetIds.forEach { appWidgetId ->
      updateWidget(context, appWidgetManager, appWidgetId)
    }
    AnalyticsTracker.logScreenEvent("위젯", "화면진입_위젯업데이트")
  }

  /**
   * Only the first id in the array is passed on, and an empty array is skipped so the index cannot
   * throw.
   */
  override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    if (appWidgetIds.isNotEmpty()) {
      widgetRepository.clearGroupItems(appWidgetIds[0])
    }
  }

  private fun updateWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
  ) {
    val views = RemoteViews(context.packageName, R.layout.layout_stock_plus_app_widget)
    // Intent.filterEquals ignores extras, so the intent is turned into its own URI and stored as
    // data. Intents for different widget ids then compare unequal, and the incrementing counter
    // makes each update unique as well.
    val updateAppWidgetIntent = Intent(context, StockPlusAppWidgetService::class.java).apply {
      putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      putExtra("random", randomCounter++)
      data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
    }
    views.setRemoteAdapter(R.id.appwidget_list_view, updateAppWidgetIntent)
    views.setEmptyView(R.id.appwidget_list_view, R.id.appwidget_empty_view)
    // List rows provide fill-in intents that are merged into this ACTION_ITEM template, which is
    // why createPendingIntent makes it mutable.
    views.setPendingIntentTemplate(
      R.id.appwidget_list_view,
      createPendingIntent(context, ACTION_ITEM, appWidgetId)
    )


    val setting = widgetRepository.getSetting(appWidgetId)
    if(setting != null) {
      // backgroundAlpha is a transparency percentage inverted to 0–255 opacity. For example, 30
      // gives 255 × 0.7 = 178.5, truncated to 178, and 100 gives 0. The divider is clamped to at
      // least 13, so it stays faintly visible.
      val backgroundAlpha = (255 * ((100 - setting.backgroundAlpha) / 100.toDouble())).toInt()
      views.setInt(R.id.appwidget_background, "setAlpha", backgroundAlpha)
      views.setInt(R.id.divider, "setAlpha", backgroundAlpha.coerceAtLeast(13))
      views.setImageViewResource(R.id.divider, if (setting.uiMode == UiMode.DARK) R.drawable.bg_gray80 else R.drawable.bg_gray20)
      views.setTextColor(R.id.appwidget_title, ColorResolver.surfaceColor(setting.uiMode, context))
      views.setTextColor(R.id.appwidget_refresh_time, ContextCompat.getColor(context, R.color.gray50))
      views.setInt(R.id.appwidget_refresh, "setColorFilter", ColorResolver.secondaryColor(setting.uiMode, context))
      views.setInt(R.id.appwidget_setting, "setColorFilter", ColorResolver.secondaryColor(setting.uiMode, context))
      views.setImageViewResource(R.id.appwidget_background, if(setting.uiMode == UiMode.DARK) R.drawable.bg_gray90_radius_12 else R.drawable.bg_white_radius_12)
    }

    // The login state is checked before the setting, so a signed-out user sees the login prompt
    // even when a group is configured. Every clickable area then opens the splash screen.
    if(!kakaoUserManager.isLoggedIn()) {
      val startAppIntent = createPendingIntent(context, ACTION_START_APP, appWidgetId)
      views.setOnClickPendingIntent(R.id.appwidget_title, startAppIntent)
      views.setOnClickPendingIntent(R.id.appwidget_refresh, startAppIntent)
      views.setOnClickPendingIntent(R.id.appwidget_setting, startAppIntent)
      views.setOnClickPendingIntent(R.id.appwidget_empty_view, startAppIntent)
      views.setTextViewText(R.id.appwidget_title, AppContextHolder.get()?.getString(R.string.app_name) ?: "")
      views.setViewVisibility(R.id.appwidget_refresh_time, View.GONE)
      views.setTextViewText(R.id.appwidget_empty_view, AppContextHolder.get()?.getString(R.string.appwidget_require_login) ?: "")
      // The list is notified even in this prompt state, so its adapter reloads before the
      // empty-view text is shown.
      appWidgetManager.apply {
        notifyAppWidgetViewDataChanged(appWidgetId, R.id.appwidget_list_view)
        updateAppWidget(appWidgetId, views)
      }
      return
    }

    // A missing setting or a group id of -1 means no group is chosen yet, so every clickable area
    // opens the settings screen.
    if(setting == null || setting.favoriteGroupId == -1L) {
      val startSettingIntent = createPendingIntent(context, ACTION_SETTING, appWidgetId)
      views.setOnClickPendingIntent(R.id.appwidget_title, startSettingIntent)
      views.setOnClickPendingIntent(R.id.appwidget_refresh, startSettingIntent)
      views.setOnClickPendingIntent(R.id.appwidget_setting, startSettingIntent)
      views.setOnClickPendingIntent(R.id.appwidget_empty_view, startSettingIntent)
      views.setTextViewText(R.id.appwidget_title, AppContextHolder.get()?.getString(R.string.app_name) ?: "")
      views.setViewVisibility(R.id.appwidget_refresh_time, View.GONE)
      views.setTextViewText(R.id.appwidget_empty_view, AppContextHolder.get()?.getString(R.string.appwidget_select_group) ?: "")
      appWidgetManager.apply {
        notifyAppWidgetViewDataChanged(appWidgetId, R.id.appwidget_list_view)
        updateAppWidget(appWidgetId, views)
      }
      return
    }

    // From here on setting is known to be non-null and to have a group. Each button gets its own
    // action, and the empty view has no click handler.
    views.setOnClickPendingIntent(
      R.id.appwidget_title,
      createPendingIntent(context, ACTION_TITLE, appWidgetId)
    )
    views.setOnClickPendingIntent(
      R.id.appwidget_refresh,
      createPendingIntent(context, ACTION_REFRESH, appWidgetId)
    )
    views.setOnClickPendingIntent(
      R.id.appwidget_setting,
      createPendingIntent(context, ACTION_SETTING, appWidgetId)
    )

    views.setTextViewText(R.id.appwidget_title, setting.name)
    views.setTextViewText(
      R.id.appwidget_empty_view,
      AppContextHolder.get()?.getString(R.string.empty_favorite_stock_in_group) ?: ""
    )
    // A ParseException is logged and rendering continues. The visibility and text set just below
    // are applied either way.
    try {
      views.setTextViewText(
        R.id.appwidget_refresh_time,
        DateFormatter.reformat(DateFormatter.parse(Date()), "MM.dd HH:mm")
      )
    } catch (e: ParseException) {
      CrashLogger.log(e)
    }
    views.setViewVisibility(R.id.appwidget_refresh_time, View.VISIBLE)
    views.setTextViewText(
      R.id.appwidget_refresh_time,
      DateFormatter.format(Date(), "MM.dd HH:mm")
    )

    // The list data is notified first so the collection reloads along with the new views.
    appWidgetManager.apply {
      notifyAppWidgetViewDataChanged(appWidgetId, R.id.appwidget_list_view)
      updateAppWidget(appWidgetId, views)
    }
  }

  companion object {
    private const val ACTION_START_APP = "com.torlavia.stockplus.app_widget.START_APP"
    private const val ACTION_TITLE = "com.torlavia.stockplus.app_widget.TITLE"
    private const val ACTION_SETTING = "com.torlavia.stockplus.app_widget.SETTING"
    private const val ACTION_ITEM = "com.torlavia.stockplus.app_widget.ITEM"
    private const val ACTION_REFRESH = "com.torlavia.stockplus.app_widget.REFRESH"
    private const val ACTION_UPDATE = "com.torlavia.stockplus.app_widget.UPDATE"
    private const val EXTRA_BUTTON_CLICK = "widget_button_click"

    /**
     * The request code is the widget id. The data URI encodes the action and extras, so the
     * PendingIntents for each action and widget stay distinct.
     */
    private fun createPendingIntent(
      context: Context,
      action: String,
      appWidgetId: Int
    ): PendingIntent {
      val buttonIntent = Intent(context, StockPlusAppWidget::class.java)
      buttonIntent.action = action
      buttonIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      buttonIntent.putExtra(EXTRA_BUTTON_CLICK, true)
      buttonIntent.data = Uri.parse(buttonIntent.toUri(Intent.URI_INTENT_SCHEME))

      // FLAG_CANCEL_CURRENT discards any earlier matching PendingIntent, so stale extras are not
      // reused. FLAG_MUTABLE lets the item template receive fill-in extras from list rows.
      val flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
      return PendingIntent.getBroadcast(context, appWidgetId, buttonIntent, flag)
    }

    /**
     * This counter lives in the companion, so it is shared by all widget ids. It restarts from 0
     * whenever the process starts.
     */
    private var randomCounter: Long = 0
  }
}
