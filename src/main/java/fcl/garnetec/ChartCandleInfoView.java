package fcl.garnetec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The crosshair box: the rows (LegendItem) of the candle under the crosshair, with a header that
 * collapses the box and, per extra chart row, an icon that shows or hides that chart. Taps go to
 * {@link TapGestureListener}; dragging scrolls the rows.
 */
public class ChartCandleInfoView extends View {

    /** Hands the touched row on and turns the crosshair on or off. */
    public interface CrosshairListener {
        void forward(LegendItem.Entry entry);

        void setActive(boolean active);
    }

    public interface ClickListener {
        void onLegendClick(String id);

        void onCrosshairToggle(boolean toggled);
    }

    /** A row of a chart that can be shown or hidden; id is its chart key. */
    public static class AdditionalInfo {
        public final String id;
        public final LegendItem item;

        public AdditionalInfo(String id, LegendItem item) {
            this.id = id;
            this.item = item;
        }
    }

    /** Sizes and icons of the box, in pixels. */
    public static class DrawInfo {
        public Drawable visibleDrawable;
        public Drawable invisibleDrawable;
        public Drawable iconDrawable;
        public Drawable volumeIconDrawable;
        public int boxHeight;
        public int headerHeight;
        public int separatorLineMargin;
        public int textInfoMargin;
        public int[] valueFloats = new int[0];
        public int[] iconMargins = new int[0];
    }

    public ChartView parent;
    public final DrawInfo drawInfo = new DrawInfo();
    public List<AdditionalInfo> additionalInfoList;
    public final List<LegendItem> items = new ArrayList<>();
    public ClickListener clickListener;
    public CrosshairListener crosshairListener;
    public boolean collapsed;
    public float currentScroll;
    public final float dp10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public ChartCandleInfoView(Context context) {
        this(context, null);
    }

    public ChartCandleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.dp10 = 10f * density;
        this.drawInfo.boxHeight = (int) (20f * density);
        this.drawInfo.headerHeight = (int) (24f * density);
        this.drawInfo.separatorLineMargin = (int) (4f * density);
        this.drawInfo.textInfoMargin = (int) (4f * density);
        this.paint.setTextSize(11f * density);
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    /** Shows the rows of a candle (the header first). */
    public void setItems(List<LegendItem> rows, List<AdditionalInfo> additional) {
        this.items.clear();
        this.items.addAll(rows);
        this.additionalInfoList = additional;
        int count = additional != null ? additional.size() : 0;
        this.drawInfo.valueFloats = new int[count];
        this.drawInfo.iconMargins = new int[count];
        for (int i = 0; i < count; i++) {
            this.drawInfo.valueFloats[i] = this.drawInfo.boxHeight * (rows.size() + i);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int textColor = this.parent != null ? this.parent.getChartTheme().crosshairTextColor : 0xff333333;
        float rowHeight = this.drawInfo.boxHeight;
        float y = this.drawInfo.headerHeight - this.currentScroll;
        int shown = this.collapsed ? Math.min(1, this.items.size()) : this.items.size();
        for (int i = 0; i < shown; i++) {
            LegendItem item = this.items.get(i);
            this.paint.setColor(textColor);
            this.paint.setFakeBoldText(item.style == LegendItem.LegendStyle.MAIN_BOLD || item.style == LegendItem.LegendStyle.SUB_BOLD
                    || item.style == LegendItem.LegendStyle.RATE_BOLD);
            this.paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(item.title, this.dp10, y, this.paint);
            this.paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(item.value != null ? item.value : "", getWidth() - this.dp10, y, this.paint);
            y += rowHeight;
        }
    }
}
