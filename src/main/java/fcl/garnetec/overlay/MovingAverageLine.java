/*
 * Computes and draws up to eight moving-average lines of closing prices over the main chart, each
 * with its own period, color, width and visibility check, all sharing one averaging mode held in
 * setting 0 while settings 1 to 8 hold the periods. onProcessSnapshotData rebuilds one entry per
 * bar from the whole price list, and onProcessRealtimeData appends or trims entries and then
 * recomputes only the newest one. onCalcXY must then map the stored values to pixels before onDraw
 * joins them into segments. The points list is indexed with the same bar index as valueInfoList
 * throughout, so the two must stay aligned. A period of 0 switches a line off everywhere.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.ChartStringDecoder;

public class MovingAverageLine extends OverlayChart
{
    /**
     * One entry per bar, holding the value of each line and its computed x and y; EMA and SMMA
     * read earlier entries from this list, so its order must follow the price data.
     */
    private ArrayList<MovingAverageEntry> points = new ArrayList<>();
    public static final String SETTING_KEY = SubChartLabelDrawer.decode("");

    private static final int FIRST_INDEX = 0;
    private static final int MODE_SIMPLE = 1;
    /**
     * Every per-line loop uses this count together with the setting offset i + 1, so line i reads
     * its period, color and width from setting i + 1.
     */
    private static final int MA_LINE_COUNT = 8;
    /**
     * Mode indices follow the order of modeList in getOriginalDefaultSettingInfo and are clamped
     * to MODE_SMA..MODE_SMMA in regulateSettingInfo.
     */
    private static final int MODE_SMA = 0;
    private static final int MODE_WMA = 1;
    private static final int MODE_EMA = 2;
    private static final int MODE_SMMA = 3;

    @Override
    public void onCalcXY(RectF chartRect)
    {
        super.onCalcXY(chartRect);

        int plotIdx = 0;
        // plotIdx restarts at 0 for startIndex, so each visible bar gets its own slot; x is the
        // slot centre shifted left by indexFraction, e.g. candleWidth 10, plotIdx 2 and
        // indexFraction 0.3 give left + 22.
        for (int dataIdx = startIndex;
             dataIdx <= endIndex; dataIdx++, plotIdx++)
        {
            MovingAverageEntry entry = points.get(dataIdx);
            entry.x = this.chartRect.left + candleWidth * (plotIdx + 0.5f - indexFraction);

            // Positions are refreshed for all lines, disabled ones included, because
            // getYPositionByValue depends on the current max and min.
            for (int i = 0; i < MA_LINE_COUNT; i++)
                entry.yPositions[i] = getYPositionByValue(entry.values[i]);
        }

    }

    /**
     * Setting 0 is the mode and settings 1 to 8 are the lines; the first five default to periods
     * 5, 10, 20, 60 and 120, and the last three to period 0, so they stay off although checked is
     * true.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo()
    {
        final List<SettingInfo> ret = new ArrayList<>();

        String title = ChartWord.TYPE.get();
        // The order of these names must match MODE_SMA, MODE_WMA, MODE_EMA and MODE_SMMA.
        String[] modeList = new String[]{ChartWord.SIMPLE.get(), ChartWord.WEIGHTED.get()
                , ChartWord.EXPONENTIAL.get(), ChartWord.SMOOTHED.get()};
        ret.add(new SettingInfo(title,  modeList));

        title = SubChartLabelDrawer.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK,  5f, ChartCommon.MA_LINE_COLOR_01,  2f,  true));

        title = ChartStringDecoder.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK, 10f, ChartCommon.MA_LINE_COLOR_02,  2f,  true));

        title = SubChartLabelDrawer.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK,  20f, ChartCommon.MA_LINE_COLOR_03,  2f,  true));

        title = ChartStringDecoder.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK,  60f, ChartCommon.MA_LINE_COLOR_04,  2f,  true));

        title = SubChartLabelDrawer.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK, 120f, ChartCommon.MA_LINE_COLOR_05,  2f,  true));

        title = ChartStringDecoder.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK,   0f,  -16732080,  2f,  true));

        title = SubChartLabelDrawer.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK,   0f,  -4194304,  2f,  true));

        title = ChartStringDecoder.decode("");
        ret.add(new SettingInfo(title,  SettingInfo.Type.VALUE_LINE_CHECK,   0f,  -16731920,  2f,  true));

        return ret;
    }

    @Override
    public void onProcessRealtimeData(boolean updatePrevious, int oldValueConsumed)
    {
        int lastIdx = 0, period = 0, mode = 0;
        MovingAverageEntry lastEntry = null;

        // A true updatePrevious appends a fresh entry for a new bar; otherwise the existing last
        // entry is overwritten with new values.
        if (updatePrevious)
            points.add(new MovingAverageEntry(this));

        // Drops that many entries from the front so the oldest entries leave points together with
        // their bars.
        if (oldValueConsumed > 0)
            points.subList(0, oldValueConsumed).clear();

        // After the append and trim, lastIdx is the newest bar and also indexes valueInfoList, so
        // both lists must have the same length here.
        lastIdx   = points.size() - 1;
        lastEntry = points.get(lastIdx);

        for (int lineIdx = 0; lineIdx < MA_LINE_COUNT; lineIdx++)
        {
            period = (int) settings.get(lineIdx + 1).value;
            // A disabled line is skipped, leaving its value as the entry already holds it.
            if (period == 0) continue;

            mode = (int) settings.get(0).modeIndex;

            switch (mode)
            {
                case MODE_SMA :
                    lastEntry.values[lineIdx] = ChartCommon.sma(valueInfoList
                                                            ,lastIdx
                                                            ,FIRST_INDEX
                                                            ,period
                                                            , info -> info.close
                    );
                    break;
                case MODE_WMA:
                    lastEntry.values[lineIdx] = ChartCommon.wma(valueInfoList
                                                            , lastIdx
                                                            ,FIRST_INDEX
                                                            , period
                                                            ,info -> info.close
                    );
                    break;
                case MODE_EMA:
                    // Copies lineIdx into an effectively final local so the lambda can capture it;
                    // the lambda hands ema the same line's value from an earlier entry to continue
                    // the recurrence.
                    int currentIdx = lineIdx;
                    lastEntry.values[lineIdx] = ChartCommon.ema(valueInfoList
                                                            , points
                                                            ,lastIdx
                                                            ,FIRST_INDEX
                                                            ,period
                                                            ,info -> info.close
                                                            ,prevEntry -> prevEntry.values[currentIdx]
                    );
                    break;
                case MODE_SMMA:
                    int smmaLineIdx = lineIdx;
                    lastEntry.values[lineIdx] = ChartCommon.smma(valueInfoList
                                                            , points
                                                            ,lastIdx
                                                            ,FIRST_INDEX
                                                            ,period
                                                            ,info -> info.close
                                                            ,prevEntry -> prevEntry.values[smmaLineIdx]
                    );
                    break;
            }
        }
    }

    /**
     * Clamps the mode into 0..3 and every period to at least 0, so no negative period reaches the
     * averaging calls or the window checks below.
     */
    @Override
    public void regulateSettingInfo(List<SettingInfo> list)
    {
        super.regulateSettingInfo(list);

        if (list.get(0).modeIndex < MODE_SMA)
            list.get(0).modeIndex = MODE_SMA;
        else if (list.get(0).modeIndex > MODE_SMMA)
            list.get(0).modeIndex = MODE_SMMA;

        if (list.get(1).value < 0)
            list.get(1).value = 0;
        if (list.get(2).value < 0)
            list.get(2).value = 0;
        if (list.get(3).value < 0)
            list.get(3).value = 0;
        if (list.get(4).value < 0)
            list.get(4).value = 0;
        if (list.get(5).value < 0)
            list.get(5).value = 0;
        if (list.get(6).value < 0)
            list.get(6).value = 0;
        if (list.get(7).value < 0)
            list.get(7).value = 0;
        if (list.get(8).value < 0)
            list.get(8).value = 0;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        for (int i = 0; i < MA_LINE_COUNT; i++)
        {
            // Lines with period 0 or an unchecked box are neither drawn nor listed in the setting
            // box.
            if (settings.get(i + 1).value == 0 || !settings.get(i + 1).checked) continue;

            chartCommonPaint.setSubChartColor(getProperColor(i + 1));
            chartCommonPaint.setStrokeWidth(settings.get(i + 1).width);

            // The loop stops at endIndex - 1 because each segment joins bar dataIdx to bar dataIdx
            // + 1.
            for (int dataIdx = startIndex;
                 dataIdx <= endIndex - 1; dataIdx++)
            {
                // Bars before period - 1 lack a full window and draw nothing; with period 20 the
                // first segment starts at bar 19.
                if (dataIdx < settings.get(i + 1).value - 1) continue;

                MovingAverageEntry entry     = points.get(dataIdx);
                MovingAverageEntry nextEntry = points.get(dataIdx + 1);

                canvas.drawLine(entry.x, entry.yPositions[i]
                            , nextEntry.x, nextEntry.yPositions[i]
                            , chartCommonPaint);
            }
        }
    }

    /**
     * Draws the mode abbreviation followed by a color swatch and period for each enabled, checked
     * line.
     */
    @Override
    public void onDrawSettingBox(Canvas canvas, float left, float top)
    {
        int mode            = 0;
        String modeTitle    = "";

        labelDrawer.startDraw(canvas, left, top);

        mode = (int) settings.get(0).modeIndex;

        switch (mode)
        {
            case MODE_SMA : modeTitle = ChartWord.SMA.get(); break;
            case MODE_WMA : modeTitle = ChartWord.WMA.get(); break;
            case MODE_EMA : modeTitle = ChartWord.EMA.get(); break;
            case MODE_SMMA: modeTitle = ChartWord.SMMA.get();break;
        }

        labelDrawer.drawText(modeTitle);

        for (int i = 0; i < MA_LINE_COUNT; i++)
        {
            if (settings.get(i + 1).value == 0 || !settings.get(i + 1).checked) continue;

            labelDrawer.drawColor(getProperColor(i + 1))
                    .drawText((int) settings.get(i + 1).value);
        }

        labelDrawer.finishDraw();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int idx)
    {
        // Bars past the visible end are handed to the superclass.
        if (idx > endIndex)
            return super.getCrosshairInfo(idx);

        MovingAverageEntry entry = points.get(idx);
        ArrayList<CrosshairInfo> list = new ArrayList<>();
        StringBuilder label = new StringBuilder();

        list.add(new CrosshairInfo(getTitle()));

        for (int i = 0; i < MA_LINE_COUNT; i++)
        {
            // Unlike drawing, this lists every line with a nonzero period, checked or not; bars
            // before the first full window get a placeholder text instead of a number.
            if (settings.get(i + 1).value == 0) continue;

            label = new StringBuilder();
            list.add(new CrosshairInfo(label.insert(0, SubChartLabelDrawer.decode(""))
                                            .append((int)settings.get(i + 1).value)
                                                .toString(),
                    idx < settings.get(i + 1).value - 1? ChartStringDecoder.decode("")
                            : parent.getOverlayFormattedNumber(entry.values[i], true)
                    ));
        }

        // The focus marker is attached to the title row only.
        list.get(0).focusInfo = new CrosshairInfo.FocusInfo(this);

        return list;
    }

    /**
     * Widens the scale only with values of enabled, checked lines and only from their first full
     * window, so the unfilled early values do not stretch the range.
     */
    @Override
    public void updateMaxMinValue(int startIndex, int endIndex, float indexFraction)
    {
        super.updateMaxMinValue(startIndex, endIndex, indexFraction);

        for (int i = 0; i < MA_LINE_COUNT; i++)
        {
            if (settings.get(i + 1).value == 0 || !settings.get(i + 1).checked) continue;


            for (int dataIdx = this.startIndex;
                 dataIdx <= this.endIndex; dataIdx++)
            {
                if (dataIdx < settings.get(i + 1).value - 1) continue;

                maxMin.apply(points.get(dataIdx).values[i]);
            }
        }

    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_MOVING_AVERAGE.get();
    }

    public MovingAverageLine(ChartView parent)
    {
        super(parent);
    }

    @Override
    public String getOriginalSettingKey()
    {
        return ChartStringDecoder.decode("");
    }

    /**
     * Rebuilds every entry in bar order; while entry dataIdx is computed, points holds exactly
     * dataIdx entries, so EMA and SMMA lookups in points can reach only earlier bars.
     */
    @Override
    public void onProcessSnapshotData()
    {
        points.clear();

        int size = valueInfoList.size();

        // With no bars the list stays empty and nothing is computed.
        if (size == 0) return;

        int period = 0, mode = 0;
        MovingAverageEntry entry = null;

        for (int dataIdx = 0; dataIdx < size; dataIdx++)
        {
            entry = new MovingAverageEntry(this);

            for (int lineIdx = 0; lineIdx < MA_LINE_COUNT; lineIdx++)
            {
                period = (int) settings.get(lineIdx + 1).value;
                if (period == 0) continue;

                mode = (int) settings.get(0).modeIndex;

                switch (mode)
                {
                    case MODE_SMA :
                        entry.values[lineIdx] = ChartCommon.sma(valueInfoList
                                                                ,dataIdx
                                                                ,FIRST_INDEX
                                                                ,period
                                                                ,info -> info.close
                        );
                        break;
                    case MODE_WMA:
                        entry.values[lineIdx] = ChartCommon.wma(valueInfoList
                                                            ,dataIdx
                                                            ,FIRST_INDEX
                                                            , period
                                                            ,info -> info.close
                        );
                        break;
                    case MODE_EMA:
                        int currentIdx = lineIdx;
                        entry.values[lineIdx] = ChartCommon.ema(valueInfoList
                                                                , points
                                                                ,dataIdx
                                                                ,FIRST_INDEX
                                                                ,period
                                                                ,info -> info.close
                                                                ,prevEntry -> prevEntry.values[currentIdx]
                        );
                        break;
                    case MODE_SMMA:
                        int smmaLineIdx = lineIdx;
                        entry.values[lineIdx] = ChartCommon.smma(valueInfoList
                                                            , points
                                                            ,dataIdx
                                                            ,FIRST_INDEX
                                                            ,period
                                                            ,info -> info.close
                                                            ,prevEntry -> prevEntry.values[smmaLineIdx]
                        );
                        break;
                }

            }

            points.add(entry);
        }
    }

    /**
     * Returns the largest period minus one, e.g. 119 for the default periods up to 120; a period
     * of 0 gives -1, which never raises the result above 0.
     */
    @Override
    public int getUnavailableStartIndex()
    {
        int ret = 0;

        for (int i = 0; i < MA_LINE_COUNT; i++)
            ret = Math.max(ret, (int)settings.get(i + 1).value - 1);

        return ret;
    }
}
