/*
 * Builds a popup tool box of image buttons for a chart and passes each tap to a ToolBoxListener.
 * With no tool list, the buttons already in the inflated layout are wired up and tagged with a
 * ButtonTag. With a list, a new button is added to the empty row for each tool whose key has a
 * matching layout button; it copies that button's icon and is tagged with the tool itself. A tap
 * on either kind of button reports to the listener, dismisses the popup and clears popupWindow.
 * onViewEvent places the popup at a touch point using the size measured in the constructor, and
 * onConfirm dismisses it.
 */
package fcl.garnetec.setting.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.R;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.ToolSettingKey;
import garnetec.tool.ChartTool;

import java.util.List;

public final class ToolBoxPopup extends ChartInteractionHandler {
    /**
     * Gets a ButtonTag from the fixed buttons or a ChartTool from the list-built buttons,
     * depending on which mode the constructor chose.
     */
    ToolBoxListener listener;
    /**
     * Set once in the constructor and set to null by either click listener after dismissing.
     * isEnabled and onConfirm check for null before using it.
     */
    PopupWindow popupWindow;
    /**
     * Root of the inflated layout. Its measured width and height drive the placement in
     * onViewEvent.
     */
    private LinearLayout contentView;

    public interface ToolBoxListener {
        void onButtonSelected(ChartCommon.ButtonTag tag);

        void onToolSelected(ChartTool tool);
    }

    public ToolBoxPopup(Context context, List<ChartTool> tools, ToolBoxListener listener) {
        this.listener = listener;
        contentView = (LinearLayout) View.inflate(context, ChartGlobalSetting.INSTANCE.getActionLayoutToolboxResourceId(), null);
        LinearLayout toolBox = (LinearLayout) contentView.findViewById(R.id.layout_tool_box);
        LinearLayout toolBoxEmpty = (LinearLayout) contentView.findViewById(R.id.layout_tool_box_empty);
        // Fixed mode: the empty row is removed, so only the prebuilt box is shown.
        if (tools == null) {
            contentView.removeView(toolBoxEmpty);
            final ImageView hLineView = (ImageView) toolBox.findViewById(R.id.tool_button_horizontal_line);
            hLineView.setOnClickListener(boxClickListener);
            hLineView.setTag(ChartCommon.ButtonTag.HORIZONTAL_LINE);

            final ImageView lineView = (ImageView) toolBox.findViewById(R.id.tool_button_diagonal_line);
            lineView.setOnClickListener(boxClickListener);
            lineView.setTag(ChartCommon.ButtonTag.DIAGONAL_LINE);

            final ImageView trendLineView = (ImageView) toolBox.findViewById(R.id.tool_button_trend_line);
            trendLineView.setOnClickListener(boxClickListener);
            trendLineView.setTag(ChartCommon.ButtonTag.TREND_LINE);

            // The divide and Fibonacci lookups are null-checked, so a layout without those ids
            // still works. Every other id in this branch must be present, or the call on the
            // result throws.
            final ImageView divide3View = (ImageView) toolBox.findViewById(R.id.tool_button_divide_3);
            if (divide3View != null) {
                divide3View.setOnClickListener(boxClickListener);
                divide3View.setTag(ChartCommon.ButtonTag.DIVIDE_3);
            }
            final ImageView divide4View = (ImageView) toolBox.findViewById(R.id.tool_button_divide_4);
            if (divide4View != null) {
                divide4View.setOnClickListener(boxClickListener);
                divide4View.setTag(ChartCommon.ButtonTag.DIVIDE_4);
            }

            final ImageView rateView = (ImageView) toolBox.findViewById(R.id.tool_button_rate);
            rateView.setOnClickListener(boxClickListener);
            rateView.setTag(ChartCommon.ButtonTag.RATE);
            final ImageView undoOneView = (ImageView) toolBox.findViewById(R.id.tool_button_undo_one);
            undoOneView.setOnClickListener(boxClickListener);
            undoOneView.setTag(ChartCommon.ButtonTag.UNDO_ONE);

            final ImageView triangleView = (ImageView) toolBox.findViewById(R.id.tool_button_triangle);
            triangleView.setOnClickListener(boxClickListener);
            triangleView.setTag(ChartCommon.ButtonTag.TRIANGLE);
            final ImageView ovalView = (ImageView) toolBox.findViewById(R.id.tool_button_oval);
            ovalView.setOnClickListener(boxClickListener);
            ovalView.setTag(ChartCommon.ButtonTag.OVAL);
            final ImageView rectangleView = (ImageView) toolBox.findViewById(R.id.tool_button_rectangle);
            rectangleView.setOnClickListener(boxClickListener);
            rectangleView.setTag(ChartCommon.ButtonTag.RECTANGLE);
            final ImageView textView = (ImageView) toolBox.findViewById(R.id.tool_button_text);
            textView.setOnClickListener(boxClickListener);
            textView.setTag(ChartCommon.ButtonTag.TEXT);
            final ImageView undoAllView = (ImageView) toolBox.findViewById(R.id.tool_button_undo_all);
            undoAllView.setOnClickListener(boxClickListener);
            undoAllView.setTag(ChartCommon.ButtonTag.UNDO_ALL);

            final ImageView fibonacciRetracementsView = (ImageView) toolBox.findViewById(R.id.tool_button_fibonacci_retracements);
            if (fibonacciRetracementsView != null) {
                fibonacciRetracementsView.setOnClickListener(boxClickListener);
                fibonacciRetracementsView.setTag(ChartCommon.ButtonTag.FIBONACCI_RETRACEMENTS);
            }
            final ImageView fibonacciTimeZonesView = (ImageView) toolBox.findViewById(R.id.tool_button_fibonacci_time_zones);
            if (fibonacciTimeZonesView != null) {
                fibonacciTimeZonesView.setOnClickListener(boxClickListener);
                fibonacciTimeZonesView.setTag(ChartCommon.ButtonTag.FIBONACCI_TIME_ZONES);
            }
        } else {
            // List mode: the prebuilt box is taken out of the content view, but it is still
            // searched below as the source of each tool's icon.
            contentView.removeView(toolBox);
            // The empty row's left padding becomes the gap before each added button. Padding uses
            // the list index i, not the number of buttons added. For example, with padding 8 and
            // three recognised tools, the left paddings are 0, 8, 8. If the first tool is skipped,
            // the first button added still gets 8.
            int padding = toolBoxEmpty.getPaddingLeft();
            // Declared outside the loop and cleared for each tool, so a key that matches no
            // branch adds no button.
            ImageView toolButton = null;
            for (int i = 0; i < tools.size(); i++) {
                toolButton = null;
                // A key that fromValue maps to null, or that has no branch below, produces no
                // button.
                ToolSettingKey toolSettingKey = ToolSettingKey.fromValue(tools.get(i).getKey());
                if (toolSettingKey != null) {
                    if (toolSettingKey.equals(ToolSettingKey.HLINE)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_horizontal_line);
                    } else if (toolSettingKey.equals(ToolSettingKey.LINE)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_diagonal_line);
                    } else if (toolSettingKey.equals(ToolSettingKey.TREND_LINE)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_trend_line);
                    } else if (toolSettingKey.equals(ToolSettingKey.DIVIDE_3)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_divide_3);
                    } else if (toolSettingKey.equals(ToolSettingKey.DIVIDE_4)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_divide_4);
                    } else if (toolSettingKey.equals(ToolSettingKey.TRIANGLE)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_triangle);
                    } else if (toolSettingKey.equals(ToolSettingKey.OVAL)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_oval);
                    } else if (toolSettingKey.equals(ToolSettingKey.RECTANGLE)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_rectangle);
                    } else if (toolSettingKey.equals(ToolSettingKey.TEXT)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_text);
                    } else if (toolSettingKey.equals(ToolSettingKey.FIBONACCI_RETRACEMENT)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_fibonacci_retracements);
                    } else if (toolSettingKey.equals(ToolSettingKey.FIBONACCI_TIMEZONE)) {
                        toolButton = (ImageView) toolBox.findViewById(R.id.tool_button_fibonacci_time_zones);
                    }
                    if (toolButton != null) {
                        Drawable d = toolButton.getDrawable();
                        // A new ImageView is made, so the prebuilt button stays in the detached
                        // box. The new view shows the same Drawable object that the prebuilt
                        // button holds.
                        toolButton = new ImageView(context);
                        toolButton.setImageDrawable(d);
                        toolButton.setPadding(i == 0 ? 0 : padding, 0, 0, 0);
                        // The tag is the ChartTool itself, and itemClickListener casts it back to
                        // ChartTool.
                        toolButton.setTag(tools.get(i));
                        toolButton.setOnClickListener(itemClickListener);
                        toolBoxEmpty.addView(toolButton);
                    }
                }
            }
        }
        // The popup is measured once here, so onViewEvent can centre it and choose above or below
        // without a layout pass.
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable is set together with setOutsideTouchable, so the popup window
        // receives touches outside it and can close on them.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * This is a field initialiser, so it is assigned before the constructor body runs, and the
     * fixed buttons are wired to a non-null listener. The tag must be a ButtonTag, which holds
     * only for buttons wired in fixed mode.
     */
    private View.OnClickListener boxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChartCommon.ButtonTag tag = (ChartCommon.ButtonTag) v.getTag();
            ToolBoxPopup.this.listener.onButtonSelected(tag);
            if (ToolBoxPopup.this.popupWindow != null) {
                ToolBoxPopup.this.popupWindow.dismiss();
                ToolBoxPopup.this.popupWindow = null;
            }
        }
    };
    /**
     * Used only by list-mode buttons, whose tag is a ChartTool. After reporting, it dismisses the
     * popup and clears the field, just as boxClickListener does.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChartTool tool = (ChartTool) v.getTag();
            ToolBoxPopup.this.listener.onToolSelected(tool);
            if (ToolBoxPopup.this.popupWindow != null) {
                ToolBoxPopup.this.popupWindow.dismiss();
                ToolBoxPopup.this.popupWindow = null;
            }
        }
    };

    @Override
    public void onViewEvent(View v, int x, int y) {
        // x and y are offsets within v. windowPos[1] moves the test into window coordinates, and
        // the test compares where the popup's bottom would fall against the default display's
        // height.
        WindowManager wm = (WindowManager)
                v.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int[] windowPos = new int[2];
        v.getLocationInWindow(windowPos);
        // Open above the touch point when the popup would run past the bottom of the display
        if (y + windowPos[1] + v.getHeight() + contentView.getMeasuredHeight() > display.getHeight()) {
            // showAsDropDown places the popup from v's bottom-left corner. Subtracting v's height
            // and the popup's height puts the popup's bottom edge at the touch point. For example,
            // with a display height of 1920, a window top of 100, y 1500, v height 200 and popup
            // height 300: 1500+100+200+300 = 2100 > 1920, so the vertical offset becomes
            // 1500-200-300 = 1000. The horizontal offset x minus half the popup width centres it
            // on x.
            popupWindow.showAsDropDown(
                    v,
                    x - contentView.getMeasuredWidth() / 2,
                    y - v.getHeight() - contentView.getMeasuredHeight()
            );
        } else {
            // Below: the offset y is added to v's bottom edge, so the popup's top lies v's height
            // below the touch point.
            popupWindow.showAsDropDown(
                    v,
                    x - contentView.getMeasuredWidth() / 2,
                    y);
        }
    }

    @Override
    public boolean isEnabled() {
        // Returns true only while a popup exists and is on screen. After a button tap the field is
        // null, so this returns false.
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onConfirm() {
        // The reference is kept, unlike in the click listeners; isEnabled still turns false
        // because isShowing is then false.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
