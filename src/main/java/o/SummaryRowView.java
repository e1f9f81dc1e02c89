/*
 * A horizontal row view that inflates view_summary_row into itself. In onFinishInflate it looks up
 * its title, value, icon, badge and content container, and in bind it fills them from a
 * SummaryRowState. Text and badge visibility are set directly; then the state's binder fills the
 * container and its decorator adjusts the row, icon and container.
 */
package o;

import common.BindableView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import com.torlavia.stockplus.R;

public class SummaryRowView extends LinearLayout implements BindableView {
    private android.widget.TextView titleText;
    private android.widget.TextView valueText;
    private View iconView;
    private View badge;
    private ContentContainerView container;
    @Override
    public final void bind(Object item) {
        // The item must be a SummaryRowState, or the cast throws ClassCastException. The child
        // view fields must already have been set by onFinishInflate.
        SummaryRowState factory = (SummaryRowState) item;
        this.titleText.setText(factory.title);
        this.titleText.requestLayout();
        this.valueText.setText(factory.value);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge also gives up its space in the
        // row.
        this.badge.setVisibility(factory.visible ? 0 : 8);
        // The binder runs before the decorator, so the decorator sees a container that is already
        // bound.
        factory.binder.bind(factory.titleCallback, this.container);
        factory.source.decorate(this, this.iconView, this.container);
    }

    /**
     * Immutable inputs for one bind call, read only by SummaryRowView.bind.
     */
    static final class SummaryRowState {
        final RowContent titleCallback;
        final String title;
        final boolean visible;
        final String value;
        final RowContentBinder binder;
        final RowDecorator source;
        public SummaryRowState(RowDecorator source, String title, String value, boolean visible, RowContent titleCallback, RowContentBinder binder) {
            super();
            this.source = source;
            this.title = title;
            this.value = value;
            this.visible = visible;
            this.titleCallback = titleCallback;
            this.binder = binder;
        }
    }
    /**
     * All three constructors do the same setup: horizontal orientation, the row layout inflated
     * with this view as root, and clicks turned off.
     */
    public SummaryRowView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.setOrientation(HORIZONTAL);
        inflate(this.getContext(), R.layout.view_summary_row, this);
        this.setClickable(false);
    }

    public SummaryRowView(Context ctx) {
        super(ctx);
        this.setOrientation(HORIZONTAL);
        inflate(this.getContext(), R.layout.view_summary_row, this);
        this.setClickable(false);
    }

    public SummaryRowView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.setOrientation(HORIZONTAL);
        inflate(this.getContext(), R.layout.view_summary_row, this);
        this.setClickable(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.container = this.findViewById(R.id.summary_container);
        this.titleText = this.findViewById(R.id.summary_title);
        this.iconView = this.findViewById(R.id.summary_icon);
        this.valueText = this.findViewById(R.id.summary_value);
        this.badge = this.findViewById(R.id.summary_badge);
        // Colors are set once here, and bind never changes them.
        this.valueText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.summary_value_text));
        this.titleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.summary_title_text));
    }
}
