/*
 * Models one search result as a sealed hierarchy of five asset kinds, each with a code, short code
 * and name. The base class derives display labels and alarm eligibility by switching on the
 * concrete subtype, so each `when` must cover every subtype. Mutable flags declared on the base
 * sit outside the data-class constructors, so `equals` ignores them.
 */
package com.torlavia.stockplus.model.data.search

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup
import o.FundamentalSummaryHolder as SummaryItem

/**
 * Asset item holder class.
 *
 */
sealed class SearchAssetItem
{
	abstract val code: String
	abstract val shortCode: String
	abstract val name: String

	var isRemoteSource: Boolean = false
	var isChecked: Boolean = false
	var summaryItem: SummaryItem? = null
	var isRequestedFundamental = false
	var isRecentHistory = false
	var isIntegratedSearchActionLog = true

	/** [isIntegratedSearchActionLog], for callers that ask it as a function. */
	@JvmName("checkIntegratedSearchActionLog")
	fun isIntegratedSearchActionLog(): Boolean = isIntegratedSearchActionLog

	/** [isAvailableAlarmRegister], for callers that ask it as a function. */
	@JvmName("checkAvailableAlarmRegister")
	fun isAvailableAlarmRegister(): Boolean = isAvailableAlarmRegister

	// Index stocks take the index label first. Other stocks show a Korean market name only for the
	// seven listed Korean and US markets, and an empty string otherwise. Futures show their raw
	// market string, with "DERIVATION" swapped for a fixed label, and an empty string when the
	// market is null.
	val marketName: String
		get() = when (this)
		{
			is Stock -> when
			{
				isIndex -> "지수"
				else    ->
				{
					when (val market = market)
					{
						Market.KOSPI, Market.KOSDAQ, Market.KONEX -> market.koreanName
						Market.NYS, Market.NAS, Market.NAI, Market.AMX -> market.koreanName
						else                                           -> ""
					}
				}
			}
			is Forex  -> ""
			is UStock -> "비상장"
			is Crix   -> "업비트"
			is Future -> market?.let {
				if (it == "DERIVATION") "파생" else it
			} ?: ""
		}

	// Null only for a non-index stock whose country is neither Korea nor USA, a null country
	// included. The index check runs first, so a Korean index gets the index label.
	val eventDetailName: String?
		get() = when (this)
		{
			is Stock  -> when
			{
				isIndex                          -> "지수"
				exchangeCountry == ExchangeCountry.KOREA -> "국내주식"
				exchangeCountry == ExchangeCountry.USA  -> "미국주식"
				else                                    -> null
			}
			is Forex  -> "환율"
			is UStock -> "비상장"
			is Crix   -> "디지털자산"
			is Future -> "선물"
		}

	// Stocks qualify when their country is USA or Korea, or when they are an index. A future with
	// a null market qualifies, because null is not equal to "COMEX".
	val isAvailableAlarmRegister: Boolean
		get()
		{
			return when (this)
			{
				is Stock  ->
				{
					when
					{
						exchangeCountry == ExchangeCountry.USA    -> true
						exchangeCountry == ExchangeCountry.KOREA -> true
						isIndex                                  -> true
						else                                     -> false
					}
				}
				is Forex  -> true
				is UStock -> false
				is Crix   -> false
				is Future -> if (market == "COMEX") false else true
			}
		}

	class ItemCallbackImpl : DiffUtil.ItemCallback<SearchAssetItem>()
	{
		/**
		 * Rows match by short code alone, so two different subtypes sharing a short code count as
		 * the same row.
		 */
		override fun areItemsTheSame(oldItem: SearchAssetItem, newItem: SearchAssetItem) = oldItem.shortCode == newItem.shortCode

		/**
		 * Data-class equality compares only constructor properties, so changing only a base flag
		 * such as `isChecked` is not seen as a content change.
		 */
		override fun areContentsTheSame(oldItem: SearchAssetItem, newItem: SearchAssetItem) = oldItem == newItem
	}

	data class Stock(override val code: String,
					 override val shortCode: String,
					 override val name: String,
					 val englishName: String?,
					 val market: Market?,
					 val exchangeCountry: ExchangeCountry?,
					 val isIndex: Boolean,
					 val securityGroup: SecurityGroup?,
					 val eventLabel2: String,
					 val eventDetail1: String) : SearchAssetItem()
	{
		/**
		 * True also when `exchangeCountry` is null.
		 */
		val isForeignStock = exchangeCountry != ExchangeCountry.KOREA
		/**
		 * A null `securityGroup` passes the ETF, ETN and mutual fund exclusions.
		 */
		val isSupportFundamental = !isIndex && exchangeCountry == ExchangeCountry.KOREA && securityGroup != SecurityGroup.ETF && securityGroup != SecurityGroup.ETN && securityGroup != SecurityGroup.MUTUAL_FUND
	}

	data class Forex(override val code: String, override val shortCode: String, override val name: String) : SearchAssetItem()

	data class UStock(override val code: String, override val shortCode: String, override val name: String) : SearchAssetItem()

	data class Crix(override val code: String, override val shortCode: String, override val name: String, val pair: String) : SearchAssetItem()

	data class Future(
		override val code: String,
		override val shortCode: String,
		override val name: String,
		val englishName: String,
		val exchangeCountry: ExchangeCountry,
		val market: String?,
		val underlyingAssetId: String?
	) : SearchAssetItem()
}
