/*
 * Gives a spinner one text row for each entry of the setting's mode list. Both the closed view and
 * the drop-down rows are filled from the same array, but each comes from its own layout, whose
 * resource id is read from the global chart setting.
 */
package fcl.garnetec.setting.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fcl.garnetec.R;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.SettingInfo;

public final class ModeSpinnerAdapter extends BaseAdapter {
    private Context context;
    private SettingInfo settingInfo;

    public ModeSpinnerAdapter(Context context, SettingInfo settingInfo) {
        this.context = context;
        this.settingInfo = settingInfo;
    }

    @Override
    public int getCount() {
        // The row count is the length of modeList, so getView and getDropDownView only receive
        // positions that are valid indexes into that array.
        return settingInfo.modeList.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when the spinner passes no recycled view; a recycled row
            // is kept and only its text is replaced.
            convertView = View.inflate(context, ChartGlobalSetting.INSTANCE.getTextSpinnerItemViewResourceId(), null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.list_item_text);
        textView.setText(settingInfo.modeList[position]);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // This uses the drop-down layout id, so the open list can look different from the
            // closed spinner. Both layouts must contain list_item_text, or the text lookup below
            // returns null.
            convertView = View.inflate(context, ChartGlobalSetting.INSTANCE.getTextSpinnerDropDownViewResourceId(), null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.list_item_text);
        textView.setText(settingInfo.modeList[position]);
        return convertView;
    }
}
