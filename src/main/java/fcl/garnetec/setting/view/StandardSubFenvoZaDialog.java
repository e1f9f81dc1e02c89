/*
 * Edits the settings of one sub chart in a dialog and reports them to a change listener, keyed by
 * the chart's key, when the positive button is pressed. The dialog works on its own list of
 * SettingInfo objects, built from the given list or from the chart's defaults when none is given.
 * It pairs that list by index with item views made from the defaults. Reset rebuilds the list from
 * the defaults and hands it to the views again. Closing also closes each item view's child dialog.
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
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

public class StandardSubFenvoZaDialog extends Dialog {
    ArrayList<SettingInfo> settings;
    SubChartBundle.ChartInfo chartInfo;

    StandardSubFenvoZaDialog.SubFenvoZaChangeListener changeListener;

    private LinearLayout contentLayout;

    private ArrayList<StandardSubFenvoZaItemView> itemViews = new ArrayList<>();

    public interface SubFenvoZaChangeListener {
        void onSubFenvoZaChanged(String subChartKey, ArrayList<SettingInfo> info);
    }

    public StandardSubFenvoZaDialog(Context context, SubChartBundle.ChartInfo chartInfo, List<SettingInfo> info, StandardSubFenvoZaDialog.SubFenvoZaChangeListener listener) {
        super(context);
        this.chartInfo = chartInfo;
        this.settings = new ArrayList<>();
        // A null list means the chart's defaults seed the dialog; either way the list holds new
        // SettingInfo objects rather than the passed ones.
        if (info == null) {
            for (SettingInfo setting : chartInfo.defaultSetting) {
                settings.add(new SettingInfo(setting));
            }
        } else {
            for (SettingInfo setting : info) {
                settings.add(new SettingInfo(setting));
            }
        }

        this.changeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(ChartGlobalSetting.INSTANCE.getSubChartPopupResourceId());

        ((TextView) findViewById(R.id.chart_setting_sub_title)).setText(chartInfo.title);

        contentLayout = findViewById(R.id.chart_setting_sub_content_view);

        addItemViews();

        updateSettingViews();

        ((TextView) findViewById(R.id.chart_setting_sub_btn_positive)).setOnClickListener(positiveListener);

        ((TextView) findViewById(R.id.chart_setting_sub_btn_reset)).setOnClickListener(resetListener);
    }

    private void addItemViews() {
        // A LimitChartInfo restricts which defaults are shown to indices in [from, to). With four
        // defaults, from 1 and to 3, four item views are built but only indices 1 and 2 are added
        // to the layout. Hidden views are still kept, so that itemViews index i stays paired with
        // settings index i.
        int from = 0, to = chartInfo.defaultSetting.size();
        if (chartInfo instanceof SubChartBundle.LimitChartInfo) {
            from = ((SubChartBundle.LimitChartInfo) chartInfo).from;
            to = ((SubChartBundle.LimitChartInfo) chartInfo).to;
        }
        for (int i = 0; i < chartInfo.defaultSetting.size(); i++) {
            StandardSubFenvoZaItemView itemView = new StandardSubFenvoZaItemView(getContext(), chartInfo.defaultSetting.get(i), chartInfo);
            itemViews.add(itemView);
            if (i >= from && i < to) {
                contentLayout.addView(itemView);
            }
        }
    }

    void updateSettingViews() {
        // Settings and item views are matched by index, so settings must have no more entries than
        // chartInfo.defaultSetting, or itemViews.get throws.
        for (int i = 0; i < settings.size(); i++) {
            SettingInfo info = settings.get(i);
            StandardSubFenvoZaItemView itemView = itemViews.get(i);
            itemView.setInfo(info);
            itemView.updateContentLayout();
        }
    }

    void updateModifiedSettings() {
        for (int i = 0; i < settings.size(); i++) {

            itemViews.get(i).updateModifingSetting();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        for (StandardSubFenvoZaItemView itemView : itemViews) {
            itemView.dismissChildDialog();
        }
    }

    private void dispatchUpdate() {
        updateModifiedSettings();

        // The listener receives the dialog's own settings list after updateModifiedSettings has
        // visited each item view; changeListener must be non-null here, as nothing checks it.
        changeListener.onSubFenvoZaChanged(chartInfo.key, settings);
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
            // Reset replaces the whole list with fresh objects built from the defaults, then
            // updateSettingViews hands each new object to its paired view.
            settings.clear();

            for (SettingInfo info : chartInfo.defaultSetting) {
                settings.add(new SettingInfo(info));
            }

            updateSettingViews();
        }
    };
}
