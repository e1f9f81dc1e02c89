package com.torlavia.stockplus.ui.chartanalysis;

import static org.junit.Assert.assertEquals;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.Pair;

import org.junit.Test;

/**
 * The chart analysis's candle units: the unit names the server sends map to the chart's type and
 * interval and back, and a candle's time is aligned to its unit (its start, and the next one's).
 */
public class ChartAnalysisHelperTest {

    private static final ChartAnalysisHelper HELPER = ChartAnalysisHelper.INSTANCE;

    // Wednesday 2025-03-12 10:07:42 in Seoul
    private static final long WEDNESDAY = ZonedDateTime.of(2025, 3, 12, 10, 7, 42, 0, ZoneId.of("Asia/Seoul"))
            .toInstant().toEpochMilli();

    @Test
    public void unitNamesMapToChartTypesAndBack() {
        assertEquals(new Pair<>(11, 15), HELPER.parseChartUnit("15m"));
        assertEquals(new Pair<>(13, 1), HELPER.parseChartUnit("weeks"));
        assertEquals(new Pair<>(-1, 0), HELPER.parseChartUnit("years"));
        assertEquals("15m", ChartAnalysisHelper.chartTypeName(11, 15));
        assertEquals("months", ChartAnalysisHelper.chartTypeName(14, 1));
        assertEquals("15분봉", HELPER.unitLabel("15m"));
        assertEquals("15분", HELPER.chartTypeLabel(11, 15));
    }

    @Test
    public void aCandlesTimeIsItsUnitsStartAndTheNextCandleFollowsIt() {
        assertEquals("2025-03-10T00:00:00+09:00", HELPER.formatTime("weeks", WEDNESDAY));
        assertEquals("2025-03-17T00:00:00+09:00", HELPER.shiftedTime("weeks", WEDNESDAY));
        assertEquals("2025-04-01T00:00:00+09:00", HELPER.shiftedTime("months", WEDNESDAY));
        assertEquals("2025-03-13T00:00:00+09:00", HELPER.shiftedTime("days", WEDNESDAY));
        assertEquals("2025-03-12T10:07:00+09:00", HELPER.formatTime("5m", WEDNESDAY));
        assertEquals("2025-03-12T10:12:00+09:00", HELPER.shiftedTime("5m", WEDNESDAY));
    }
}
