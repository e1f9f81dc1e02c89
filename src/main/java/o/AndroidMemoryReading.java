/*
 * A horizontal list row that shows one memory reading from a ReadingItem. The constructors inflate
 * the row's layout, onFinishInflate looks up the child views and builds a tinted default icon, and
 * bind fills those views from the item. bind writes straight into the fields set in
 * onFinishInflate, so it only works after that lookup has run. Drawing the chart and wiring the
 * action view are handed to the ChartRenderer and ActionBinder carried by the item. ReadingItem is
 * an immutable value holder whose equality ignores its renderer.
 */
package o;

import fcl.garnetec.ChartView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import com.torlavia.stockplus.R;

public class AndroidMemoryReading extends LinearLayout implements Bindable {
    private ImageView iconView;
    private LinearLayout container;
    private TextView titleText;
    private TextView valueText;
    private ChartView chartView;
    private TextView summaryText;
    private View badge;
    private View actionView;
    private Drawable icon;

    @Override
    public final void bind(Object obj) {
        // The cast throws ClassCastException for any other bound object, so callers must pass a
        // ReadingItem.
        final ReadingItem item = (ReadingItem) obj;
        this.titleText.setText(item.memoryInfo.code);
        // Locale.US keeps the "size unit" layout fixed. From API 26 formatFileSize counts in
        // powers of 1000, so the size is first rescaled to keep binary magnitudes: 1048576 becomes
        // 1048576*1000000/1024/1024 = 1000000, shown as 1.00 MB. Multiplying before dividing keeps
        // the precision that integer division would lose.
        this.valueText.setText(String.format(Locale.US, "%s %s",
                new Object[]{Formatter.formatFileSize(getContext(),
                        Build.VERSION.SDK_INT >= 26 ? ((item.memoryInfo.size * 1000000L) / 1024) / 1024 : item.memoryInfo.size),
                        UnitFormatter.getDisplayName(item.memoryInfo.code)}));
        // The drawable tinted in onFinishInflate is passed along as the fallback or background for
        // the code's icon.
        this.iconView.setImageDrawable(IconProvider.getIcon(getContext(), item.memoryInfo.code, this.icon));
        // The anonymous listener captures the final item, so each rebind replaces the listener and
        // a click reports the id of the item bound last.
        this.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                IconProvider.onIconClick(view, item.memoryInfo.id);
            }
        });
        this.summaryText.setText(item.summary);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge takes no space in the row.
        this.badge.setVisibility(item.visible ? 0 : 8);
        // The chart is bound before the action binder, which receives the same chartView as well
        // as this row.
        item.chartRenderer.bind(item.chartData, this.chartView);
        item.actionBinder.bind(this, this.actionView, this.chartView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.chartView = (ChartView) findViewById(R.id.public_chart);
        this.container = (LinearLayout) findViewById(R.id.container);
        this.titleText = (TextView) findViewById(R.id.platform_icon);
        this.valueText = (TextView) findViewById(R.id.primary);
        this.iconView = (ImageView) findViewById(R.id.icon);
        this.actionView = findViewById(R.id.exodusAccessedTrackerNotificationsApi23);
        this.summaryText = (TextView) findViewById(R.id.platform_sign_in_provider);
        this.badge = findViewById(R.id.smallProgressBar);
        // The background drawable is loaded once per inflated row. It is tinted with the theme's
        // primary category colour, or with the default icon colour when the attribute does not
        // resolve.
        this.icon = ContextCompat.getDrawable(getContext(), R.drawable.__external__wellbeing_item_icon_background);
        ThemeColors.applyTint(ThemeColors.resolveColor(R.attr.android_category_colorPrimary, getContext(), R.color.default_icon_color),
                this.icon, this.iconView);
    }

    /**
     * Each constructor forces horizontal orientation and inflates the same layout into this row.
     */
    public AndroidMemoryReading(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.pref_android_memory_info, this);
    }

    public AndroidMemoryReading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.pref_android_memory_info, this);
    }

    public AndroidMemoryReading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.pref_android_memory_info, this);
    }

    /**
     * Fields are final and set only in the constructor, so an item's equality and hash stay fixed
     * once it is built.
     */
    static final class ReadingItem {
        final ActionBinder actionBinder;
        final ChartData chartData;
        final ChartRenderer chartRenderer;
        final MemoryInfo memoryInfo;
        final String summary;
        final boolean visible;

        ReadingItem(MemoryInfo memoryInfo, ActionBinder actionBinder, String summary, boolean visible, ChartData chartData, ChartRenderer chartRenderer) {
            this.memoryInfo = memoryInfo;
            this.actionBinder = actionBinder;
            this.summary = summary;
            this.visible = visible;
            this.chartData = chartData;
            this.chartRenderer = chartRenderer;
        }

        /**
         * Compares visible, memoryInfo, actionBinder, summary and chartData, treating two nulls as
         * equal. chartRenderer is left out, so items that differ only in renderer are equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ReadingItem that = (ReadingItem) o;
            if (this.visible != that.visible) {
                return false;
            }
            if (this.memoryInfo != null) {
                if (!this.memoryInfo.equals(that.memoryInfo)) {
                    return false;
                }
            } else if (that.memoryInfo != null) {
                return false;
            }
            if (this.actionBinder != null) {
                if (!this.actionBinder.equals(that.actionBinder)) {
                    return false;
                }
            } else if (that.actionBinder != null) {
                return false;
            }
            if (this.summary != null) {
                if (!this.summary.equals(that.summary)) {
                    return false;
                }
            } else if (that.summary != null) {
                return false;
            }
            if (this.chartData != null) {
                return this.chartData.equals(that.chartData);
            }
            return that.chartData == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same five fields as equals, in the order memoryInfo, actionBinder, summary,
            // visible, chartData. Each running total is multiplied by 31, null adds 0 and visible
            // adds 1 or 0.
            return ((((((((this.memoryInfo != null ? this.memoryInfo.hashCode() : 0) * 31) + (this.actionBinder != null ? this.actionBinder.hashCode() : 0)) * 31) + (this.summary != null ? this.summary.hashCode() : 0)) * 31) + (this.visible ? 1 : 0)) * 31) + (this.chartData != null ? this.chartData.hashCode() : 0);
        }
    }
}
