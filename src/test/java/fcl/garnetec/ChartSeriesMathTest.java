package fcl.garnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.garnetec.library.SeriesCalculator;
import fcl.garnetec.dmi.ChartLayerBase;
import fcl.garnetec.dmi.CciChart;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chart library's own computations: moving-average lines, the price axis range and tick volumes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChartSeriesMathTest {

    private static final List<Double> CLOSES = Arrays.asList(1.0, 2.0, 3.0, 4.0, 5.0);

    /** The four calculation modes of the moving-average overlay, period 3. */
    @Test
    public void movingAverageModesFollowTheirFormulas() {
        ChartCommon.ValueMapper<Double> id = v -> v;
        // simple: plain mean of the window, nothing before the window fills
        assertEquals(0.0, SeriesInterpolator.meanOfWindow(CLOSES, 1, 3, id), 1e-9);
        assertEquals(4.0, SeriesInterpolator.meanOfWindow(CLOSES, 4, 3, id), 1e-9);
        // weighted: newest weighs 3, oldest 1
        assertEquals(14.0 / 6, SeriesInterpolator.meanAt(CLOSES, 2, 3, id), 1e-9);
        // exponential (as the overlay calls it, offset 0): seeded with the mean, then k = 2/(n+1)
        List<Double> ema = new ArrayList<>();
        List<Double> smoothed = new ArrayList<>();
        for (int i = 0; i < CLOSES.size(); i++) {
            ema.add(SeriesInterpolator.interpolateAt(CLOSES, ema, i, 0, 3, id, id));
            smoothed.add(SeriesInterpolator.interpolateSeries(CLOSES, smoothed, i, 3, id, id));
        }
        assertEquals(Arrays.asList(0.0, 0.0, 2.0, 3.0, 4.0), ema);
        // smoothed: seeded with the mean, then (previous * (n-1) + value) / n
        assertEquals(0.0, smoothed.get(1), 1e-9);
        assertEquals(2.0, smoothed.get(2), 1e-9);
        assertEquals(8.0 / 3, smoothed.get(3), 1e-9);
        assertEquals((16.0 / 3 + 5) / 3, smoothed.get(4), 1e-9);
    }

    private static ValueInfo candle(double open, double high, double low, double close) {
        return new ValueInfo(open, high, low, close, 0, 0, 0, new HashMap<>(), 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void priceRangeWidensOnlyWhereAnItemPassesItAndScalesLargeVolumes() {
        PriceRange range = new PriceRange();
        List<ValueInfo> candles = Arrays.asList(candle(10, 12, 9, 11), candle(11, 11.5, 10, 10.5),
                candle(10.5, 15, 8, 14));
        assertEquals(android.util.Pair.create(0, 0), range.findExtremeIndices(candles, 0, 1));
        assertEquals(android.util.Pair.create(2, 2), range.findExtremeIndices(candles, 1, 99)); // end clamped
        assertEquals(15.0, range.getMaxValue(), 0);
        assertEquals(8.0, range.getMinValue(), 0);

        PriceRange volume = new PriceRange();
        volume.resetIfEmpty();                       // nothing seen: 0..0, not the sentinels
        assertEquals(0.0, volume.getMaxValue(), 0);
        volume.includeValue(2.5e10);
        volume.scaleToUnit();
        assertEquals(25000.0, volume.getMaxValue(), 1e-6);
        assertEquals(1000000, volume.getScale());
        volume.reset();
        volume.includeValue(2e7);
        volume.scaleToUnit();
        assertEquals(1000, volume.getScale());
    }

    /** Insets in pixels above and below the candles widen the value range in the same proportion. */
    @Test
    public void chartInsetsPadTheValueRange() {
        ChartMaxMin range = new ChartMaxMin();
        range.max = 200;
        range.min = 100;
        range.applyInset(10f, 30f, new android.graphics.RectF(0, 0, 50, 200));
        assertEquals(200 + 6.25, range.max, 1e-6);   // 160 px carry 100: the 40 px of insets carry 25, split 10:30
        assertEquals(100 - 18.75, range.min, 1e-6);
        ChartMaxMin flat = new ChartMaxMin();
        flat.max = flat.min = 50;
        flat.applyInset(10f, 10f, new android.graphics.RectF(0, 0, 50, 100));
        assertTrue(flat.max > 50 && flat.min < 50);   // a flat series still gets a range
    }

    /** The CCI strength band: the typical price's distance from its average over 0.015 times the mean deviation. */
    @Test
    public void cciDividesByTheMeanDeviationOfTheTypicalPrice() {
        CciChart cci = new CciChart(new ChartView(ApplicationProvider.getApplicationContext()));
        cci.setSettings(new ArrayList<>(Arrays.asList(SettingInfo.createValue("기간", 5f),
                SettingInfo.createLevel("과매수", 100f), SettingInfo.createLevel("과매도", -100f))));
        List<ValueInfo> candles = new ArrayList<>();
        double[] closes = {10, 10, 10, 10, 20};
        for (int i = 0; i < closes.length; i++) {
            candles.add(new ValueInfo(closes[i], i * 60_000L));
        }
        cci.setValues(candles);
        cci.prepare();
        SeriesCalculator series = (SeriesCalculator) ChartLayerBase.dispatch(new Object[]{cci}, 0, 0, 0);
        // average 12, mean deviation (4 * 2 + 8) / 5 = 3.2: (20 - 12) / (0.015 * 3.2), past the upper level
        assertEquals(8 / (0.015 * 3.2), series.getPoints("cci").get(4).value(), 1e-9);
    }

    private static AccVolumeRealtimeInfo acc(double volume, long timeMs, boolean regular, boolean snapshot) {
        return new AccVolumeRealtimeInfo(100.0, volume, volume * 100, timeMs, regular, snapshot, "A005930");
    }

    /** Realtime frames carry the day's accumulated volume; the chart adds each frame's delta to the candle. */
    @Test
    public void tickVolumeIsTheDeltaOfTheAccumulatedVolumeAndRestartsOnANewDay() {
        VolumeTracker tracker = new VolumeTracker();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long nineKst = 1_700_000_000_000L;
        long kst = 9 * 3600_000L;
        assertNull(tracker.computeDelta(acc(1000, nineKst, true, true), calendar, kst)); // snapshot: base only
        VolumeRealtimeInfo d = tracker.computeDelta(acc(1030, nineKst + 1000, true, false), calendar, kst);
        assertEquals(30.0, d.getVolume(), 0);
        assertEquals(3000.0, d.getTradedVolume(), 0);
        assertNull(tracker.computeDelta(acc(1020, nineKst + 2000, true, false), calendar, kst)); // went back
        assertNull(tracker.computeDelta(acc(1040, nineKst + 3000, false, false), calendar, kst)); // off hours
        // a new local day restarts the base: the first frame counts its whole total
        d = tracker.computeDelta(acc(50, nineKst + 86_400_000L, true, false), calendar, kst);
        assertEquals(50.0, d.getVolume(), 0);
    }
}
