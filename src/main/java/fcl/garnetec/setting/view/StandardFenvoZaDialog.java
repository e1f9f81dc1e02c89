/*
 * Shows a dialog where the user picks which chart indicators are shown and edits each one's
 * settings. The indicators sit in five groups of an expandable list. The chart view's setting
 * manager is loaded twice: one result is kept as a baseline that is only compared in log lines,
 * and the other is edited in place. A SubChartBundle built from the chart view's bundle flag and
 * the edited copy supplies the rows for each group. The adapter's listeners change the edited copy
 * or the bundle and redraw the list. saveSetting is called only from the OK listener, which then
 * refreshes the chart and dismisses.
 */
package fcl.garnetec.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import fcl.garnetec.ChartView;
import fcl.garnetec.R;
import app.garnetec.library.ChartLog;
import fcl.garnetec.setting.FenvoZaData;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.FenvoZaDelegate;

import java.util.ArrayList;
import java.util.List;

public class StandardFenvoZaDialog extends Dialog {
    FenvoZaDelegate settingManager;
    /**
     * Baseline copy, loaded once in onCreate and never edited here; it is only used in the
     * equality log lines.
     */
    FenvoZaData savedSetting;
    /**
     * Working copy that the listeners edit; onStart replaces it and the OK listener saves it.
     */
    FenvoZaData currentSetting;
    /**
     * Supplies the rows for each group and is built from currentSetting, so it is rebuilt each
     * time currentSetting is replaced.
     */
    SubChartBundle subChartBundle;
    ChartView chartView;

    ChartListAdapter adapter;


    /**
     * Group titles by position; the array length sets the group count, and each index must match
     * the same case in getItems (0 primary, 1 overlay, 2 strength, 3 additional, 4 other).
     */
    static final String[] chartTypeNames = {"차트 유형", "메인지표", "강세/약세지표", "보조지표", "기타지표"};

    public StandardFenvoZaDialog(Context context, ChartView chartView) {
        super(context);
        this.chartView = chartView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingManager = chartView.getSettingManager();
        // loadSetting is called separately for the baseline and the working copy, so the log on
        // the next lines compares two separate results.
        savedSetting = settingManager.loadSetting();
        currentSetting = settingManager.loadSetting();
        subChartBundle = new SubChartBundle(chartView.bundleFlag, currentSetting);

        ChartLog.log(this, "FenvoZaData Equal Check : " + savedSetting.equals(currentSetting));
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.futurewiz_chart_layout_setting);

        ExpandableListView listView = findViewById(R.id.popup_chart_setting_listview);
        // The adapter is stored in a field because onStart and every row listener call
        // notifyDataSetChanged on it.
        listView.setAdapter(adapter = new ChartListAdapter());
        for (int i = 0; i < listView.getExpandableListAdapter().getGroupCount(); i++)
            listView.expandGroup(i);
        // Returning true consumes group clicks, so the groups expanded above cannot be collapsed.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        ((TextView) findViewById(R.id.popup_chart_setting_ok)).setOnClickListener(okClickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every showing after onCreate, so on the first show the setting is loaded
        // again here. Edits from an earlier showing that were not confirmed with OK are discarded.
        currentSetting = settingManager.loadSetting();
        subChartBundle = new SubChartBundle(chartView.bundleFlag, currentSetting);
        adapter.notifyDataSetChanged();
    }

    private View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The main chart height rate is set to 0 in every setting saved from this dialog.
            currentSetting.mainChartHeightRate = 0f;
            settingManager.saveSetting(currentSetting);
            chartView.refreshLayout(true);
            ChartLog.log(this, "FenvoZaData Equal Check : " + savedSetting.equals(currentSetting));
            dismiss();
        }
    };

    /**
     * Builds the grouped rows from subChartBundle and binds each child row's checkbox and buttons
     * to the dialog's working setting.
     */
    final class ChartListAdapter extends BaseExpandableListAdapter {

        // Group

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public int getGroupTypeCount() {
            // Two group view types keep a recycled empty placeholder from being reused for a
            // titled header, and the reverse.
            return 2;
        }

        @Override
        public int getGroupType(int groupPosition) {
            // An empty group gets type 1, matching the bare View returned by getGroupView, and a
            // non-empty group gets type 0.
            return getItems(groupPosition).size() == 0 ? 1 : 0;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every id is 0 and hasStableIds is false, so the list relies on positions, not ids.
            return 0;
        }

        @Override
        public int getGroupCount() {
            return chartTypeNames.length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (getItems(groupPosition).size() == 0) {
                // A group with no items shows as an empty View with no title, so its header
                // disappears.
                return convertView == null ? new View(getDialog().getContext()) : convertView;
            }

            if (convertView == null)
                convertView = View.inflate(getDialog().getContext(), R.layout.futurewiz_chart_list_header, null);
            ((TextView) convertView.findViewById(R.id.title)).setText(chartTypeNames[groupPosition]);
            return convertView;
        }


        // Child

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return getItems(groupPosition).size();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getDialog().getContext(), R.layout.futurewiz_chart_list_checkbox, null);
            }
            CheckBox checkBox = convertView.findViewById(R.id.list_chart_checkBox);
            TextView removeBtn = convertView.findViewById(R.id.list_chart_remove_btn);
            TextView addBtn = convertView.findViewById(R.id.list_chart_add_btn);
            TextView settingBtn = convertView.findViewById(R.id.list_chart_setting_btn);

            ArrayList<SubChartBundle.ChartInfo> chartInfos = getItems(groupPosition);
            SubChartBundle.ChartInfo info = chartInfos.get(childPosition);

            // The checkbox is checked when the row's key is present in the working setting.
            checkBox.setChecked(currentSetting.containsSettingKey(info.key));
            // ORIGINAL rows show only the add button, COPIED rows only the remove button, and
            // NOT_SUPPORT rows neither. Any other value leaves whatever visibility the recycled
            // view already had.
            switch (info.multipleType) {
                case NOT_SUPPORT:
                    addBtn.setVisibility(View.GONE);
                    removeBtn.setVisibility(View.GONE);
                    break;
                case ORIGINAL:
                    addBtn.setVisibility(View.VISIBLE);
                    removeBtn.setVisibility(View.GONE);
                    break;
                case COPIED:
                    addBtn.setVisibility(View.GONE);
                    removeBtn.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            checkBox.setText(info.title);
            // Every control is tagged with the row's ChartInfo, so the shared listeners can tell
            // which row was clicked.
            checkBox.setTag(info);
            checkBox.setOnClickListener(toggleListener);

            addBtn.setTag(info);
            addBtn.setOnClickListener(addListener);

            removeBtn.setTag(info);
            removeBtn.setOnClickListener(removeListener);

            settingBtn.setTag(info);
            // The settings button appears only when the row has default settings; a hidden button
            // keeps the listener from any earlier row that used this view.
            if (info.defaultSetting.size() > 0) {
                settingBtn.setVisibility(View.VISIBLE);
                settingBtn.setOnClickListener(settingsListener);
            } else {
                settingBtn.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Maps a group position to its item list; any position outside 0 to 4 gets a new empty
         * list, which makes that group empty.
         */
        private ArrayList<SubChartBundle.ChartInfo> getItems(int type) {
                switch(type) {
                    case 0: return subChartBundle.getPrimaryItems();
                    case 1: return subChartBundle.getOverlayItems();
                    case 2: return subChartBundle.getStrengthItems();
                    case 3: return subChartBundle.getAdditionalItems();
                    case 4: return subChartBundle.getFoiItems();
                    default:
                        return new ArrayList<>();
                }
        }

        private StandardFenvoZaDialog getDialog() {
            return StandardFenvoZaDialog.this;
        }

        private View.OnClickListener toggleListener = v -> {
            SubChartBundle.ChartInfo info = (SubChartBundle.ChartInfo) v.getTag();
            // Toggles the key in the working copy, then redraws so the checkboxes show the new
            // state.
            getDialog().currentSetting.toggleSettingKey(info.key);
            getDialog().adapter.notifyDataSetChanged();
            ChartLog.log(getDialog(), "FenvoZaData Equal Check : " + getDialog().savedSetting.equals(getDialog().currentSetting));
        };

        private View.OnClickListener addListener = v -> {
            SubChartBundle.ChartInfo info = (SubChartBundle.ChartInfo) v.getTag();
            // Adds a copied row to the bundle only; the working setting is not changed here.
            getDialog().subChartBundle.addMultipleChartKey(info, 5);
            getDialog().adapter.notifyDataSetChanged();
            ChartLog.log(getDialog(), "FenvoZaData Equal Check : " + getDialog().savedSetting.equals(getDialog().currentSetting));
        };

        private View.OnClickListener removeListener = v -> {
            SubChartBundle.ChartInfo info = (SubChartBundle.ChartInfo) v.getTag();
            // The key is removed from the working setting before its row is dropped from the
            // bundle, so a removed copy stays neither selected nor listed.
            getDialog().currentSetting.removeSettingKey(info.key);
            getDialog().subChartBundle.removeMultipleChartKey(info);
            getDialog().adapter.notifyDataSetChanged();
            ChartLog.log(getDialog(), "FenvoZaData Equal Check : " + getDialog().savedSetting.equals(getDialog().currentSetting));
        };

        private View.OnClickListener settingsListener = v -> {
            SubChartBundle.ChartInfo info = (SubChartBundle.ChartInfo) v.getTag();
            // This local list shadows the dialog's currentSetting field and holds the row's entry
            // from currentSettings, which is passed to the sub dialog.
            List<SettingInfo> currentSetting = getDialog().currentSetting.currentSettings.get(info.key);
            new StandardSubFenvoZaDialog(getDialog().getContext(), info, currentSetting, this.subChartChangeListener).show();
        };

        /**
         * Called back by the sub dialog to replace the key's settings in the working copy; the
         * list is not redrawn, and nothing is saved until OK.
         */
        StandardSubFenvoZaDialog.SubFenvoZaChangeListener subChartChangeListener = (key, settings) -> {
            getDialog().currentSetting.currentSettings.put(key, settings);
            ChartLog.log(getDialog(), "FenvoZaData Equal Check : " + getDialog().savedSetting.equals(getDialog().currentSetting));
        };
    }
}
