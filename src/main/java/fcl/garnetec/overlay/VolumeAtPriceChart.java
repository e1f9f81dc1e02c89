/*
 * Draws a volume-by-price histogram: the visible price range is split into a set number of equal
 * horizontal bands, and each band's bar length shows the share of visible volume whose bars closed
 * inside it. Nothing is computed when data arrives; onCalcXY rebuilds the bands on each layout
 * pass from the bars between startIndex and endIndex and from the range that updateMaxMinValue
 * took from their closes. onDrawBackground then fills the bands and writes their percentages, but
 * only in setting mode 1. Setting 0 holds the band count and settings 1 to 3 hold the base,
 * current and maximum colors.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class VolumeAtPriceChart extends OverlayChart
{
    /**
     * Rebuilt in onCalcXY, ordered from the highest price band down to the lowest.
     */
    private ArrayList<VolumeBucket> buckets = new ArrayList<>();
    public  static final String SETTING_KEY = StringDecoder.decode("");

    private static final int FIRST_INDEX = 0;
    private static final int BUCKET_PARAM_COUNT = 3;
    private static final int PARAM_INDEX_ONE = 1;
    private static final int PARAM_INDEX_TWO = 2;

    /**
     * Left empty because the bands depend only on the visible range and are derived at layout
     * time.
     */
    @Override
    public void onProcessRealtimeData(boolean updateLast, int oldValueConsumed)
    {}

    @Override
    public void onProcessSnapshotData() {}

    @Override
    public void onCalcXY(RectF chartRect)
    {
        super.onCalcXY(chartRect);

        if (valueInfoList.size() == 0) return;

        int bucketCount           = (int) settings.get(0).value;
        double maxValue           = maxMin.max;
        // Height of each band in price; max 110, min 100 and 5 bands give 2, i.e. bands 110-108,
        // 108-106 and so on.
        double gap                = (maxMin.max - maxMin.min) / bucketCount;
        double totalVolume        = 0;
        VolumeBucket currentBucket= null;

        // Sized to the whole list but filled only at visible indices.
        double[] volumeShares = new double[valueInfoList.size()];

        // split the visible price range into equal buckets from top to bottom
        buckets.clear();
        for (int i = 0; i < bucketCount; i++)
        {
            currentBucket = new VolumeBucket(this);
            currentBucket.upperPrice = maxValue;
            maxValue -= gap;
            currentBucket.lowerPrice = maxValue;
            buckets.add(currentBucket);
        }

        for (int dataIdx = startIndex;
             dataIdx <= endIndex; dataIdx++)
            totalVolume += valueInfoList.get(dataIdx).volume;

        // Each visible bar's volume as a percentage of the visible total, so the shares of all
        // bars placed in a band add up to that band's percentage.
        for (int dataIdx = startIndex;
             dataIdx <= endIndex; dataIdx++)
            volumeShares[dataIdx] = 100 * (valueInfoList.get(dataIdx).volume / totalVolume);


        // Each close goes to the first band from the top whose range holds it, so a close exactly
        // on a boundary counts in the upper band because of the break.
        for (int dataIdx = startIndex;
             dataIdx <= endIndex; dataIdx++)
        {
            for (int i = 0; i < bucketCount; i++)
            {
                currentBucket = buckets.get(i);

                if (valueInfoList.get(dataIdx).close <= currentBucket.upperPrice
                 && valueInfoList.get(dataIdx).close >= currentBucket.lowerPrice)
                {
                    currentBucket.totalVolume += valueInfoList.get(dataIdx).volume;
                    currentBucket.volumeShare += volumeShares[dataIdx];
                    // Bars are visited in order and the newest bar of the list comes last, so the
                    // band that receives it ends with true.
                    currentBucket.isCurrent    = dataIdx == valueInfoList.size() - 1;
                    break;
                }
            }
        }

        // maxValue is reused for the largest band share, which scales the bars so the biggest one
        // spans the full chart width.
        maxValue = 0;
        for (int i = 0; i < bucketCount; i++)
            maxValue = buckets.get(i).volumeShare > maxValue ? buckets.get(i).volumeShare
                                                                            : maxValue;

        double bottomPrice = maxMin.max;

        for (int i = 0; i < bucketCount; i++)
        {
            currentBucket         = buckets.get(i);

            // Bar length is proportional to share; share 30 with a maximum of 40 reaches 75
            // percent of the chart width from the left edge.
            currentBucket.right   = (float) (currentBucket.volumeShare / maxValue)
                                    * (this.chartRect.right - this.chartRect.left)
                                    + this.chartRect.left;

            // The first band starts at the chart top and each later band starts at the previous
            // bottom, so the bands tile without gaps.
            if (i == 0)
            {
                currentBucket.top     = this.chartRect.top;
            }
            else
            {
                currentBucket.top = buckets.get(i - 1).bottom;
            }

            // The lower price of band i is max minus (i + 1) gaps, mapped to a pixel row.
            bottomPrice -= gap;
            currentBucket.bottom  = getYPositionByValue(bottomPrice);
            // Exact equality marks the band or bands holding the largest share; ties mark several.
            currentBucket.isMax   = currentBucket.volumeShare == maxValue;
        }
    }

    @Override
    public void onDrawBackground(Canvas canvas, RectF clipRect, int settingMode)
    {
        super.onDrawBackground(canvas, clipRect, settingMode);

        if (buckets.size() == 0) return;

        if (settingMode != 1) return;

        VolumeBucket currentBucket = null;
        int baseColorIdx  = getProperColor(PARAM_INDEX_ONE);
        int currentColorIdx = getProperColor(PARAM_INDEX_TWO);
        // Settings 1, 2 and 3 supply the base, current and maximum colors.
        int maxColorIdx     = getProperColor(BUCKET_PARAM_COUNT);
        String shareTitle = "";

        chartCommonPaint.setTextSize(chartTextSize);
        chartCommonPaint.setTypeface(Typeface.create((String)null, Typeface.BOLD));


        for (int bucketIdx = 0; bucketIdx < (int) settings.get(0).value; bucketIdx++)
        {
            currentBucket = buckets.get(bucketIdx);

            if (currentBucket.isCurrent)
                chartCommonPaint.setSubChartColor(currentColorIdx);
            else
                chartCommonPaint.setSubChartColor(currentBucket.isMax? maxColorIdx : baseColorIdx);

            // A low alpha makes the fill translucent; alpha is restored to 255 before the label
            // text is drawn.
            chartCommonPaint.setSubChartAlpha(38);

            // The one-pixel inset at top and bottom leaves a visible gap between neighbouring
            // bands.
            canvas.drawRect(new RectF(chartRect.left, currentBucket.top + 1
                                , currentBucket.right, currentBucket.bottom - 1)
                            ,chartCommonPaint);

            chartCommonPaint.setSubChartAlpha(255);

            shareTitle = new StringBuilder().insert(0, ChartCommon.getFormattedNumber(currentBucket.volumeShare, 2))
                                                .append(StringDecoder.decode(""))
                                                .toString();

            // right is NaN when every share is 0, since 0 divided by 0, and no label is drawn
            // then.
            if (!Float.isNaN(currentBucket.right))
            {
                // Bars wider than 15 percent of the chart carry the label inside, ending at the
                // bar's right edge; shorter bars get it starting at that edge. The vertical
                // position centres the text using the negative ascent.
                if (currentBucket.right >
                        (chartRect.right - chartRect.left) * 0.15)
                    canvas.drawText(shareTitle, currentBucket.right - chartCommonPaint.measureText(shareTitle)
                            ,(currentBucket.top + currentBucket.bottom - chartCommonPaint.ascent())/2f
                            , chartCommonPaint);
                else
                    canvas.drawText(shareTitle, currentBucket.right
                            ,(currentBucket.top + currentBucket.bottom - chartCommonPaint.ascent())/2f
                            , chartCommonPaint);
            }
        }

    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float left, float top)
    {
        labelDrawer.startDraw(canvas, left, top)
                    .drawText(new StringBuilder().insert(0, ChartWord.VOLUME_BY_PRICE_COUNT.get())
                                .append(SubChartLabelDrawer.decode("")).append((int)settings.get(0).value)
                                            .toString())
                    .finishDraw();
    }

    @Override
    public void regulateSettingInfo(List<SettingInfo> settingInfoList)
    {
        super.regulateSettingInfo(settingInfoList);

        // At least one band is kept so the gap division and the band loops have something to work
        // on.
        if (settingInfoList.get(0).value < 1)
            settingInfoList.get(0).value = 1;
    }


    public static List<SettingInfo> getOriginalDefaultSettingInfo()
    {
        final List<SettingInfo> ret             = new ArrayList<>();
        String  title                           = "";

        title = ChartWord.VOLUME_BY_PRICE_COUNT.get();
        ret.add(new SettingInfo(title, SettingInfo.Type.VALUE, 7, 0, 0, false));

        title = ChartWord.VOLUME_BY_PRICE_BASE_COLOR.get();
        ret.add(new SettingInfo(title,  SettingInfo.Type.COLOR, 0
                , Color.rgb(0, 133, 97)
                , Color.rgb(41, 171, 133)
                , 0
                , false));

        title = ChartWord.VOLUME_BY_PRICE_CURRENT_COLOR.get();
        ret.add(new SettingInfo(title,  SettingInfo.Type.COLOR, 0
                , Color.rgb(23, 119, 215)
                , Color.rgb(64, 166, 249)
                , 0
                , false));

        title = ChartWord.VOLUME_BY_PRICE_MAX_COLOR.get();
        ret.add(new SettingInfo(title, SettingInfo.Type.COLOR, 0
                , Color.rgb(205, 55, 47)
                , Color.rgb(247, 103, 94)
                , 0
                , false));

        return ret;
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo(int idx)
    {
        if (idx > endIndex)
            return super.getCrosshairInfo(idx);

        ArrayList<CrosshairInfo> list = new ArrayList<>();

        list.add(new CrosshairInfo(getTitle()));

        list.get(0).focusInfo = new CrosshairInfo.FocusInfo(this);

        return list;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_VOLUME_BY_PRICE.get();
    }

    @Override
    public String getOriginalSettingKey() {
        return SubChartLabelDrawer.decode("");
    }

    public VolumeAtPriceChart(ChartView parent)
    {
        super(parent);
        this.minorChart   = true;
    }

    @Override
    public boolean isAvailable()
    {
        // Available only while the parent's bundle flags do not include DISABLE_VOLUME.
        return ((this.parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0);
    }

    /**
     * The range is taken from visible closes, so each visible close lies inside the span the bands
     * cover.
     */
    @Override
    public void updateMaxMinValue(int startIndex, int endIdx, float indexFraction)
    {
        super.updateMaxMinValue(startIndex, endIdx, indexFraction);

        for (int dataIdx = this.startIndex;
                dataIdx <= endIndex; dataIdx++)
            maxMin.apply(valueInfoList.get(dataIdx).close);
    }
}
