/*
 * Builds one Affiliates list item from a relationship response and an optional image response. It
 * reformats the report date, resolves the company name through findCompanyInfo or a dispatcher
 * lookup, maps the investee and investor lists to CompanyItem entries with formatted codes, and
 * attaches the logo URLs.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import realtime.CodeFormatter
import common.DateFormats as DateConverter

internal suspend fun DetailCompanyViewModel.setIconSize(
    reportCompaniesList: AffRelationShipResponse,
    imgList: AffImageResponse?
): DetailCompanyListItem {
    // The first eight characters of dartReportNo are parsed with the pattern yyyyMMdd and
    // rewritten as yyyy.MM.dd.
    val date = DateConverter.convert(reportCompaniesList.dartReportNo.take(8), "yyyyMMdd", "yyyy.MM.dd")

    // A code not ending in '0' takes the name of the same code with its last digit replaced by '0'
    val companyName = when {
        findCompanyInfo()?.code?.lastOrNull() == '0' -> {
            findCompanyInfo()?.name
        }
        else -> {
            // For example, code 005935 is looked up as 005930; a null result here becomes an empty
            // name when the item is built.
            this.dispatchers().loadCompanyInfo("${findCompanyInfo()?.code?.dropLast(1)}0")?.name
        }
    }

    // A null companyList leaves investees null rather than empty, and investors below are handled
    // the same way.
    val investees = reportCompaniesList.investeeCompany.companyList?.map { item ->
        DetailCompanyListItem.Affiliates.CompanyItem(
            item.shortCode,
            CodeFormatter.format(item.shortCode, item.isKoreaStock),
            item.koreanName,
            item.market,
            item.endBalanceShareRatio
        )
    }

    val investors = reportCompaniesList.investorCompany.companyList?.map { item ->
        DetailCompanyListItem.Affiliates.CompanyItem(
            item.shortCode,
            CodeFormatter.format(item.shortCode, item.isKoreaStock),
            item.koreanName,
            item.market,
            item.endBalanceShareRatio
        )
    }

    val logos = imgList?.urls


    return DetailCompanyListItem.Affiliates(
        companyName ?: "",
        date,
        investees,
        investors,
        logos
    )
}
