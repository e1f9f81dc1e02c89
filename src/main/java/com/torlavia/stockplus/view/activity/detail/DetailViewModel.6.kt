package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import common.AssetDisplaySettings
import common.AssetMaster
import common.AssetProfitCalculator
import o.BaseViewModel
import common.CrixMasterRepository
import common.DecimalScale
import common.DefaultDecimalScale
import common.DetailEffect
import common.FavoriteHolding
import realtime.Ticker

class DetailViewModel(
    private val crixMasterRepository: CrixMasterRepository,
    private val displaySettings: AssetDisplaySettings
) : BaseViewModel() {

    internal val uiState: StateFlow<UiState>

    val effect: Flow<DetailEffect>

    private val chartSettings = hashMapOf<String, Ticker>()

    private suspend fun loadFavoriteGroupAssets(groupId: Long): List<AssetMaster> {
        val favoriteGroup = FavoriteAssetManager.getFavoriteGroup(groupId) ?: return emptyList()
        val searchFavoriteGroupItems = favoriteGroup.favoriteAssetList
        return when (favoriteGroup.type) {
            // For these types the result follows the favorite order, and favorites with no
            // matching master are dropped.
            PageGroupInterface.Type.CRIX_CRYPTO, PageGroupInterface.Type.CRIX_COMMODITY -> {
                crixMasterRepository.getAssetMasters(searchFavoriteGroupItems.map { it.asset.code })
                    .associateBy { it.assetCode() }
                    .let { assetsByCode ->
                        searchFavoriteGroupItems.filterNot { it.isHidden }.mapNotNull { favoriteAsset ->
                            assetsByCode[favoriteAsset.asset.code]
                        }
                    }
            }
            PageGroupInterface.Type.CRIX_EXCHANGE -> {
                run {
                    // A failed lookup is treated as no masters found, so every holding falls back
                    // to its raw asset code instead of aborting the whole group.
                    val crixMasterMap = runCatching {
                        crixMasterRepository.getCrixMasterMap(searchFavoriteGroupItems.map { it.asset.code })
                    }.getOrDefault(emptyMap())

                    // Keyed by the resolved crix code when the master is known, else by the raw
                    // asset code; a later item with the same key replaces the earlier one, so
                    // duplicates keep only the last holding.
                    val componentsByAssetCode = searchFavoriteGroupItems.associateByTo(
                        HashMap<String, FavoriteHolding>(),
                        keySelector = { favoriteAsset ->
                            val favoriteAssetCode = favoriteAsset.asset.code
                            crixMasterMap[favoriteAssetCode]?.code ?: favoriteAssetCode
                        },
                        valueTransform = { favoriteAsset ->
                            val favoriteAssetCode = favoriteAsset.asset.code
                            val isUsdtAsset = favoriteAssetCode == "USDT"
                            val crixMaster = crixMasterMap[favoriteAssetCode]
                            // Tickers needed to convert BTC or USDT quoted prices into KRW
                            val requiredMarketCodes = when (crixMaster?.quoteCurrencyCode) {
                                "BTC" -> setOf("CRIX.UPBIT.KRW-BTC")
                                "USDT" -> setOf("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.USDT-BTC")
                                else -> {
                                    if (isUsdtAsset) {
                                        setOf("CRIX.UPBIT.KRW-BTC", "CRIX.UPBIT.USDT-BTC")
                                    } else {
                                        emptySet()
                                    }
                                }
                            }
                            FavoriteHolding(
                                crixMaster,
                                if (crixMaster?.marketState != "DELISTED") crixMaster?.code else null,
                                if (isUsdtAsset) "USDT" else crixMaster?.baseCurrencyCode ?: favoriteAssetCode,
                                if (isUsdtAsset) "KRW" else crixMaster?.quoteCurrencyCode,
                                isUsdtAsset,
                                crixMaster?.let { DecimalScale.from(it) } ?: DefaultDecimalScale,
                                DefaultDecimalScale,
                                requiredMarketCodes,
                                BigDecimal(favoriteAsset.quantity.toString()),
                                BigDecimal((favoriteAsset.customAveragePrice?.toDouble() ?: favoriteAsset.averagePrice).toString())
                            )
                        }
                    )

                    // The union of each holding's own market and the conversion markets it needs,
                    // deduplicated so each ticker is loaded once.
                    val requiredMarketCodes = componentsByAssetCode.values
                        .mapNotNull { component -> component.marketCode }
                        .toSet() + componentsByAssetCode.values
                        .map { component -> component.requiredMarketCodes }
                        .flatten()
                        .toSet()

                    // Tickers are only needed to value holdings for the small-asset filter, so
                    // they are loaded only when that setting is on.
                    if (displaySettings.isSmallAssetHidden()) {
                        loadTickers(requiredMarketCodes)
                    }

                    // Hidden favorites are skipped; the remaining ones keep the group's stored
                    // order.
                    searchFavoriteGroupItems
                        .filterNot { it.isHidden }
                        .mapNotNull { favoriteAsset ->
                            val component =
                                componentsByAssetCode[favoriteAsset.crixCode.orEmpty()]
                                    ?: componentsByAssetCode[favoriteAsset.asset.code]

                            if (component != null) {
                                if (displaySettings.isSmallAssetHidden()) {
                                    val profitCalculator = when {
                                        component.isUsdtAsset -> AssetProfitCalculator.calculateUsdt(
                                            chartSettings["CRIX.UPBIT.KRW-BTC"]?.tradePrice?.toDouble()?.let { upbitKrwBtcTradePrice ->
                                                val upbitUsdtBtcTradePrice = chartSettings["CRIX.UPBIT.USDT-BTC"]?.tradePrice?.toDouble()
                                                if (upbitUsdtBtcTradePrice != null) {
                                                    // Double division here has no zero guard, unlike the
                                                    // BigDecimal path below; a zero USDT-BTC price gives
                                                    // an infinite rate.
                                                    upbitKrwBtcTradePrice / upbitUsdtBtcTradePrice
                                                } else {
                                                    null
                                                }
                                            },
                                            component.quantity,
                                            component.averagePrice,
                                            BigDecimal((favoriteGroup.commissionRate / 100.0).toString())
                                        )

                                        else -> {
                                            AssetProfitCalculator.calculate(
                                                component.crixMaster as? CrixMaster,
                                                chartSettings[component.marketCode],
                                                null,
                                                component.quoteCurrencyCode?.let {
                                                    when (it) {
                                                        "USDT" -> {
                                                            val upbitKrwBtcTradePrice = chartSettings["CRIX.UPBIT.KRW-BTC"]?.let { ticker -> BigDecimal(ticker.tradePrice.toString()) }
                                                            val upbitUsdtBtcTradePrice = chartSettings["CRIX.UPBIT.USDT-BTC"]?.let { ticker -> BigDecimal(ticker.tradePrice.toString()) }

                                                            // The positive check keeps the divide from throwing
                                                            // on a zero USDT-BTC price; with KRW-BTC 90,000,000
                                                            // and USDT-BTC 60,000 the KRW per USDT rate is 1500.
                                                            if (upbitKrwBtcTradePrice != null && upbitUsdtBtcTradePrice != null && upbitUsdtBtcTradePrice > BigDecimal.ZERO) {
                                                                // The result keeps the scale of the KRW-BTC price,
                                                                // rounded half-even, so a whole-number KRW price
                                                                // yields a whole-number rate.
                                                                upbitKrwBtcTradePrice.divide(upbitUsdtBtcTradePrice, RoundingMode.HALF_EVEN)
                                                            } else {
                                                                null
                                                            }
                                                        }

                                                        "BTC" -> {
                                                            chartSettings["CRIX.UPBIT.KRW-BTC"]?.let { ticker -> BigDecimal(ticker.tradePrice.toString()) }
                                                        }

                                                        "KRW" -> {
                                                            null
                                                        }

                                                        else -> null
                                                    }
                                                },
                                                component.quantity,
                                                component.averagePrice,
                                                BigDecimal((favoriteGroup.commissionRate / 100.0).toString())
                                            )

                                        }
                                    }

                                    // Holdings valued under 10,000 are left out
                                    if (profitCalculator.evaluation.amount < BigDecimal.valueOf(10000L)) {
                                        // Holdings with a valuation below the threshold are
                                        // dropped from the list when the small-asset setting is
                                        // on.
                                        null
                                    } else {
                                        // Both branches return the master by asset code, so a
                                        // holding whose master was not found is dropped even when
                                        // it passes the filter.
                                        crixMasterMap[favoriteAsset.asset.code]
                                    }

                                } else crixMasterMap[favoriteAsset.asset.code]
                            } else null
                        }
                }
            }
            else -> emptyList()
        }
    }

}
