/*
 * Stores each home-screen widget's setting as JSON under its widget id and refreshes the quotes of
 * the favorite assets in that widget's group. Settings pass through settingsStore as JSON text and
 * are rebuilt as StockPlusAppWidgetSetting objects. The group helpers read every setting and write
 * changed ones back through saveSetting. refreshQuotes reads a setting, loads its group's items,
 * overwrites their quotes with live fetches per asset type, saves the items and then broadcasts a
 * widget update. A new refresh for a widget id cancels the one tracked before it.
 */
package o

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.quotation.Change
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
import realtime.QuoteRepository

class AppWidgetSettingRepository(
  private val context: Context,
  private val itemRepository: AppWidgetFavoriteAssetRepository,
  private val quoteRepository: QuoteRepository,
  private val settingsStore: SettingsStore,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher
) : AppWidgetSettingSource {

  /**
   * Holds the latest refresh job per widget id so the next request for that id can cancel it;
   * finished jobs stay here until replaced.
   */
  private val refreshJobs = mutableMapOf<Int, Job>()

  /**
   * A null result from the store yields an empty list.
   */
  override fun getSettings(): List<StockPlusAppWidgetSetting> = mutableListOf<StockPlusAppWidgetSetting>().also { settings ->
    settingsStore.all?.forEach {
      try {
        // Each store key is read as the widget id, and the value is turned into text and parsed as
        // JSON.
        settings.add(StockPlusAppWidgetSetting(it.key.toInt(), JSONObject("${it.value}")))
      } catch (exception: JSONException) {
        // An entry whose value is not valid JSON is logged and skipped, so the list holds only the
        // entries that parse.
        Logger.Default.error(exception)
      }
    }
  }

  override fun getSetting(appWidgetId: Int): StockPlusAppWidgetSetting? = try {
    // Returns null both when no entry exists for the id and, through the catch, when the stored
    // text is not valid JSON.
    settingsStore.get(appWidgetId = appWidgetId)?.let { StockPlusAppWidgetSetting(appWidgetId, JSONObject(it)) }
  } catch (exception: JSONException) {
    Logger.Default.error(exception)
    null
  }

  override fun saveSetting(setting: StockPlusAppWidgetSetting) {
    try {
      // The setting is serialized with toJSONObject and wrapped in a JSONObject before storing; a
      // JSONException is logged and nothing is saved.
      settingsStore.save(appWidgetId = setting.id, settings = JSONObject(setting.toJSONObject()))
    } catch (exception: JSONException) {
      Logger.Default.error(exception)
    }
  }

  /**
   * Each call reads and parses every stored setting, then keeps those whose favoriteGroupId equals
   * groupId.
   */
  override fun getSettingsByGroup(groupId: Long): List<StockPlusAppWidgetSetting> = getSettings().filter { it.favoriteGroupId == groupId }

  override fun resetGroups() = getSettings().forEach {
    // -1 marks a setting with no group; every setting is detached and saved back one at a time.
    it.favoriteGroupId = -1
    saveSetting(setting = it)
  }

  /**
   * Only the first matching setting is detached, saved and returned; any other setting with the
   * same group keeps it, and null is returned when none match.
   */
  override fun findFirstByGroup(groupId: Long) = getSettingsByGroup(groupId = groupId).firstOrNull()?.also {
    it.favoriteGroupId = -1
    saveSetting(setting = it)
  }

  override fun refreshQuotes(appWidgetId: Int) {
    // Cancelling before launching means that of two quick requests for the same widget, the later
    // one replaces the earlier.
    refreshJobs[appWidgetId]?.cancel()
    refreshJobs[appWidgetId] = scope.launch(dispatcher) {
      // A widget with no readable setting ends the job without any broadcast.
      val setting = getSetting(appWidgetId = appWidgetId) ?: return@launch
      // A failing lookup counts as an empty group, so the widget is still redrawn from what is
      // stored.
      val items = runCatching { itemRepository.findByGroupId(groupId = setting.favoriteGroupId) }
        .getOrDefault(listOf()).toMutableList()
      // The stored rows keep their last quotes; the live fetch overwrites them wherever the API
      // returned a quote, and the items are saved only after it.
      if (items.isNotEmpty()) {
        // setQuote replaces entries of items with updated copies, so the list passed to update
        // carries the new quotes.
        withContext(dispatcher) { updateQuotes(items = items) }
        itemRepository.update(assets = items)
      }
      Intent(context, StockPlusAppWidget::class.java).apply {
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // The intent targets StockPlusAppWidget explicitly and carries only this widget's id.
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      }.let { context.sendBroadcast(it) }
    }
  }

  override fun clearGroupItems(appWidgetId: Int) {
    // Only the delete runs on dispatcher. This job is not kept in refreshJobs, so it does not
    // cancel a refresh of the same widget.
    scope.launch {
      getSetting(appWidgetId = appWidgetId)?.let {
        withContext(dispatcher) { itemRepository.deleteByGroupId(groupId = it.favoriteGroupId) }
      }
    }
  }

  /**
   * Each asset type is fetched on its own. A failed request leaves those items with their stored
   * values instead of aborting the others.
   */
  private suspend fun CoroutineScope.updateQuotes(items: MutableList<AppWidgetFavoriteAsset>) {

    // 주식
    items.filter { it.assetType == AssetType.Stock }.map { it.apiCode }.takeIf { it.isNotEmpty() }?.let { stocks ->
      stocks.chunked(50).map { subStocks ->
        async { runCatching { quoteRepository.fetchStockPrices(codes = subStocks) }.getOrDefault(listOf()) }
      }.awaitAll().flatten().forEach { quote ->
        items.setQuote(quote.code, quote.price, quote.change, quote.changePrice, quote.changeRate, quote.volume)
      }
    }

    // 외환
    items.filter { it.assetType == AssetType.Forex }.map { it.apiCode }.takeIf { it.isNotEmpty() }?.let { forexes ->
      runCatching { quoteRepository.fetchForexQuotes(codes = forexes) }.getOrDefault(listOf()).forEach { quote ->
        items.setQuote(quote.code, quote.basePrice, quote.change, quote.changePrice, quote.changeRate, 0.0)
      }
    }

    // Crix
    items.filter { it.assetType == AssetType.Crix }.map { it.apiCode }.takeIf { it.isNotEmpty() }?.let { crixes ->
      runCatching { quoteRepository.fetchCrixQuotes(codes = crixes) }.getOrDefault(listOf()).forEach { quote ->
        items.setQuote(quote.code, quote.price, quote.change, quote.changePrice, quote.changeRate, quote.volume)
      }
    }

    // 선물
    items.filter { it.assetType == AssetType.Future }.map { it.apiCode }.takeIf { it.isNotEmpty() }?.let { futures ->
      runCatching { quoteRepository.fetchFutureQuotes(codes = futures) }.getOrDefault(listOf()).forEach { quote ->
        items.setQuote(quote.code, quote.tradePrice, quote.change, quote.changePrice, quote.changeRate, quote.accTradeVolume)
      }
    }
  }
}

/** The code the quote calls take: the row's code (a coin's market code), else its short code. */
private val AppWidgetFavoriteAsset.apiCode: String
  get() = code ?: shortCode.orEmpty()

/** Puts the quote into the first row of [apiCode]; a code no row has changes nothing. */
private fun MutableList<AppWidgetFavoriteAsset>.setQuote(
  apiCode: String,
  price: Double,
  change: Change,
  changePrice: Double,
  changeRate: Double,
  volume: Double
) {
  val index = indexOfFirst { it.apiCode == apiCode }
  if (index < 0) return
  this[index] = this[index].copy(
    tradePrice = price,
    change = change,
    changePrice = changePrice,
    changeRate = changeRate,
    globalAccTradeVolume = volume
  )
}
