/*
 * A vertical LinearLayout, aligned bottom-end, that inflates its own child layout into itself on
 * construction and then renders a StatusItem passed through bind. bind casts the item and hands
 * divider, layout, subtitle and title setup to StatusBindings. It then sets the title's color,
 * text and selectability from the item and pushes the status to the indicator. Finally it lets the
 * item's actions bind against this view.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import com.torlavia.stockplus.R;

/**
 * Shows a status title, subtitle and indicator for a bound status item.
 */
public class StatusLabelView extends LinearLayout implements Binder {
  /**
   * Views are looked up after the layout is inflated in initialize, and again in onFinishInflate.
   */
  private android.widget.TextView titleText;
  private android.widget.TextView subtitleText;
  private StatusIndicator statusIndicator;

  /**
   * These colors are picked by StatusBindings.isActive. They are assigned in both initialize and
   * onFinishInflate, so the later call's values are the ones kept.
   */
  private int activeColor;
  private int inactiveColor;

  public StatusLabelView(Context context) {
    super(context);
    initialize();
  }

  public StatusLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public StatusLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleText = findViewById(R.id.status_label_view_title);
    statusIndicator = findViewById(R.id.status_label_view_status_indicator);
    subtitleText = findViewById(R.id.status_label_view_subtitle);
    // Colors are resolved at setup, not on each bind.
    activeColor = ContextCompat.getColor(getContext(), R.color.Plus_v3_emerald500);
    inactiveColor = ContextCompat.getColor(getContext(), R.color.slate400);
  }

  private void initialize() {
    setOrientation(VERTICAL);
    setGravity(Gravity.BOTTOM | Gravity.END);
    // Inflates into this view itself, so the child views exist before the lookups below. Every
    // constructor goes through here.
    inflate(getContext(), R.layout.kr_use_status_label_view, this);
    titleText = findViewById(R.id.status_label_view_title);
    statusIndicator = findViewById(R.id.status_label_view_status_indicator);
    subtitleText = findViewById(R.id.status_label_view_subtitle);
    activeColor = ContextCompat.getColor(getContext(), R.color.Plus_v3_emerald500);
    inactiveColor = ContextCompat.getColor(getContext(), R.color.slate400);
  }

  @Override
  public void bind(Object item) {
    // Any argument that is not a StatusItem throws ClassCastException.
    StatusItem statusItem = (StatusItem) item;

    StatusBindings.bindDividerBottom(statusItem, this);
    StatusBindings.bindLayout(statusItem, this);
    StatusBindings.bindSubtitle(statusItem, subtitleText, getContext());
    StatusBindings.bindTitle(statusItem, titleText);

    OrderModels.Order.OrderStatus status = statusItem.status;
    // These lines run after bindTitle, so the color and text set here replace whatever it set on
    // the title.
    titleText.setTextColor(StatusBindings.isActive(statusItem) ? activeColor : inactiveColor);
    titleText.setText(statusItem.text);
    // The title text becomes selectable only for DELIVERED orders.
    titleText.setTextIsSelectable(status == OrderModels.Order.OrderStatus.DELIVERED);
    titleText.requestLayout();
    statusIndicator.setStatus(status);

    statusItem.actions.bind(this, statusIndicator, null);
  }
}
