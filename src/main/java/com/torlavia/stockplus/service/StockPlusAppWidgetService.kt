package com.torlavia.stockplus.service

import android.content.Intent
import app.FavoriteAssetRemoteViewsFactory
import javax.inject.Inject
import o.AppWidgetFavoriteAssetRepository
import o.AppWidgetSettingSource
import shared.SessionManager

/**
 * The home screen widget's list service: each widget's list is built by a
 * [FavoriteAssetRemoteViewsFactory] from the stored widget assets of the favourite group the
 * widget's setting names.
 */
class StockPlusAppWidgetService : o.BaseWidgetService() {

    @Inject
    lateinit var appWidgetFavoriteAssetDAO: AppWidgetFavoriteAssetRepository

    @Inject
    lateinit var widgetRepository: AppWidgetSettingSource

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        FavoriteAssetRemoteViewsFactory(
            applicationContext,
            intent,
            appWidgetFavoriteAssetDAO,
            widgetRepository,
            SessionManager,
        )
}
