package com.torlavia.stockplus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torlavia.stockplus.core.database.asset.model.CrixMaster;
import com.torlavia.stockplus.realtime.data.CrixMarketEvent;

import java.lang.reflect.Constructor;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;

import common.CrixMarketEvents;
import common.DomesticStockInfo;
import o.MarketDataProto.MarketDataMessage;
import realtime.RecentCrix;

/** The warning badge of a stock or a coin: which one wins, and when a coin's market event counts. */
public class MarketAlarmTest {

    private static DomesticStockInfo stock(Boolean administrative, String warning, String shortTermOverheating) {
        return new DomesticStockInfo("005930", "A005930", null, administrative, null, null, warning,
                shortTermOverheating, null);
    }

    @Test
    public void aStocksFirstBadgeFollowsThePriorityOfItsConditions() {
        DomesticStockInfo managed = stock(true, "ALERT", "EXTENDED");
        assertEquals(MarketAlarm.Vi, MarketAlarm.Companion.alarmOf(managed, true, true));
        assertEquals(MarketAlarm.TradingSuspended, MarketAlarm.Companion.alarmOf(managed, false, true));
        assertEquals(MarketAlarm.AdministrativeIssue, MarketAlarm.Companion.alarmOf(managed, false, false));
        assertEquals(MarketAlarm.InvestmentAlertStock, MarketAlarm.Companion.alarmOf(stock(null, "ALERT", "EXTENDED"), false, false));
        assertEquals(MarketAlarm.ShortTermOverHeating, MarketAlarm.Companion.alarmOf(stock(null, "UNKNOWN_CODE", "EXTENDED"), false, false));
        assertNull(MarketAlarm.Companion.alarmOf(stock(null, null, "RELEASED"), false, false));
    }

    private static RecentCrix coin(int marketWarning) throws Exception {
        Constructor<MarketDataMessage> constructor = MarketDataMessage.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        MarketDataMessage message = constructor.newInstance();
        message.marketWarning_ = marketWarning;
        return new RecentCrix(message);
    }

    private static CrixMarketEvents.Event event(CrixMarketEvent type, int level, long startHours, long endHours) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Seoul"));
        return new CrixMarketEvents.Event(type, level, "desc", format.format(now.plusHours(startHours)),
                format.format(now.plusHours(endHours)));
    }

    private static CrixMarketEvents events(CrixMarketEvents.Event... events) {
        return new CrixMarketEvents(Arrays.asList(events));
    }

    @Test
    public void aCoinsBadgeComesFromItsListingDayWarningAndCurrentEvents() throws Exception {
        String today = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now());
        CrixMaster listedToday = new CrixMaster("KRW-BTC", "비트코인", "Bitcoin", "BTC/KRW", "BTC", "KRW", false,
                "ACTIVE", today, null);
        CrixMaster listedBefore = new CrixMaster("KRW-BTC", "비트코인", "Bitcoin", "BTC/KRW", "BTC", "KRW", false,
                "ACTIVE", "2017-09-25", null);
        RecentCrix plain = coin(0);

        assertEquals(MarketAlarm.NewListing, MarketAlarm.Companion.crixAlarm(listedToday, coin(1), null));
        assertEquals(MarketAlarm.MarketCaution, MarketAlarm.Companion.crixAlarm(listedBefore, coin(1), null));
        assertEquals(MarketAlarm.MarketCaution, MarketAlarm.Companion.crixAlarm(listedBefore, plain,
                events(event(CrixMarketEvent.PRICE_FLUCTUATIONS, 1, -1, 1), event(CrixMarketEvent.TRADING_SUSPENDED, 2, -1, 1))));
        assertEquals(MarketAlarm.InvestmentCautionStock, MarketAlarm.Companion.crixAlarm(listedBefore, plain,
                events(event(CrixMarketEvent.PRICE_FLUCTUATIONS, 1, -1, 1))));
        // a pricing event of another level, or one whose window is over or not begun, gives no badge
        assertNull(MarketAlarm.Companion.crixAlarm(listedBefore, plain, events(
                event(CrixMarketEvent.PRICE_FLUCTUATIONS, 2, -1, 1),
                event(CrixMarketEvent.MARKET_WARNING, 1, -3, -1),
                event(CrixMarketEvent.TRADING_VOLUME_SOARING, 1, 1, 3))));
    }
}
