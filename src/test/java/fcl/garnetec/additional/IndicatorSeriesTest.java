package fcl.garnetec.additional;

import static org.junit.Assert.assertEquals;

import fcl.garnetec.ValueInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The sub-charts' indicator series, computed from the candles when a chart loads and on each tick. */
public class IndicatorSeriesTest {

    private static List<ValueInfo> closes(double... values) {
        List<ValueInfo> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(new ValueInfo(values[i], i * 60_000L));
        }
        return list;
    }

    @Test
    public void rsiIsWildersAverageOfGainsOverLossesAndATickKeepsItInStep() {
        List<ValueInfo> candles = closes(10, 11, 12, 11, 13);
        ArrayList<RSIChart.RSIInfo> rsi = RSIChart.snapshotRSI(candles, 2, 0);
        assertEquals(100.0, rsi.get(2).rsi, 1e-9);          // no loss yet
        assertEquals(50.0, rsi.get(3).rsi, 1e-9);           // gains 0.5, losses 0.5
        assertEquals(100 - 100 / 6.0, rsi.get(4).rsi, 1e-9); // gains 1.25, losses 0.25

        // A new candle, then a tick that moves its close: the series follows the snapshot's.
        candles.add(new ValueInfo(12, 5 * 60_000L));
        RSIChart.realtimeRSI(candles, rsi, 2, 0, true, 0);
        assertEquals(50.0, rsi.get(5).rsi, 1e-9);
        candles.get(5).close = 14;
        RSIChart.realtimeRSI(candles, rsi, 2, 0, false, 0);
        assertEquals(6, rsi.size());
        assertEquals(RSIChart.snapshotRSI(candles, 2, 0).get(5).rsi, rsi.get(5).rsi, 1e-9);
        assertEquals(90.0, rsi.get(5).rsi, 1e-9);
    }

    private static List<ValueInfo> bars() {
        List<ValueInfo> candles = new ArrayList<>();
        double[][] hlc = {{11, 9, 10}, {16, 15, 15.5}, {15, 14, 14.5}, {15, 13, 13}};
        for (int i = 0; i < hlc.length; i++) {
            candles.add(new ValueInfo(hlc[i][2], hlc[i][0], hlc[i][1], hlc[i][2], 0, 0, i, new HashMap<>(),
                    0, 0, 0, 0, 0, 0, 0, 0));
        }
        return candles;
    }

    @Test
    public void atrCountsTheGapFromThePreviousClose() {
        List<ATRChart.ATRInfo> atr = ATRChart.snapshotATR(bars(), 2);
        assertEquals(6.0, atr.get(1).tr, 1e-9);                  // high 16 over the previous close 10
        assertEquals(1.5, atr.get(2).tr, 1e-9);                  // low 14 under the previous close 15.5
        assertEquals((6.0 + 1.5) / 2, atr.get(2).atr, 1e-9);     // first period: plain average
        assertEquals((3.75 * 1 + 2.0) / 2, atr.get(3).atr, 1e-9); // then Wilder's smoothing
    }

    @Test
    public void dmiTakesTheLargerDirectionalMoveOverTheAtr() {
        List<ValueInfo> candles = bars();
        List<DMIChart.DMIInfo> dmi = DMIChart.snapshotDMI(candles, ATRChart.snapshotATR(candles, 2), 2);
        assertEquals(50.0, dmi.get(1).pdi, 1e-9);                // no ATR yet
        assertEquals(5.0, dmi.get(1).pdm, 1e-9);                 // the high rose 5, the low rose too
        assertEquals(0.0, dmi.get(1).mdm, 1e-9);
        assertEquals(2.5 / 3.75 * 100, dmi.get(2).pdi, 1e-9);
        assertEquals(0.5 / 3.75 * 100, dmi.get(2).mdi, 1e-9);
        assertEquals(1.25 / 2.875 * 100, dmi.get(3).pdi, 1e-9);
        assertEquals(0.75 / 2.875 * 100, dmi.get(3).mdi, 1e-9);
    }

    private static DMIChart.DMIInfo di(double pdi, double mdi) {
        DMIChart.DMIInfo info = new DMIChart.DMIInfo();
        info.pdi = pdi;
        info.mdi = mdi;
        return info;
    }

    @Test
    public void adxAveragesTheDirectionalSpreadThenSmoothsItAndATickKeepsItInStep() {
        List<DMIChart.DMIInfo> dmi = new ArrayList<>(java.util.Arrays.asList(
                di(50, 50), di(40, 10), di(30, 10), di(20, 20), di(10, 30)));
        ArrayList<ADXChart.ADXInfo> adx = ADXChart.snapshotADX(dmi, 2);
        assertEquals(0.0, adx.get(1).dx, 0.0);                  // no spread before the period
        assertEquals(50.0, adx.get(2).dx, 1e-9);                // |30 - 10| / 40
        assertEquals(0.0, adx.get(2).adx, 0.0);                 // no ADX before twice the period
        assertEquals(25.0, adx.get(3).adx, 1e-9);               // (50 + 0) / 2
        assertEquals((25.0 + 50.0) / 2, adx.get(4).adx, 1e-9);  // Wilder's smoothing

        dmi.add(di(10, 10));
        ADXChart.realtimeADX(dmi, adx, 2, true, 0);
        assertEquals(37.5 / 2, adx.get(5).adx, 1e-9);
        dmi.set(5, di(40, 10));
        ADXChart.realtimeADX(dmi, adx, 2, false, 0);
        assertEquals(6, adx.size());
        assertEquals(ADXChart.snapshotADX(dmi, 2).get(5).adx, adx.get(5).adx, 1e-9);
    }

    @Test
    public void theIndicatorLayersAtrSlidesWithTheWindowAndATickRedoesTheLastBar() {
        List<ValueInfo> candles = bars();
        ArrayList<fcl.garnetec.indicator.CandleElement.AtrPoint> atr =
                fcl.garnetec.indicator.CandleElement.calculateAtr(candles, 2);
        assertEquals(0.0, atr.get(1).atr, 0.0);                  // no average before the period
        assertEquals((6.0 + 1.5) / 2, atr.get(2).atr, 1e-9);
        assertEquals((3.75 + 2.0) / 2, atr.get(3).atr, 1e-9);

        // The oldest bar leaves the window as a new one (high 14, low 12) comes in.
        candles.remove(0);
        candles.add(new ValueInfo(12, 14, 12, 12, 0, 0, 4, new HashMap<>(), 0, 0, 0, 0, 0, 0, 0, 0));
        fcl.garnetec.indicator.CandleElement.fillRange(candles, atr, 2, 1, 1);
        assertEquals(4, atr.size());
        assertEquals(2.0, atr.get(3).trueRange, 1e-9);
        assertEquals((2.875 + 2.0) / 2, atr.get(3).atr, 1e-9);

        candles.get(3).low = 10;                                 // a tick moves the last bar's low
        fcl.garnetec.indicator.CandleElement.fillRange(candles, atr, 2, 0, 0);
        assertEquals(4, atr.size());
        assertEquals((2.875 + 4.0) / 2, atr.get(3).atr, 1e-9);
    }
}
