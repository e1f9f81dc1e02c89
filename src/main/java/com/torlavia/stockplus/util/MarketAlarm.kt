/*
 * Defines alert badges, each with a code, Korean labels and a drawable, and works out which badges
 * apply to an asset. For a DomesticStockInfo, its flags plus the realtime VI and
 * trading-suspension state are checked in one fixed order. alarmsOf returns every match in that
 * order, and alarmOf returns only the first. For Crix assets, crixAlarm and crixAlarms check
 * today's listing date, the warning setting, and events whose window contains the current moment.
 * crixAlarms also pairs each badge with a reason text.
 */
package com.torlavia.stockplus.util

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.MarketWarning
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.realtime.data.CrixMarketEvent
import com.torlavia.stockplus.realtime.data.CrixMarketWarning
import java.time.LocalDate as CalendarDate
import common.CrixMarketEvents
import com.torlavia.stockplus.realtime.data.CrixMarketState
import realtime.RecentCrix
import java.time.format.DateTimeFormatter as DateFormatter
import java.time.Instant
import java.time.ZonedDateTime as DateTime
import common.DomesticStockInfo
import common.StockInfo
import common.TimeZones
import java.time.Clock as ZonedClock

/**
 * Each entry's code is the key fromCode matches on. Entries can share labels and drawables, as the
 * two trading-suspended entries do.
 */
enum class MarketAlarm (
    val code: String,
    val displayName: String,
    val detailDisplay: String,
    val infoTitle: String,
    val drawableRes: Int,
    ) {
    Unknown(
        code = "UNKNOWN",
        displayName = "알수없음",
        detailDisplay = "알수없음",
        infoTitle = "알수없음",
        drawableRes = R.drawable.transparent
    ),
    PreDelistingTrading(
        code = "PRE_DELISTING_TRADING",
        displayName = "정리매매",
        detailDisplay = "정리매매: 상장폐지 예정인 종목이에요.",
        infoTitle = "정리매매",
        drawableRes = R.drawable.ic16_m_badge_alert_liquidate
    ),
    TradingSuspended(
        code = "TRADING_SUSPENDED",
        displayName = "매매거래정지종목",
        detailDisplay = "매매거래정지 종목",
        infoTitle = "거래정지",
        drawableRes = R.drawable.ic16_m_badge_alert_stop
    ),
    TradingSuspendedRegular(
        code = "TRADING_SUSPENDED_REGULAR",
        displayName = "매매거래정지종목(장중)",
        detailDisplay = "매매거래정지 종목",
        infoTitle = "거래정지",
        drawableRes = R.drawable.ic16_m_badge_alert_stop
    ),
    AdministrativeIssue (
        code = "ADMINISTRATIVE_ISSUE",
        displayName = "관리종목",
        detailDisplay = "관리종목: 거래정지, 상장폐지 가능성이 있어요.",
        infoTitle = "관리종목",
        drawableRes = R.drawable.ic16_m_badge_alert_mgm
    ),
    MarketCaution (
        code = "MARKET_CAUTION",
        displayName = "투자유의종목",
        detailDisplay = "투자유의: 30분단위 단일가매매가 적용돼요.",
        infoTitle = "투자유의",
        drawableRes = R.drawable.ic16_m_badge_alert_imp
    ),
    /**
     * The code here is "MARKET_WARNING", not a name-like code, so fromCode("MARKET_WARNING")
     * yields InvestmentCaution.
     */
    InvestmentCaution (
        code = "MARKET_WARNING",
        displayName = "투자주의환기종목",
        detailDisplay = "투자주의환기종목: 관리종목, 상폐 위험이 있어요.",
        infoTitle = "투자주의환기",
        drawableRes = R.drawable.ic16_m_badge_alert_vent
    ),
    Vi (
        code = "VI",
        displayName = "변동성완화종목",
        detailDisplay = "VI: 2분동안 단일가매매가 적용돼요.",
        infoTitle = "VI",
        drawableRes = R.drawable.ic16_m_badge_alert_vi
    ),
    InvestmentRiskStock(
        code = "WARNING_RISK",
        displayName = "투자위험종목",
        detailDisplay = "투자위험종목: 거래정지 위험이 있어요.",
        infoTitle = "투자위험",
        drawableRes = R.drawable.ic16_m_badge_alert_risk
    ),
    InvestmentAlertStock (
        code = "WARNING_ALERT",
        displayName = "투자경고종목",
        detailDisplay = "투자경고종목: 거래정지 위험이 있어요.",
        infoTitle = "투자경고",
        drawableRes = R.drawable.ic16_m_badge_alert_warning
    ),
    InvestmentCautionStock(
        code = "WARNING_CAUTION",
        displayName = "투자주의종목",
        detailDisplay = "투자주의종목",
        infoTitle = "투자주의",
        drawableRes = R.drawable.ic16_m_badge_alert_care
    ),
    ShortTermOverHeating(
        code = "SHORT_TERM_OVER_HEATING",
        displayName = "단기과열종목",
        detailDisplay = "단기과열종목: 30분단위 단일가매매가 적용돼요.",
        infoTitle = "단기과열",
        drawableRes = R.drawable.ic16_m_badge_alert_overheat_short
    ),
    ShortSellingOverHeating(
        code = "SHORT_SELLING_OVER_HEATING",
        displayName = "공매도과열종목",
        detailDisplay = "공매도 과열종목: 오늘 공매도 금지 종목이에요.",
        infoTitle = "공매도과열",
        drawableRes = R.drawable.ic16_m_badge_alert_overheat_shelling
    ),
    NewListing(
        code = "NEW_LISTING",
        displayName = "신규상장종목",
        detailDisplay = "신규상장종목",
        infoTitle = "신규상장",
        drawableRes = R.drawable.ic16_m_badge_alert_new
    );

    companion object {
        /**
         * Scans the entries in declaration order with a case-sensitive match, and returns Unknown
         * instead of null for any code that matches nothing. For example, "vi" gives Unknown,
         * while "VI" gives Vi.
         */
        fun fromCode(code: String): MarketAlarm {
            return entries.firstOrNull { it.code == code } ?: Unknown
        }

        fun alarmsOf(item: StockInfo?, recent: RecentStockData): List<MarketAlarm> {
            // The type check alone also rejects null, so a null item or any non-domestic item
            // yields an empty list.
            if (item == null || item !is DomesticStockInfo) return emptyList()
            val vi = recent.isVi
            val tradingState = recent.isTradingSuspended
            // Items are added in the same priority order that alarmOf checks, so the first element
            // always equals alarmOf's result. For example, an item in VI with an administrative
            // issue gives [Vi, AdministrativeIssue].
            return arrayListOf<MarketAlarm>().apply {
                if (vi) add(Vi)
                // Comparing with true means a null flag counts as not set.
                if (item.preDelistingTrading == true) add(PreDelistingTrading)
                if (tradingState) add(TradingSuspended)
                if (item.administrativeIssue == true) add(AdministrativeIssue)
                if (item.marketCaution == true) add(MarketCaution)
                if (item.investmentCaution == true) add(InvestmentCaution)
                if (MarketWarning.RISK == item.marketWarning()) add(InvestmentRiskStock)
                if (MarketWarning.ALERT == item.marketWarning()) add(InvestmentAlertStock)
                if (MarketWarning.CAUTION == item.marketWarning()) add(InvestmentCautionStock)
                // Only the exact strings "DESIGNATION" and "EXTENDED" add the badge; any other
                // value, including null, adds nothing.
                if (item.shortTermOverheating == "DESIGNATION" || item.shortTermOverheating == "EXTENDED") add(
                    ShortTermOverHeating
                )
                if (item.shortSellingOverheating == true) add(ShortSellingOverHeating)
            }
        }

        fun alarmOf(item: StockInfo?, recent: ShortRecentStockData): MarketAlarm? {
            if (item == null || item !is DomesticStockInfo) return null
            // Takes just the two realtime booleans out of the short snapshot and leaves the
            // priority order to the overload below.
            return alarmOf(item, recent.isVi, recent.isTradingSuspended)
        }

        fun alarmOf(item: StockInfo?, isVi: Boolean, isTradingSuspended: Boolean): MarketAlarm? {
            if (item == null || item !is DomesticStockInfo) return null
            // The first true branch wins. For example, an item with both administrativeIssue and
            // shortSellingOverheating, not in VI and not suspended, returns AdministrativeIssue.
            // An item with no flags set returns null.
            return when {
                isVi -> Vi
                item.preDelistingTrading == true -> PreDelistingTrading
                isTradingSuspended -> TradingSuspended
                item.administrativeIssue == true -> AdministrativeIssue
                item.marketCaution == true -> MarketCaution
                item.investmentCaution == true -> InvestmentCaution
                MarketWarning.RISK == item.marketWarning() -> InvestmentRiskStock
                MarketWarning.ALERT == item.marketWarning() -> InvestmentAlertStock
                MarketWarning.CAUTION == item.marketWarning() -> InvestmentCautionStock
                item.shortTermOverheating == "DESIGNATION" || item.shortTermOverheating == "EXTENDED" -> ShortTermOverHeating
                item.shortSellingOverheating == true -> ShortSellingOverHeating
                else -> null
            }
        }

        /**
         * Returns one badge by priority: listed today, then a caution setting, then active caution
         * events, then active level-1 investment-caution events. Otherwise it returns null.
         */
        fun crixAlarm(master: CrixMaster?, setting: RecentCrix, events: CrixMarketEvents?): MarketAlarm? {
            val zoneId = TimeZones.defaultZone()
            val now = CalendarDate.now(zoneId)
            // Today is formatted as a yyyy-MM-dd string in the default zone and compared as text.
            // So listingDate only matches when stored in that exact format, and a null master
            // skips the check.
            val today = DateFormatter.ofPattern("yyyy-MM-dd").format(now)
            if (master?.listingDate == today) return NewListing
            if (setting.marketWarning == CrixMarketWarning.CAUTION) return MarketCaution

            val list = events?.events
            // If events or its list is null, the safe-call chain gives null, which is not true, so
            // no match is reported.
            if (list?.any { isCrixEventMatch(it) } == true) return MarketCaution

            if (list?.any { isCrixCautionMatch(it) } == true) return InvestmentCautionStock

            return null
        }

        /**
         * Unlike crixAlarm, this collects every applicable badge with a reason text rather than
         * stopping at the first. A CAUTION setting plus matching events therefore yields several
         * MarketCaution entries.
         */
        fun crixAlarms(
            master: CrixMaster,
            setting: RecentCrix,
            events: CrixMarketEvents?
        ): List<MarketAlarmCrix> {
            val result = mutableListOf<MarketAlarmCrix>()
            val zoneId = TimeZones.defaultZone()
            val now = CalendarDate.now(zoneId)
            val today = DateFormatter.ofPattern("yyyy-MM-dd").format(now)
            if (master.listingDate == today) {
                result.add(MarketAlarmCrix(NewListing, "예시거래소 거래지원 개시"))
            }
            if (setting.marketWarning == CrixMarketWarning.CAUTION) {
                result.add(MarketAlarmCrix(MarketCaution, "예시거래소 디지털 자산 유의 종목 지정 및 거래지원 종료 정책에 의거"))
            }

            // Events are handled in list order, and each adds at most one entry. An event that
            // satisfies both checks is recorded only as MarketCaution, because the when takes the
            // first branch.
            events?.events?.forEach { event ->
                when {
                    isCrixEventMatch(event) -> {
                        // A null event description falls back to the fixed policy text.
                        result.add(MarketAlarmCrix(MarketCaution, event.description ?: "예시거래소 디지털 자산 유의 종목 지정 및 거래지원 종료 정책에 의거"))
                    }
                    isCrixCautionMatch(event) -> {
                        result.add(MarketAlarmCrix(InvestmentCautionStock, event.description ?: "예시거래소 주의 종목 지정 기준에 의거"))
                    }
                }
            }

            return result
        }

        private fun isCrixEventMatch(event: CrixMarketEvents.Event): Boolean {
            // An event counts when its type is one of the market-caution types and it is active
            // right now.
            return CrixMarketEvent.marketCautionTypes().contains(event.type) && isWithinWindow(event)
        }

        private fun isCrixCautionMatch(event: CrixMarketEvents.Event): Boolean {
            // The level must be exactly 1, in addition to the type and time checks. An event of
            // another level with a matching type is ignored.
            return event.level == 1 && CrixMarketEvent.investmentCautionTypes().contains(event.type) && isWithinWindow(event)
        }

        // True while the current time lies between the event's start and end.
        private fun isWithinWindow(event: CrixMarketEvents.Event): Boolean {
            // The formatter carries the Seoul zone, so text without an offset, such as "2024-01-02
            // 09:00:00", can still become a zoned date-time. Text that does not fit the pattern
            // makes parse throw.
            val formatter = DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(TimeZones.seoulZone())
            val now = ZonedClock.system(TimeZones.seoulZone())
            val instant = now.instant()
            val zone = now.zone
            // Rebuilds the current moment from the clock's epoch seconds and nanoseconds in the
            // Seoul zone. The result is simply "now" as a zoned date-time.
            val window = DateTime.ofInstant(Instant.ofEpochSecond(instant.epochSecond, instant.nano.toLong()), zone)
            val startDt = formatter.parse(event.startDateTime, DateTime::from)
            val endDt = formatter.parse(event.endDateTime, DateTime::from)
            // Both bounds are strict. A current time exactly equal to the start or end counts as
            // outside the window.
            return window.isAfter(startDt) && window.isBefore(endDt)
        }
    }
}
