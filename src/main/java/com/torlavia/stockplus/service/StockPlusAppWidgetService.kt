package com.torlavia.stockplus.service

import android.content.Intent
import app.FavoriteAssetRemoteViewsFactory
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import javax.inject.Inject
import o.AppWidgetSettingSource
import shared.SessionManager

/**
 * The home screen widget's list service: each widget's list is built by a
 * [FavoriteAssetRemoteViewsFactory] over the favourite group the widget's setting names.
 */
class StockPlusAppWidgetService : o.BaseWidgetService() {

    @Inject
    lateinit var favoriteAssetRepository: FavoriteAssetRepository

    @Inject
    lateinit var widgetRepository: AppWidgetSettingSource

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        FavoriteAssetRemoteViewsFactory(
            applicationContext,
            intent,
            favoriteAssetRepository,
            widgetRepository,
            SessionManager,
        )
}
