package fcl.garnetec;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartPaint;

import java.util.ArrayList;
import java.util.List;

import fcl.garnetec.setting.view.StringDecoder;

public abstract class SubChart {

    // 메인차트 ...
    public static final int CHART_MODE_TRANSPARENT_CANDLE = 0x1;

    public static final int CHART_MODE_OVERLAY_LOG = 0x2;

    public static final int CHART_MODE_OVERLAY_COMPARISON = 0x3;

    /* 차트 부모 뷰 */
    public ChartView parent;

    /* 차트좌표계산 */
    public float candleWidth;    // 봉차트너비

    // 차트 기본정보 ...
    private List<ValueInfo> valueInfoStore = new ArrayList<>(); // 기본 값리스트 저장소
    protected List<ValueInfo> valueInfoList = valueInfoStore; // 값리스트
    public RectF chartRect = new RectF();     // 차트좌표상의 차트의 전체영역
    private int firstIndex = -99999;
    private int lastIndex = -99999;
    public int startIndex = -99999; // 값계산 시작 인덱스
    public int endIndex = -99999;   // 값계산 종료 인덱스
    public float indexFraction = 0.0f;    // 인덱스 소수점

    // 최대/최소 값 ...
    public final ChartMaxMin maxMin = new ChartMaxMin();

    private boolean added = false;

    // 차트 파라미터 ...
    protected boolean majorChart = false;

    protected boolean minorChart = false;

    protected boolean drawWhenEqualMaxMin = false;
    // 설정 박스(차트 이름과 설정 값)를 그릴지 여부; 주 차트는 끈다
    protected boolean drawSettingBox = true;

    protected String multipleChartId = null;

    protected List<SettingInfo> settings = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(getOriginalSettingKey());

    //==============================================================================================
    //
    // 차트만들기
    //
    //==============================================================================================
    protected float chartTextSize; // 차트각종 텍스트 폰트크기

    // 차트공통 페인트객체 ...
    // chartCommonPaint -> 각종라인
    public SubChartPaint chartCommonPaint;
    // chartTextPaint -> 각종텍스트
    protected SubChartPaint chartTextPaint;

    // 값출력드로잉 ...
    protected ValueTextDrawer valueTextDrawer;

    // 차트좌측라벨드로잉...
    protected SubChartLabelDrawer labelDrawer;

    //==============================================================================================
    //
    // 멤버 (기본 알고리즘)
    //
    //==============================================================================================
    // 짝/홀 위치별로 다른 키로 XOR 된 문자열을 복원한다.
    /** The same lookup as {@link #decodeXorString(Object)}, under the name some callers use. */
    public static String decode(Object n) {
        return decodeXorString(n);
    }

    /** The same lookup as {@link #decodeXorString(Object)}, under the name VolumeRatioChart uses. */
    public static String decodeString(Object n) {
        return decodeXorString(n);
    }

    public static String decodeXorString(Object n) {
        String num1 = (String) n;
        int num2 = num1.length();
        char num3[] = new char[num2];

        for (int i = num2 - 1; i >= 0; i = i - 2) {
            num3[i] = (char) (num1.charAt(i) ^ 110);

            if (i - 1 < 0) {
                break;
            }

            num3[i - 1] = (char) (num1.charAt(i - 1) ^ 47);
        }

        return new String(num3);
    }


    /**
     * 차트 정리
     */
    public void onClearChart() {
        valueInfoList = valueInfoStore;
        startIndex = -99999;
        endIndex = -99999;
        indexFraction = 0.0f;
        maxMin.reset();
    }

    /**
     * 화면에 보이는 인덱스 범위로 값계산 범위를 갱신하고 최대/최소 값을 초기화한다.
     *
     * @param firstIndex 화면의 첫 인덱스
     * @param lastIndex 화면의 마지막 인덱스
     * @param indexFraction 인덱스 소수점
     */
    public void updateMaxMinValue(int firstIndex, int lastIndex, float indexFraction) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        // 인덱스 소수점이 있으면 한 칸 더 계산한다 (값리스트 범위 내에서)
        startIndex = firstIndex;
        endIndex = Math.min(lastIndex + ((indexFraction > 0.0f) ? 1 : 0), valueInfoList.size() - 1 + getMaxLeadingIndicatorCount());
        this.indexFraction = indexFraction;

        maxMin.reset();
    }

    /**
     * 차트의 기본 멤버변수 및 파라미터 등...
     *
     * @return 차트의 기본 멤버변수 및 파라미터
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        return new ArrayList<SettingInfo>();
    }

    /**
     * 적용하기 전에 설정값을 보정한다.
     *
     * @param settingInfoList 적용할 설정값 리스트
     */
    public void regulateSettingInfo(List<SettingInfo> settingInfoList) {}

    /**
     * SettingKey: 차트이름
     *
     * @return Setting 을 위한 key 값 String
     */
    protected abstract String getOriginalSettingKey();

    /**
     * 차트 세팅 값 적용 ...
     *
     * @param settingInfoList 차트에 맞는 setting 값
     */
    public final void applySettingInfo(List<SettingInfo> settingInfoList) {
        if (settingInfoList == null) {
            settingInfoList = new ArrayList<SettingInfo>();
        }

        // 설정값 항목 수를 현재 설정 항목 수에 맞춘다 ...
        if (settingInfoList.size() < settings.size()) {
            for (int i = settingInfoList.size(); i < settings.size(); i++) {
                settingInfoList.add(settings.get(i));
            }
        } else if (settingInfoList.size() > settings.size()) {
            settingInfoList.subList(settings.size(), settingInfoList.size()).clear();
        }

        regulateSettingInfo(settingInfoList);

        this.settings = settingInfoList;
    }

    /**
     * 현재 Dark Mode 가 on 일 경우 colorDark, light Mode 일 경우 color 를 반환한다.
     *
     * @param index 반환하고자 하는 컬러의 index
     * @return 설정된 컬러
     */
    @Deprecated
    public final int getProperColor(int index) {
        if (ChartGlobalSetting.INSTANCE.getDarkMode()) {
            return settings.get(index).colorDark;
        } else {
            return settings.get(index).color;
        }
    }

    // 차트 생성 시 공통 처리 ...
    public SubChart(final ChartView chartView) {
        // 부모객체참조 ...
        parent = chartView;

        // 차트공통사용멤버 ...
        chartTextSize = ChartCommon.dipToPixels(parent.getContext(), 10.0f);

        // 차트공통 페인트객체 ...
        // chartCommonPaint -> 각종라인
        // chartTextPaint -> 각종텍스트
        chartCommonPaint = new SubChartPaint(SubChart.this, null, parent);
        chartTextPaint = new SubChartPaint(SubChart.this, null, parent);
        chartTextPaint.setTextSize(chartTextSize);

        // 값출력드로잉 ...
        valueTextDrawer = new ValueTextDrawer(parent.getContext());

        // 차트좌측라벨드로잉...
        labelDrawer = new SubChartLabelDrawer(parent.getContext(), chartTextPaint, chartCommonPaint);
    }

    /**
     * 값으로부터 y좌표를 반환한다.
     *
     * @param value 계산된 값
     * @param maxMin min max 값, 이 값을 기준으로 차트를 draw 한다.
     * @return 실제 그릴수 있는 그래프 y값
     */
    public float getYPositionByValue(double value, final ChartMaxMin maxMin) {
        if (Double.isNaN(value)) {
            return Float.NaN;
        }

        // 최대/최소가 같은 경우 처리 ...
        if (maxMin.max == maxMin.min && drawWhenEqualMaxMin) {
            return chartRect.centerY();
        }
        return (float) ((maxMin.max - value) / (maxMin.max - maxMin.min)) * (chartRect.bottom - chartRect.top) + chartRect.top;
    }

    /**
     * 차트 모드 변경을 차트별로 처리한다.
     *
     * @param modeVal 변경된 mode
     * @param enabled 현재 modeVal 의 상태를 boolean 으로 전달
     */
    public void onChartModeChanged(int modeVal, boolean enabled) {}

    /**
     * 차트의 상단 여백
     *
     * @return 상단 여백
     */
    public float getMaxTopInset() {
        return 0.0f;
    }

    /**
     * 차트의 하단 여백
     *
     * @return 하단 여백
     */
    public float getMaxBottomInset() {
        return 0.0f;
    }

    /**
     * 차트 추가 여부
     *
     * @param added 추가 여부
     */
    public final void setAdded(boolean added) {
        this.added = added;
    }

    /**
     * 오른쪽에 현재 가격 등을 표시 …
     *
     * @param canvas 부모객체 ChartView 로부터의 canvas 정보
     * @param rect   부모객체 ChartView 로부터의 RectF 정보
     */
    public void onDrawValueText(Canvas canvas, RectF rect) {
    }

    //==============================================================================================
    //
    // 차트만들기 시작: ChartView로부터 호출됨
    //
    //==============================================================================================

    /**
     * 차트 기준이 되는 Rect 정보를 저장하고 캔들(봉) 너비를 계산한다.
     *
     * @param rect 차트를 그릴 때 기준이 되는 Rect 정보
     */
    public void onCalcXY(RectF rect) {
        chartRect.set(rect);
        candleWidth = (chartRect.right - chartRect.left) / (lastIndex - firstIndex + 1);
    }

    /**
     * 전달받은 가격 리스트로 차트 계산을 시작한다.
     *
     * @param valueInfoList 모든 가격 정보가 저장된 리스트
     */
    public void onStartChart(List<ValueInfo> valueInfoList) {
        this.valueInfoList = valueInfoList;
    }

    //==============================================================================================
    //
    // 주요로직...
    //
    //==============================================================================================

    public boolean isAvailable() {
        return true;
    }

    /*
     * 지표를 그리기 위한 시작 인덱스
     * */
    public int getUnavailableStartIndex() {
        return 0;
    }

    /**
     * 터치 이벤트를 받아오는 함수.
     *
     * @param event 터치 이벤트
     * @return 해당 터치 이벤트 사용 여부
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * 크로스헤어 위치를 받아오는 함수
     *
     * @param x 크로스헤어의 x 좌표
     * @param y 크로스헤어의 y 좌표
     */
    public void onCrosshair(float x, float y) {
    }

    /**
     * SingleTap 관련 이벤트를 받아오는 함수
     *
     * @param x singleTap 이 발생한 지점의 x 좌표
     * @param y singleTap 이 발생한 지점의 y 좌표
     */
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    /**
     * 실시간 데이터 처리를 위한 함수
     *
     * @param isIndexUp 새로운 정보 추가 여부, true 면 인덱스가 새로 추가 되었다는 것을 의미한다.
     * @param removedCount 앞쪽에서 삭제된 인덱스 개수
     */
    public abstract void onProcessRealtimeData(boolean isIndexUp, int removedCount);

    /**
     * 스냅샷 관련 처리를 위한 함수
     */
    public abstract void onProcessSnapshotData();

    //==============================================================================================
    //
    // 차트그리기를 위한 작업(아래)
    //
    //==============================================================================================
    public void onDrawBackground(Canvas canvas, RectF bgInnerRect, int colorThem) {
        chartCommonPaint.reset();
        chartTextPaint.reset();

        chartCommonPaint.setAntiAlias(true);
        chartTextPaint.setAntiAlias(true);
    }

    /**
     * onDraw(Canvas canvas)
     * 차트를 그리기 위한 함수.
     *
     * @param canvas 차트가 그려질 canvas 객체
     *               각각의 차트가 전달된 canvas 위에 그려진다.
     */
    public void onDraw(Canvas canvas) {
        chartCommonPaint.reset();
        chartTextPaint.reset();

        chartCommonPaint.setAntiAlias(true);
        chartTextPaint.setAntiAlias(true);

        chartTextPaint.setSubChartColor(parent.getChartTheme().subChartLabelTextColor);
        chartTextPaint.setTextSize(chartTextSize);
    }

    /**
     * 차트에 라벨 등이 추가되야 할 경우 사용한다.
     * @param canvas 상속된 부모 (ChartView) 에서 canvas 전달
     * @param x 라벨의 x 좌표 전달
     * @param y 라벨의 y 좌표 전달
     */
    public void onDrawSettingBox(Canvas canvas, float x, float y) {
    }

    /**
     * @return 차트를 그릴 rect 정보 기본값은 (chartRect)
     */
    public RectF getChartRectForDrawing() {
        return chartRect;
    }

    public final boolean isMinorChart() {
        return minorChart;
    }

    //==============================================================================================
    //
    // 차트타이틀 ...
    //
    //==============================================================================================
    protected abstract String getOriginalTitle();

    public final String getTitle() {
        if (multipleChartId == null) {
            return getOriginalTitle();
        } else {
            return new StringBuilder()
                    .insert(0, getOriginalTitle())
                    .append(LibraryKeyLookup.decode(""))
                    .append(multipleChartId)
                    .append(StringDecoder.decode(""))
                    .toString();
        }
    }

    /**
     * 다중 차트의 multipleId 변경
     */
    public final void setMultipleChartId(String id) {
        multipleChartId = id;
    }

    /**
     * 차트그리기 및 계산에 필요한 getter
     */
    public final float getYPositionByValue(double value) {
        return getYPositionByValue(value, maxMin);
    }

    public final double getValueByYPosition(float y) {
        return getValueByYPosition(y, maxMin);
    }

    public List<CrosshairInfo> getCrosshairInfo(int index) {
        return new ArrayList<>();
    }

    public double getValueByYPosition(float y, final ChartMaxMin maxMin) {
        return (maxMin.max - ((maxMin.max - maxMin.min) * ((y - chartRect.top) / (chartRect.bottom - chartRect.top))));
    }

    public final RectF getSubChartLabelTouchRect() {
        return labelDrawer.getTouchRect();
    }

    public final boolean isMajorChart() {
        return majorChart;
    }

    public final boolean isAdded() {
        return added;
    }

    public final List<SettingInfo> getCurrentSettingInfo() {
        return settings;
    }

    public String getValueStringWithValue(double value) {
        return "";
    }

    public int getMaxLeadingIndicatorCount() {
        return 0;
    }

    public final String getSettingKey() {
        if (multipleChartId == null) {
            return getOriginalSettingKey();
        } else {
            return new StringBuilder()
                    .insert(0, getOriginalSettingKey())
                    .append(StringDecoder.decode(""))
                    .append(multipleChartId)
                    .toString();
        }
    }
}
