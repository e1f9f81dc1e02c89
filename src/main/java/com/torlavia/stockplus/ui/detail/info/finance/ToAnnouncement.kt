/*
 * Maps an earnings response to the announcement list item. The numeric status picks one of four
 * stages, and that stage decides which figure is shown as the value. Dates are reformatted from
 * yyyy.MM.dd to yy.MM.dd, and the days count is measured between the release date and today.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import common.DateCalculator
import common.DateProvider
import common.FinanceDateFormatter
import java.time.format.DateTimeFormatter

private fun EarningDataResponse.toAnnouncement(): DetailFinanceListItem.Announcement {
    // Today is formatted with the same pattern as the release date, so both strings parse alike. A
    // missing release date leaves daysLeft null.
    val daysDiff = this.detail.releaseDateInfo?.let { dateStr ->
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val today = DateProvider.today().format(formatter)
        DateCalculator.daysBetween(dateStr, today, "yyyy.MM.dd")
    }

    // Any code outside 1 to 4 falls back to the no-date stage.
    val status = when (this.status) {
        1 -> DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate
        2 -> DetailFinanceListItem.Announcement.Status.PreEstimated
        3 -> DetailFinanceListItem.Announcement.Status.Estimated
        4 -> DetailFinanceListItem.Announcement.Status.Confirmed
        else -> DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate
    }

    // Until an estimate or a confirmation exists, the consensus value stands in for the earning
    // figure.
    val valueRaw = when (status) {
        DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate,
        DetailFinanceListItem.Announcement.Status.PreEstimated ->
            this.detail.consensus?.value
        DetailFinanceListItem.Announcement.Status.Estimated ->
            this.detail.estimatedEarning
        DetailFinanceListItem.Announcement.Status.Confirmed ->
            this.detail.confirmedEarning
    }

    // A profit or loss turnaround is shown as an extreme ratio; any other status leaves no ratio
    val compareStatus = this.detail.lastYearQuarterCompareStatus
    // A non-empty compare status overrides the ratio even when it matches neither turnaround, and
    // then the result is null.
    val diffRaw = if (!compareStatus.isNullOrEmpty()) {
        when (compareStatus) {
            "흑자전환" -> Double.MAX_VALUE
            "적자전환" -> -Double.MAX_VALUE
            else -> null
        }
    } else this.detail.lastYearQuarterCompareRatio

    return DetailFinanceListItem.Announcement(
        status = status,
        quarter = this.detail.quarter,
        lastYearDate = FinanceDateFormatter.convertDate(this.detail.lastYearInfo, "yyyy.MM.dd", "yy.MM.dd"),
        curDate = FinanceDateFormatter.convertDate(this.detail.releaseDateInfo, "yyyy.MM.dd", "yy.MM.dd"),
        daysLeft = daysDiff,
        valueRaw = valueRaw,
        consensusDiff = this.detail.consensusRatio,
        diffRaw = diffRaw,
        unitError = this.detail.unitError ?: false,
        year = this.detail.year?.toInt() ?: -1,
        consensusStatusText = this.detail.consensusStatus ?: ""
    )
}
