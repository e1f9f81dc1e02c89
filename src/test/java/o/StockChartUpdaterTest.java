package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData;
import com.torlavia.stockplus.core.model.realtime.RecentStockData;
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod;

import fcl.garnetec.ChartCandleDataManager;
import fcl.garnetec.ValueInfo;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The integrated search's one-day stock chart under realtime trades (IntegratedSearchStockFragment
 * through StockChartUpdater): a trade of the day moves the last candle or opens the next one, the
 * first trade of a new day redraws the day from the opening price with the previous close as the
 * base line.
 */
public class StockChartUpdaterTest {

    private static final SearchResultStockChartPeriod DAY = SearchResultStockChartPeriod.Day1;

    private static long at(String dateTime) {
        return LocalDateTime.parse(dateTime).atZone(ZoneId.of("Asia/Seoul")).toEpochSecond() * 1000L;
    }

    private static RecentStockData trade(String date, String time, double price, double open, double prevClose) {
        RecentStockData data = new RecentStockData(null, null, price, open, Math.max(open, price), Math.min(open, price), 1_000L, 0.0,
                date, time, false, 0.0, 0L, null, false, 5_000L, 0.0, prevClose, prevClose, 0L, 0L, 0.0, 0.0,
                null, null, null, null, null, null, null, null);
        // The quote socket sets the code from the frame; no constructor here takes it.
        try {
            java.lang.reflect.Field code = RealTimeBaseData.class.getDeclaredField("code");
            code.setAccessible(true);
            code.set(data, "005930");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return data;
    }

    private static ChartCandleDataManager dayChart() {
        ChartCandleDataManager manager = new ChartCandleDataManager();
        manager.select(DAY.getType(), DAY.getInterval());
        List<ValueInfo> candles = new ArrayList<>();
        candles.add(new ValueInfo(100, 102, 99, 101, 0, 0, at("2024-03-05T09:00"), new java.util.HashMap<>(), 0, 0, 0, 0, 0, 0, 0, 0));
        candles.add(new ValueInfo(101, 103, 100, 102, 0, 0, at("2024-03-05T09:05"), new java.util.HashMap<>(), 0, 0, 0, 0, 0, 0, 0, 0));
        manager.insertDataList(DAY.getType(), DAY.getInterval(), candles, "");
        return manager;
    }

    @Test
    public void aTradeOfTheDayMovesTheLastCandleOrOpensTheNext() {
        ChartCandleDataManager manager = dayChart();
        List<ValueInfo> values = manager.getRawValueList(DAY.getType(), DAY.getInterval());

        StockChartUpdater.INSTANCE.updateStock(manager, DAY, trade("20240305", "090730", 104, 100, 98));
        assertEquals(2, values.size());
        assertEquals(104, values.get(1).close, 0.0);
        assertEquals(104, values.get(1).high, 0.0);
        assertEquals(5_000, values.get(1).volume, 0.0);

        StockChartUpdater.INSTANCE.updateStock(manager, DAY, trade("20240305", "091100", 97, 100, 98));
        assertEquals(3, values.size());
        assertEquals(97, values.get(2).close, 0.0);
        assertEquals(at("2024-03-05T09:11"), values.get(2).timeMs);
    }

    @Test
    public void theFirstTradeOfANewDayRedrawsTheDayFromItsOpen() {
        ChartCandleDataManager manager = dayChart();

        StockChartUpdater.INSTANCE.updateStock(manager, DAY, trade("2024-03-06", "09:01:10", 108, 105, 104));

        List<ValueInfo> values = manager.getRawValueList(DAY.getType(), DAY.getInterval());
        assertEquals(DAY.getCount(), values.size());
        ValueInfo open = values.get(0);
        ValueInfo first = values.get(1);
        assertEquals(105, open.close, 0.0);                       // a flat candle at the opening price
        assertEquals(108, first.close, 0.0);
        assertEquals(at("2024-03-06T09:00"), first.timeMs);       // the trade's 5-minute candle
        assertEquals(at("2024-03-06T09:05"), values.get(2).timeMs);
        assertTrue(Double.isNaN(values.get(2).close));            // the rest of the day is still empty
        assertEquals(104.0, first.getCustomValueMap().get("기준선"), 0.0);
    }
}
