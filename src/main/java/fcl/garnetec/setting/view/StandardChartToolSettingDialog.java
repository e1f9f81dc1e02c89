/*
 * Edits a drawing tool's style in a dialog, with one item view for each item type of the tool. All
 * item views get the dialog's own ToolDrawInfo and the delegate. Reset writes default values into
 * that ToolDrawInfo and asks every item view to refresh. The positive button asks each item view
 * to update its modified setting and then closes. Closing also closes any child dialog held by
 * each item view.
 */
package fcl.garnetec.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import fcl.garnetec.R;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.adapter.ChartToolSettingViewAdapter;
import fcl.garnetec.tool.ToolDrawInfo;

import java.util.ArrayList;

public class StandardChartToolSettingDialog extends Dialog {
    ToolDrawInfo drawInfo;
    private LinearLayout contentLayout;
    private ArrayList<StandardSubFenvoZaItemView> itemViews = new ArrayList<>();
    private ChartToolSettingViewAdapter.Delegate delegate;

    public StandardChartToolSettingDialog(Context context, ToolDrawInfo info, ChartToolSettingViewAdapter.Delegate delegate) {
        super(context);
        // Holds a new ToolDrawInfo built from info, so resets here assign fields on that object
        // and not on the caller's instance.
        this.drawInfo = new ToolDrawInfo(info);
        this.delegate = delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(ChartGlobalSetting.INSTANCE.getChartToolPopupResourceId());

        ((TextView) findViewById(R.id.chart_setting_tool_title)).setText(drawInfo.getTitle());

        contentLayout = findViewById(R.id.chart_setting_tool_content_view);

        // Item views must exist before updateContentLayouts, which only walks the itemViews list;
        // in the reverse order it would refresh nothing.
        addItemViews();

        updateContentLayouts();

        ((TextView) findViewById(R.id.chart_setting_tool_btn_positive)).setOnClickListener(positiveListener);

        ((TextView) findViewById(R.id.chart_setting_tool_btn_reset)).setOnClickListener(resetListener);
    }

    private void addItemViews() {
        for (ToolDrawInfo.ItemType type : drawInfo.getItemTypeList()) {
            // Every item view receives the same drawInfo object that reset later writes into.
            StandardSubFenvoZaItemView itemView = new StandardSubFenvoZaItemView(getContext(), drawInfo, type, delegate);
            itemViews.add(itemView);
            contentLayout.addView(itemView);
        }
    }

    void updateContentLayouts() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).updateContentLayout();
        }
    }

    @Override
    public void dismiss() {
        // Child dialogs of the item views are closed after this dialog on every dismiss, including
        // the one triggered by the positive button.
        super.dismiss();
        for (StandardSubFenvoZaItemView itemView : itemViews) {
            itemView.dismissChildDialog();
        }
    }

    private void dispatchUpdate() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).updateModifingSetting();
        }
    }

    private View.OnClickListener positiveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchUpdate();
            dismiss();
        }
    };

    private View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Six style fields go back to their defaults, with fill colour sharing the line colour
            // default; the item views are then told to refresh against the same drawInfo.
            drawInfo.lineColor = ToolDrawInfo.DEFAULT_TOOL_COLOR;
            drawInfo.lineWidth = ToolDrawInfo.DEFAULT_TOOL_LINE_WIDTH;
            drawInfo.fillColor = ToolDrawInfo.DEFAULT_TOOL_COLOR;
            drawInfo.textColor = ToolDrawInfo.DEFAULT_TOOL_TEXT_COLOR;
            drawInfo.textColorDark = ToolDrawInfo.DEFAULT_TOOL_TEXT_COLOR_DARK;
            drawInfo.textSizeDp = ToolDrawInfo.DEFAULT_TEXT_SIZE_DP;

            updateContentLayouts();
        }
    };
}
