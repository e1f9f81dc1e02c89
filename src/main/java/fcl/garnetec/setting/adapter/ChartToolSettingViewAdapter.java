package fcl.garnetec.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import fcl.garnetec.R;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.holder.ChartToolCommonSettingViewHolder;
import fcl.garnetec.setting.holder.ChartToolSettingViewHolder;
import fcl.garnetec.setting.holder.ChartToolTextSettingViewHolder;
import fcl.garnetec.tool.ToolDrawInfo;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * The rows of a drawing tool's setting screen, one per item of the tool (begin and end value and
 * time, line, text), each on the row layout of its kind from the shared setting item layout.
 */
public class ChartToolSettingViewAdapter extends RecyclerView.Adapter<ChartToolSettingViewHolder> {

    /** What the rows ask of the screen: number and date formats and the pickers. */
    public interface Delegate {
        NumberFormat getNumberFormat(double value);

        DateFormat getDateFormat();

        boolean isFractionAvailable();

        void onClickLineColorSettingView(ToolDrawInfo item);

        void onClickFillColorSettingView(ToolDrawInfo item);

        void onClickTextColorSettingView(ToolDrawInfo item);

        void onClickBeginDateSettingView(ToolDrawInfo item);

        void onClickEndDateSettingView(ToolDrawInfo item);
    }

    private final ToolDrawInfo toolDrawInfo;
    private final Delegate delegate;
    private final List<ToolDrawInfo.ItemType> itemTypes;

    public ChartToolSettingViewAdapter(ToolDrawInfo toolDrawInfo, Delegate delegate) {
        this.toolDrawInfo = toolDrawInfo;
        this.delegate = delegate;
        this.itemTypes = toolDrawInfo.getItemTypeList();
    }

    @Override
    public int getItemViewType(int position) {
        return this.itemTypes.get(position).ordinal();
    }

    @Override
    public ChartToolSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ToolDrawInfo.ItemType type = ToolDrawInfo.ItemType.values()[viewType];
        ViewGroup itemView = createItemView(parent.getContext(), type);
        if (type == ToolDrawInfo.ItemType.TEXT) {
            return new ChartToolTextSettingViewHolder(itemView, this.delegate);
        }
        return new ChartToolCommonSettingViewHolder(itemView, this.delegate);
    }

    @Override
    public void onBindViewHolder(ChartToolSettingViewHolder holder, int position) {
        holder.setItem(new ChartToolSettingViewHolder.Item(this.toolDrawInfo, this.itemTypes.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.itemTypes.size();
    }

    /** A fresh copy of the shared item layout, with the row of the item's kind taken out of it. */
    protected ViewGroup createItemView(Context context, ToolDrawInfo.ItemType type) {
        ViewGroup container = (ViewGroup) View.inflate(context, ChartGlobalSetting.INSTANCE.getSubFenvoZaItemViewResourceId(), null);
        int id;
        switch (type) {
            case LINE:
                id = R.id.chart_setting_sub_item_view_line;
                break;
            case TEXT:
                id = R.id.chart_setting_sub_item_view_text;
                break;
            default:
                id = R.id.chart_setting_sub_item_view_value;
                break;
        }
        ViewGroup itemView = container.findViewById(id);
        if (itemView == null) {
            return new LinearLayout(context);
        }
        container.removeView(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return itemView;
    }
}
