/*
 * Builds the header item for a stock's detail summary from its topics, its financial company
 * summary and optional listing metadata. Named topics are collected, the two dates are
 * reformatted, and a market cap is scaled by priceMultiplier. It also writes listedShareCount back
 * onto the view model as a side effect. The resulting labelled detail rows follow a fixed order,
 * and any row value may be null.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.core.model.financial.FinancialSummaryResponse
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.model.data.detail.TopicResponse
import common.DateFormats as DateConverter
import common.DisplayFormatter
import common.ListingInfo
import o.NumberFormatter
import common.StockMeta

internal suspend fun DetailSummaryViewModel.createHeaderItem(
    topicResponse: TopicResponse,
    response: FinancialSummaryResponse,
    meta: StockMeta?,
): DetailSummaryListItem.Header {
    // Topics without a name are dropped, and the rest keep their response order.
    val topics =
        topicResponse.topics.mapNotNull { topic ->
            val topicName = topic.name ?: return@mapNotNull null
            DetailSummaryListItem.Header.Topic(topic.id, topicName)
        }

    val company = response.companySummary
    // A "yyyy-MM-dd" date becomes "yyyy.MM.dd", so 2001-03-15 turns into 2001.03.15.
    val establishmentDate =
        DateConverter.convert(
            date = company.establishmentDate,
            format = "yyyy-MM-dd",
            targetFormat = "yyyy.MM.dd",
        )
    val listingDate =
        DateConverter.convert(
            date = company.listingDate,
            format = "yyyy-MM-dd",
            targetFormat = "yyyy.MM.dd",
        )

    // If meta is not a ListingInfo, the currency, the exchange country and the market are all
    // absent.
    val listingInfo = meta as? ListingInfo
    val currency = listingInfo?.currency

    // The view model stores 0 when the count is null, while the display string below stays null.
    listedShareCount = company.listedShareCount ?: 0L
    // The second argument is true only for a Korean exchange.
    val code =
        DisplayFormatter.formatCode(
            this@createHeaderItem.code,
            listingInfo?.exchangeCountry == ExchangeCountry.KOREA,
        )
    val anchor = marketCap
    // This is null when marketCap is null; otherwise, for example, 500 with a multiplier of 2.0
    // gives 1000.0.
    val anchorMarketCap = anchor?.let { it.toDouble() * priceMultiplier }
    val rank =
        company.marketCapRank?.let {
            // A missing market falls back to Market.UNKNOWN.
            DetailSummaryListItem.Header.Rank(it, listingInfo?.market ?: Market.UNKNOWN)
        }
    val sector = company.wicsSectorName
    val url = company.url

    val listedSharesStr = company.listedShareCount?.let { "${NumberFormatter.format(it, 0)}주" }
    val parValueStr =
        company.parValue?.let { value ->
            if ("KRW".equals(currency, ignoreCase = true)) {
                "${NumberFormatter.format(value, 0)}원"
            } else {
                "${NumberFormatter.format(value, 2)}${currency}"
            }
        }

    // A provider result of 12 becomes "12월", and a null result leaves the row value null.
    val progressMonth =
        settlementMonthProvider.fetch(this@createHeaderItem.code)?.let {
            "${it}월"
        }

    // Both phone rows carry the Tel type, and the other rows use the default type.
    val items =
        listOf(
            DetailSummaryListItem.Header.MoreData("상장주식수", listedSharesStr),
            DetailSummaryListItem.Header.MoreData("액면가", parValueStr),
            DetailSummaryListItem.Header.MoreData("결산월", progressMonth),
            DetailSummaryListItem.Header.MoreData(
                title = "대표번호",
                value = company.tel,
                type = DetailSummaryListItem.Header.MoreData.Type.Tel,
            ),
            DetailSummaryListItem.Header.MoreData(
                title = "주식담당",
                value = company.irTel,
                type = DetailSummaryListItem.Header.MoreData.Type.Tel,
            ),
            DetailSummaryListItem.Header.MoreData("대표이사", company.ceo),
            DetailSummaryListItem.Header.MoreData("설립일", establishmentDate),
            DetailSummaryListItem.Header.MoreData("상장일", listingDate),
        )

    return DetailSummaryListItem.Header(
        country = code,
        lastMarketCap = anchorMarketCap,
        rank = rank,
        sector = sector,
        homepage = url,
        topics = topics,
        mores = items,
    )
}
