package o

import app.CrixApi

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting
import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import common.QuoteApi

class AppWidgetSettingRepository(
  private val context: Context,
  private val quoteDao: AssetQuoteDao,
  private val itemRepository: ItemRepository,
  private val quoteApi: QuoteApi,
  private val crixApi: CrixApi,
  private val settingsStore: SettingsStore,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher
) : AppWidgetSettingSource {

  private val refreshJobs = mutableMapOf<Int, Job>()

  /**
   * Entries whose value fails to parse as JSON are logged and skipped, so one corrupt widget entry
   * does not hide the rest. A key that is not an integer throws NumberFormatException, which this
   * catch does not handle.
   */
  override fun getSettings(): List<StockPlusAppWidgetSetting> = mutableListOf<StockPlusAppWidgetSetting>().also { settings ->
    settingsStore.all?.forEach {
      try {
        settings.add(StockPlusAppWidgetSetting(appWidgetId = it.key.toInt(), settings = JSONObject("${it.value}")))
      } catch (exception: JSONException) {
        Logger.Default.error(exception)
      }
    }
  }

  override fun getSetting(appWidgetId: Int): StockPlusAppWidgetSetting? = try {
    settingsStore.get(appWidgetId = appWidgetId)?.let { StockPlusAppWidgetSetting(appWidgetId = appWidgetId, settings = JSONObject(it)) }
  } catch (exception: JSONException) {
    Logger.Default.error(exception)
    null
  }

  override fun saveSetting(setting: StockPlusAppWidgetSetting) {
    try {
      settingsStore.save(appWidgetId = setting.id, settings = setting.toJSONObject())
    } catch (exception: JSONException) {
      Logger.Default.error(exception)
    }
  }

  override fun getSettingsByGroup(groupId: Long): List<StockPlusAppWidgetSetting> = getSettings().filter { it.favoriteGroupId == groupId }

  /**
   * -1 is the value written to mark a widget as having no group.
   */
  override fun resetGroups() = getSettings().forEach {
    it.favoriteGroupId = -1
    saveSetting(setting = it)
  }

  /**
   * The first widget found on the group is detached by setting its group to -1 and is returned
   * already saved.
   */
  override fun findFirstByGroup(groupId: Long) = getSettingsByGroup(groupId = groupId).firstOrNull()?.also {
    it.favoriteGroupId = -1
    saveSetting(setting = it)
  }

  override fun refreshQuotes(appWidgetId: Int) {
    // Only one refresh runs per widget: a new request cancels the pending one, so an older result
    // cannot overwrite a newer one.
    refreshJobs[appWidgetId]?.cancel()
    refreshJobs[appWidgetId] = scope.launch(dispatcher) {
      val setting = getSetting(appWidgetId = appWidgetId) ?: return@launch
      // A failed group lookup counts as an empty group, so the widget is still told to update
      // below.
      val items = runCatching { itemRepository.findByGroup(groupId = setting.favoriteGroupId) }
        .getOrDefault(listOf())
      // Cached quotes are matched by key, so items with no cached entry show their placeholder and
      // are marked new.
      quoteDao.fetchValues(apiCodes = items.map { it.code }).associateBy { it.key() }.let { quotes ->
        items.forEach { it.isNew = quotes[it.code] == null }
        items.forEach {
          it.quote = when (val quote = quotes[it.code]) {
            null -> it.placeholder
            is CrixMaster -> quote.toQuoteValue()
            else -> QuoteValueConverter.convert(quote)
          }
        }
        // The live fetch runs after the cached values are set, overwriting them wherever the API
        // returned a quote, and the items are saved only after both steps.
        withContext(dispatcher) { updateQuotes(items = items, quotes = quotes) }
        itemRepository.save(items = items)
      }
      // This broadcast is sent even when the setting had no items, so the widget always redraws
      // after a refresh.
      Intent(context, StockPlusAppWidget::class.java).apply {
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      }.let { context.sendBroadcast(it) }
    }
  }

  override fun clearGroupItems(appWidgetId: Int) {
    scope.launch {
      getSetting(appWidgetId = appWidgetId)?.let {
        withContext(dispatcher) { itemRepository.clearGroup(groupId = it.favoriteGroupId) }
      }
    }
  }

  /**
   * Each asset type is fetched on its own. A failed request leaves those items with their cached
   * values instead of aborting the others.
   */
  private suspend fun CoroutineScope.updateQuotes(items: List<ItemBinding3>, quotes: Map<String, QuoteValue>) {

    // 주식
    items.filter { it.assetType == AssetType.Stock }.map { it.apiCode }.takeIf { it.isNotEmpty() }?.let { stocks ->
      stocks.chunked(50).map { subStocks ->
        async { runCatching { quoteApi.fetchStocks(codes = subStocks.joinToString(",")).toList() }.getOrDefault(listOf()) }
      }.awaitAll().flatten().forEach { quote ->
        items.firstOrNull { it.code == quote.code }?.let {
          it.price = quote.price
          it.change = quote.change
          it.changePrice = quote.changePrice
          it.changeRate = quote.changeRate
          it.volume = quote.volume.toDouble()
        }
      }
    }

    // 외환
    items.filter { it.assetType == AssetType.Forex }.joinToString(",") { it.apiCode }.takeIf { it.isNotEmpty() }?.let { forexes ->
      runCatching { quoteApi.fetchForex(codes = forexes) }.getOrDefault(listOf()).forEach { quote ->
        items.firstOrNull { it.code == quote.code }?.let {
          it.price = quote.basePrice
          it.change = quote.change
          it.changePrice = quote.changePrice
          it.changeRate = quote.changeRate
          // The forex response carries no volume here, so volume is set to 0.0.
          it.volume = 0.0
        }
      }
    }

    // Crix
    items.filter { it.assetType == AssetType.Crix }.joinToString(",") { it.apiCode }.takeIf { it.isNotEmpty() }?.let { crixes ->
      runCatching { crixApi.fetchCrix(code = crixes) }.getOrDefault(listOf()).forEach { quote ->
        items.firstOrNull { it.apiCode == quote.apiCode }?.let {
          it.price = quote.price
          it.change = quote.change
          it.changePrice = quote.changePrice
          it.changeRate = quote.changeRate
          // Crix volume is the sum of both fields, e.g. 100 plus 20 extra gives 120.
          it.volume = (quote.volume + quote.extraVolume)
        }
      }
    }

    // 선물
    items.filter { it.assetType == AssetType.Future }.joinToString(",") { it.apiCode }.takeIf { it.isNotEmpty() }?.let { futures ->
      runCatching { quoteApi.fetchFutures(futures = futures) }.getOrDefault(listOf()).forEach { quote ->
        items.firstOrNull { it.apiCode == quote.code }?.let {
          // The trade count comes from the cached quote, not the live one, and is 0 when no cached
          // futures quote exists.
          val count = when (val _quote = quotes[it.code]) {
            is FuturesQuote -> _quote.count?.toInt() ?: 0
            else -> 0
          }
          it.price = quote.tradePrice
          it.change = quote.change
          it.changePrice = quote.changePrice
          it.changeRate = quote.changeRate
          it.volume = quote.accTradeVolume
          it.count = count
        }
      }
    }
  }
}
