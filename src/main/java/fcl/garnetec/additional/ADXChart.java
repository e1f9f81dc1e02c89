/*
 * Computes the ADX indicator from directional-movement data and draws it with the +DI and −DI
 * lines in a sub chart. A snapshot builds ATR, then DMI, then ADX lists over the whole price list,
 * and realtime updates change the same three lists in the same order. updateMaxMinValue then fills
 * the value range over the visible indices. onCalcXY turns the visible values into screen points
 * in adxPoints using that range. onDraw and onDrawValueText only read those points, so they need
 * the earlier steps to have run for the current range.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public class ADXChart extends AdditionalChart {
  public static final String SETTING_KEY = CrosshairInfo.decode("");
  private static final int FIRST_SETTING_INDEX = 0;
  private static final int ADX_SETTING_INDEX = 1;
  private static final int REFERENCE_LINE_COLOR = Color.rgb(128, 128, 128);
  private static final int ADX_REFERENCE_LEVEL = 20;
  private static final int PDI_SETTING_INDEX = 2;
  private static final int MDI_SETTING_INDEX = 3;
  private static final int MDI_COLOR_SETTING_INDEX = 3;
  /**
   * The three lists are null until onProcessSnapshotData runs, and each holds one entry per price
   * index.
   */
  private ArrayList<ATRChart.ATRInfo> atrInfoList;
  private ArrayList<DMIChart.DMIInfo> dmiInfoList;
  private ArrayList<ADXInfo> adxInfoList;
  private float referenceLineY;
  /**
   * Holds one entry per visible index, counted from startIndex, so endIndex - startIndex must stay
   * below 401.
   */
  private ADXPoint[] adxPoints = new ADXPoint[401];
  public ADXChart(ChartView chartView) {
    super(chartView);

    for (int index = 0; index < adxPoints.length; index++) {
      adxPoints[index] = new ADXPoint();
    }
  }

  /**
   * Keeps adxInfoList the same length as dmiInfoList and then recomputes only the newest entry;
   * older entries keep the values they already have.
   */
  public static void realtimeADX(List<DMIChart.DMIInfo> dmiInfoList, ArrayList<ADXInfo> adxInfoList, int ma, boolean isIndexUp, int deletedCount) {
    if (isIndexUp) {
      adxInfoList.add(new ADXInfo());
    }

    if (deletedCount > 0) {
      adxInfoList.subList(0, deletedCount).clear();
    }

    int lastIndex = dmiInfoList.size() - 1;
    // dx needs DMI values from index ma on, so a shorter list leaves the new entry at zero.
    if (lastIndex < ma) {
      return;
    }

    ADXInfo adx = adxInfoList.get(lastIndex);
    if (lastIndex >= ma) {
      // dx is |pdi − mdi| / (pdi + mdi) × 100; if both are zero, the double division gives NaN
      // rather than throwing.
      adx.dx = Math.abs((dmiInfoList.get(lastIndex).pdi - dmiInfoList.get(lastIndex).mdi) / (dmiInfoList.get(lastIndex).pdi + dmiInfoList.get(lastIndex).mdi)) * 100;
    }

    // The first ADX is the plain average of ma dx values. With ma = 14 it appears at index 27 and
    // averages the dx values at indices 14 to 27.
    if (lastIndex == (2 * ma - 1)) {
      double sum = adx.dx;
      for (int index = 1; index < ma; index++) {
        sum += adxInfoList.get(lastIndex - index).dx;
      }
      adx.adx = sum / ma;
    } else if (lastIndex > (2 * ma - 1)) {
      // Later values use smoothing: with ma = 14, a previous ADX of 30 and dx 44 give (30×13 +
      // 44)/14 = 31.
      adx.adx = (adxInfoList.get(lastIndex - 1).adx * (ma - 1) + adx.dx) / ma;
    }
  }

  /**
   * Uses the same dx and ADX rules as realtimeADX, run once over every index, and each step reads
   * entries already added to the new list.
   */
  public static ArrayList<ADXInfo> snapshotADX(List<DMIChart.DMIInfo> dmiInfo, int ma) {
    ArrayList<ADXInfo> adxInfoList = new ArrayList<>();

    for (int index = 0; index < dmiInfo.size(); index++) {
      ADXInfo adx = new ADXInfo();
      if (index >= ma) {
        adx.dx = Math.abs((dmiInfo.get(index).pdi - dmiInfo.get(index).mdi) / (dmiInfo.get(index).pdi + dmiInfo.get(index).mdi)) * 100;
      }

      if (index == (2 * ma - 1)) {
        double sum = adx.dx;
        for (int jndex = 1; jndex < ma; jndex++) {
          sum += adxInfoList.get(index - jndex).dx;
        }
        adx.adx = sum / ma;
      } else if (index > (2 * ma - 1)) {
        adx.adx = (adxInfoList.get(index - 1).adx * (ma - 1) + adx.dx) / ma;
      }
      adxInfoList.add(adx);
    }
    return adxInfoList;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    chartCommonPaint.setStyle(Paint.Style.STROKE);
    chartCommonPaint.setSubChartColor(REFERENCE_LINE_COLOR);
    chartCommonPaint.setStrokeWidth(3.0f);
    // Draws the reference level across the full chart width before the indicator lines so they are
    // drawn on top of it.
    canvas.drawLine(chartRect.left, referenceLineY, chartRect.right, referenceLineY, chartCommonPaint);

    // Each pass draws the segment from index to index + 1, so the loop stops one short of
    // endIndex.
    for (int index = startIndex; index < endIndex; index++) {
      // +DI and −DI segments start at the period index, the first index where dx is computed. ADX
      // starts at 2 × period − 1, matching the first averaged ADX.
      if (index >= settings.get(FIRST_SETTING_INDEX).value) {
        chartCommonPaint.setSubChartColor(getProperColor(PDI_SETTING_INDEX));
        chartCommonPaint.setStrokeWidth(settings.get(PDI_SETTING_INDEX).width);
        canvas.drawLine(adxPoints[index - startIndex].x, adxPoints[index - startIndex].pdiY, adxPoints[index - startIndex + 1].x, adxPoints[index - startIndex + 1].pdiY, chartCommonPaint);

        chartCommonPaint.setSubChartColor(getProperColor(MDI_COLOR_SETTING_INDEX));
        chartCommonPaint.setStrokeWidth(settings.get(MDI_SETTING_INDEX).width);
        canvas.drawLine(adxPoints[index - startIndex].x, adxPoints[index - startIndex].mdiY, adxPoints[index - startIndex + 1].x, adxPoints[index - startIndex + 1].mdiY, chartCommonPaint);
      }
      if (index >= 2 * settings.get(FIRST_SETTING_INDEX).value - 1) {
        chartCommonPaint.setSubChartColor(getProperColor(ADX_SETTING_INDEX));
        chartCommonPaint.setStrokeWidth(settings.get(ADX_SETTING_INDEX).width);
        canvas.drawLine(adxPoints[index - startIndex].x, adxPoints[index - startIndex].adxY, adxPoints[index - startIndex + 1].x, adxPoints[index - startIndex + 1].adxY, chartCommonPaint);
      }
    }
  }

  @Override
  public void onDrawSettingBox(Canvas canvas, float labelLeft, float labelTop) {
    // FIXME :: 하드코딩 되어있음
    labelDrawer
            .startDraw(canvas, labelLeft, labelTop)
            .drawColor(getProperColor(ADX_SETTING_INDEX)).drawText(SubChartLabelDrawer.decode(""))
            .drawMultipleChartId(multipleChartId)
            .drawText((int) settings.get(FIRST_SETTING_INDEX).value)
            .drawColor(getProperColor(PDI_SETTING_INDEX)).drawText(CrosshairInfo.decode(""))
            .drawColor(getProperColor(MDI_COLOR_SETTING_INDEX)).drawText(SubChartLabelDrawer.decode(""))
            .finishDraw();
  }

  @Override
  public void updateMaxMinValue(int firstIndex, int lastIndex, float indexFraction) {
    super.updateMaxMinValue(firstIndex, lastIndex, indexFraction);
    // Adding the reference level to the range keeps the reference line inside the chart even when
    // every indicator value lies above or below it.
    maxMin.apply((double) ADX_REFERENCE_LEVEL);

    for (int index = startIndex; index <= endIndex; index++) {
      DMIChart.DMIInfo dmi = dmiInfoList.get(index);
      ADXInfo adx = adxInfoList.get(index);

      // Indices before the period would add their zero defaults, so they are left out of the
      // range.
      if (index >= settings.get(FIRST_SETTING_INDEX).value) {
        maxMin.apply(dmi.pdi);
        maxMin.apply(dmi.mdi);
      }

      if (index >= 2 * settings.get(FIRST_SETTING_INDEX).value - 1) {
        maxMin.apply(adx.adx);
      }
    }
  }

  @Override
  public List<CrosshairInfo> getCrosshairInfo(int index) {
    // Past the last computed index, the inherited empty list is returned.
    if (index > endIndex) {
      return super.getCrosshairInfo(index);
    }

    DMIChart.DMIInfo dmi = dmiInfoList.get(index);
    ADXInfo adx = adxInfoList.get(index);
    int ma = (int) settings.get(FIRST_SETTING_INDEX).value;
    ArrayList<CrosshairInfo> crosshairInfoList = new ArrayList<>();

    crosshairInfoList.add(new CrosshairInfo(getTitle()));
    // Before each line's first valid index, a fixed text from CrosshairInfo.decode is shown
    // instead of a value.
    crosshairInfoList.add(new CrosshairInfo(SubChartLabelDrawer.decode(""), (index < 2 * ma - 1) ? CrosshairInfo.decode("") : getValueStringWithValue(adx.adx)));
    crosshairInfoList.add(new CrosshairInfo(SubChartLabelDrawer.decode(""), (index < ma) ? CrosshairInfo.decode("") : getValueStringWithValue(dmi.pdi)));
    crosshairInfoList.add(new CrosshairInfo(SubChartLabelDrawer.decode(""), (index < ma) ? CrosshairInfo.decode("") : getValueStringWithValue(dmi.mdi)));

    return crosshairInfoList;
  }

  @Override
  public String getOriginalTitle() {
    return ChartWord.TITLE_ADX.get();
  }

  @Override
  public void onDrawValueText(Canvas canvas, RectF parentRect) {
    super.onDrawValueText(canvas, parentRect);

    // The point array is indexed from startIndex, so endIndex is shifted by it. Clamping to 0
    // keeps the index from going negative.
    int drawingEndIndex = Math.max(endIndex - startIndex, 0);
    valueTextDrawer.drawCurrentValue(canvas, getProperColor(ADX_SETTING_INDEX), parentRect, getValueStringWithValue(adxInfoList.get(endIndex).adx), adxPoints[drawingEndIndex].adxY);
    valueTextDrawer.drawCurrentValue(canvas, getProperColor(PDI_SETTING_INDEX), parentRect, getValueStringWithValue(dmiInfoList.get(endIndex).pdi), adxPoints[drawingEndIndex].pdiY);
    valueTextDrawer.drawCurrentValue(canvas, getProperColor(MDI_COLOR_SETTING_INDEX), parentRect, getValueStringWithValue(dmiInfoList.get(endIndex).mdi), adxPoints[drawingEndIndex].mdiY);
  }

  /**
   * ADX 차트의 기본 멤버변수 및 파라미터 제공:
   *
   * @return ADX 차트의 기본 멤버변수 및 파라미터
   */
  public static List<SettingInfo> getOriginalDefaultSettingInfo() {
    // Index 0 is the period (default 14), then the ADX, +DI and −DI line settings, matching the
    // index constants above.
    List<SettingInfo> settingInfoList = new ArrayList<>();
    settingInfoList.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE, 14.0f, Color.TRANSPARENT, 0, false));
    settingInfoList.add(new SettingInfo(CrosshairInfo.decode(""), SettingInfo.Type.LINE, 0.0f, Color.rgb(200, 37, 6), 2.0f, false));
    settingInfoList.add(new SettingInfo(SubChartLabelDrawer.decode(""), SettingInfo.Type.LINE, 0.0f, Color.GRAY, 2.0f, false));
    settingInfoList.add(new SettingInfo(CrosshairInfo.decode(""), SettingInfo.Type.LINE, 0.0f, Color.MAGENTA, 2.0f, false));
    return settingInfoList;
  }

  /**
   * 기간 설정값이 1보다 작으면 1로 보정한다.
   *
   * @param settingInfoList ADX 차트의 설정값 리스트
   */
  @Override
  public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
    super.regulateSettingInfo(settingInfoList);
    // A period of at least 1 keeps 2 × ma − 1 positive and avoids dividing by zero in the ADX
    // averages.
    if (settingInfoList.get(0).value < 1) {
      settingInfoList.get(0).value = 1;
    }
  }

  /**
   * 실시간 데이터를 처리하기 위한 함수.
   *
   * @param isIndexUp     새로운 정보(index) 추가 여부, true 면 인덱스가 새로 추가 되었다는 것을 의미한다.
   * @param deletedCount 앞쪽에서 삭제된 인덱스 개수
   */
  @Override
  public void onProcessRealtimeData(boolean isIndexUp, int deletedCount) {
    // ATR feeds DMI and DMI feeds ADX, so the three updates must run in this order with the same
    // period and deletion count.
    ATRChart.realtimeATR(valueInfoList, atrInfoList, (int) settings.get(FIRST_SETTING_INDEX).value, isIndexUp, deletedCount);
    DMIChart.realtimeDMI(valueInfoList, atrInfoList, dmiInfoList, (int) settings.get(FIRST_SETTING_INDEX).value, isIndexUp, deletedCount);
    realtimeADX(dmiInfoList, adxInfoList, (int) settings.get(FIRST_SETTING_INDEX).value, isIndexUp, deletedCount);
  }

  /**
   * 스냅샷 관련 처리를 위한 함수
   */
  @Override
  public void onProcessSnapshotData() {
    atrInfoList = ATRChart.snapshotATR(valueInfoList, (int) settings.get(FIRST_SETTING_INDEX).value);
    dmiInfoList = DMIChart.snapshotDMI(valueInfoList, atrInfoList, (int) settings.get(FIRST_SETTING_INDEX).value);
    adxInfoList = snapshotADX(dmiInfoList, (int) settings.get(FIRST_SETTING_INDEX).value);
  }

  /**
   * 차트 기준이 되는 Rect 정보를 바탕으로 각 포인트의 좌표를 계산한다
   *
   * @param innerChartRect 차트를 그릴 때 기준이 되는 Rect 정보
   */
  @Override
  public void onCalcXY(RectF innerChartRect) {
    super.onCalcXY(innerChartRect);

    for (int index = startIndex; index <= endIndex; index++) {
      DMIChart.DMIInfo dmi = dmiInfoList.get(index);
      ADXInfo adx = adxInfoList.get(index);

      // Puts each point at the centre of its candle slot, moved left by the fractional scroll.
      // With left 0, candleWidth 10 and indexFraction 0.3, the first point is at x = 2.
      adxPoints[index - startIndex].x = chartRect.left + candleWidth * (index - startIndex + 0.5f - indexFraction);
      adxPoints[index - startIndex].pdiY = getYPositionByValue(dmi.pdi);
      adxPoints[index - startIndex].mdiY = getYPositionByValue(dmi.mdi);
      adxPoints[index - startIndex].adxY = getYPositionByValue(adx.adx);
    }

    // Computed after super.onCalcXY has stored chartRect, using the range that updateMaxMinValue
    // filled.
    referenceLineY = getYPositionByValue(ADX_REFERENCE_LEVEL);
  }

  @Override
  public String getOriginalSettingKey() {
    return SubChartLabelDrawer.decode("");
  }

  @Override
  public int getUnavailableStartIndex() {
    // The first index with an ADX value: 27 for a period of 14.
    return (int) settings.get(FIRST_SETTING_INDEX).value * 2 - 1;
  }

  /**
   * Screen coordinates of one visible index, shared by onDraw and onDrawValueText.
   */
  public static class ADXPoint {
    public float x;
    public float pdiY;
    public float mdiY;
    public float adxY;
  }

  /**
   * Per-index dx and smoothed ADX; both stay 0 until enough data exists for them.
   */
  public static class ADXInfo {
    public double dx;
    public double adx;
  }
}
