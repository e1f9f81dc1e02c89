/*
 * Adapts a SettingInfo's modeList to a spinner, showing one text row per entry, so the count is
 * the array length. getItem returns null and getItemId returns 0, so callers must go by position
 * into modeList. getView and getDropDownView reuse the recycled view or inflate the layout that
 * ChartGlobalSetting supplies, then set the entry's text.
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

public class StandardSubFenvoZaSpinnerAdapter extends BaseAdapter {
    private Context context;
    private SettingInfo settingInfo;

    public StandardSubFenvoZaSpinnerAdapter(Context context, SettingInfo settingInfo) {
        super();
        this.context = context;
        this.settingInfo = settingInfo;
    }

    @Override
    public int getCount() {
        return settingInfo.modeList.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; read the selected mode by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            // A recycled view is reused as it is and only its text is rewritten; each layout must
            // contain list_item_text, or the lookup below returns null and setText throws.
            v = View.inflate(context, ChartGlobalSetting.INSTANCE.getTextSpinnerItemViewResourceId(), null);
        }
        ((TextView) v.findViewById(R.id.list_item_text)).setText(settingInfo.modeList[position]);
        return v;
    }

    @Override
    public View getDropDownView(int position, View v, ViewGroup parent) {
        if (v == null) {
            v = View.inflate(context, ChartGlobalSetting.INSTANCE.getTextSpinnerDropDownViewResourceId(), null);
        }
        ((TextView) v.findViewById(R.id.list_item_text)).setText(settingInfo.modeList[position]);
        return v;
    }
}
