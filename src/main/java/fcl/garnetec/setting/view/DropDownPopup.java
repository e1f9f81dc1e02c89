/*
 * Shows a drop-down list of chart titles in a PopupWindow and reports the chosen entry to an
 * OnSelectListener. The constructor builds the ListView, sizes the popup to the widest title, and
 * wires the inner ItemAdapter as both adapter and click listener. onViewEvent places the popup
 * below or above an anchor view, isEnabled reports whether it is showing, and onConfirm dismisses
 * it. The owner's charts and chartInfos lists are read by index together, so they must line up
 * entry for entry.
 */
package fcl.garnetec.setting.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.BaseChart2;
import fcl.garnetec.R;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.SubChartBundle;

import java.util.List;

public final class DropDownPopup extends ChartInteractionHandler {

    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Paint textPaint = new Paint();
    List<BaseChart2> charts;
    List<SubChartBundle.ChartInfo> chartInfos;
    OnSelectListener listener;
    private final float padding;
    private ListView listView;
    private ItemAdapter adapter;
    PopupWindow popup;

    /**
     * Ignores its int arguments and always dismisses the popup of the DropDownPopup held in s[0].
     */
    public static Object dispatch(Object[] s, int a, int b, int c) {
        return dismissPopup(s);
    }

    public DropDownPopup(Context context, ChartView chartView, List<BaseChart2> charts, List<SubChartBundle.ChartInfo> chartInfos, OnSelectListener listener) {
        this.charts = charts;
        this.chartInfos = chartInfos;
        this.listener = listener;
        // Horizontal margin added on each side of the widest title when the popup width is set.
        this.padding = ChartCommon.dpToPx(context, 20.0F);

        this.listView = new ListView(context);
        this.listView.setBackgroundColor(chartView.getColorSetting().backgroundColor);
        this.adapter = new ItemAdapter();
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this.adapter);

        // Takes the text size from an inflated drop-down row so the width measured below matches
        // the size the rows are drawn at.
        textPaint.setTextSize(((TextView) View.inflate(context, ChartGlobalSetting.INSTANCE.getTextSpinnerDropDownViewResourceId(), null).findViewById(R.id.list_item_text)).getTextSize());

        // Widest title in pixels; with no chartInfos it stays 0, and the popup is then only the
        // padding wide.
        float maxWidth = 0;
        for (int i = 0; i < chartInfos.size(); i++) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(chartInfos.get(i).title));
        }

        this.popup = new PopupWindow(listView);
        // Example: if the widest title measures 100 px and padding is 40 px, the width is
        // round(100 + 80) = 180.
        this.popup.setWidth(Math.round(maxWidth + padding * 2));
        this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Touches outside the popup can reach it, so it can be dismissed by tapping elsewhere.
        this.popup.setOutsideTouchable(true);
    }

    @Override
    public final void onViewEvent(View anchor, int x, int y) {
        sequenceB = (sequenceA + 25) % 128;
        Context context = anchor.getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int[] l = new int[2];
        anchor.getLocationInWindow(l);
        int anchorY = l[1];
        // Measures the list at exactly the popup width and at most the display height, so its
        // measured height is known before the popup is shown.
        this.listView.measure(View.MeasureSpec.makeMeasureSpec(this.popup.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.getHeight(), View.MeasureSpec.AT_MOST));

        // Open above the anchor when the list would run past the bottom of the display.
        if (anchorY + anchor.getHeight() + y + this.listView.getMeasuredHeight() > display.getHeight()) {
            sequenceB = (sequenceA + 89) % 128;
            // The x offset puts the popup's right edge at x past the anchor's left. The y offset
            // moves it up by the anchor and list heights. Example: anchor top 900, anchor height
            // 50, y 0, list 300, display 1200 gives 1250 > 1200, so the offset is -350 and the
            // list ends at the anchor's top edge.
            this.popup.showAsDropDown(anchor, x - this.listView.getMeasuredWidth(),
                    y - anchor.getHeight() - this.listView.getMeasuredHeight());
            sequenceA = (sequenceB + 111) % 128;
            return;
        }
        // Default placement: just below the anchor, shifted down by y.
        this.popup.showAsDropDown(anchor, x - this.listView.getMeasuredWidth(), y);
        sequenceB = (sequenceA + 33) % 128;
    }

    @Override
    public final boolean isEnabled() {
        int next = sequenceA + 57;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns false once an item click has set popup to null, and after onConfirm has
        // dismissed it.
        if (this.popup != null && this.popup.isShowing()) {
            sequenceA = (sequenceB + 125) % 128;
            return true;
        }
        sequenceB = (sequenceA + 55) % 128;
        return false;
    }

    private static Object dismissPopup(Object[] s) {
        DropDownPopup owner = (DropDownPopup) s[0];
        int next = sequenceB + 25;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        // A null popup (already cleared by an item click) is skipped, so confirming twice does
        // nothing more.
        PopupWindow window = owner.popup;
        if (window != null) {
            window.dismiss();
            sequenceB = (sequenceA + 67) % 128;
        }
        sequenceB = (sequenceA + 77) % 128;
        return null;
    }

    @Override
    public final void onConfirm() {
        // Only the array element is used; dismissPopup does the work and leaves the popup field in
        // place, so the same window can be shown again.
        dispatch(new Object[]{this}, 117063495, -117063495, System.identityHashCode(this));
    }

    /**
     * Supplies one row per chartInfos entry and handles taps on those rows.
     */
    final class ItemAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        private static int sequenceC = 1;
        private static int sequenceD = 0;
        private DropDownPopup owner;

        // Routes to the implementation selected by a + b.
        public static Object dispatch(Object[] s, int a, int b, int c) {
            // Example: onItemClick passes 1967960039 + -1967960038 = 1, which goes to
            // onItemClickImpl. getView passes -1435698377 + 1435698377 = 0, which goes to
            // getViewImpl.
            return a + b != 1 ? getViewImpl(s) : onItemClickImpl(s);
        }

        ItemAdapter() {
            owner = DropDownPopup.this;
        }

        @Override
        public final int getCount() {
            sequenceD = (sequenceC + 89) % 128;
            // The row count follows chartInfos only, so charts must hold at least as many entries
            // for a click to find its chart.
            int size = this.owner.chartInfos.size();
            int hash = System.identityHashCode(this);
            int leftTerm = (~(hash | 0x6285ed52) | 0x11121285) * 305;
            int leftMask = ~(~hash | 0x6285ed52);
            int hash2 = System.identityHashCode(this);
            int notHash2 = ~hash2;
            int rightBase = (~(0x10a335ed | notHash2) | ~(0xbc6e60ee | hash2)) * 1900 + 0x32344141;
            int rightTerm = (~(notHash2 | 0x43919f11) | ~(hash2 | 0xef5cca12)) * -950;
            int rightMask = ~(notHash2 | 0xef5cca12);
            int rightMask2 = ~(hash2 | 0x43919f11);
            if (leftTerm + 0xddd53636 + (leftMask | 0x539373d7) * 305
                    > rightBase + rightTerm + (rightMask2 | rightMask) * 950) {
                throw null;
            }
            return size;
        }

        @Override
        public final Object getItem(int position) {
            int next = sequenceC + 77;
            sequenceD = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Items are not exposed through the adapter; the row views and clicks read chartInfos
            // and charts by position directly.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            sequenceC = (sequenceD + 25) % 128;
            int next = sequenceC + 99;
            sequenceD = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return 0L;
        }

        /**
         * Expects s as {adapter, position, convertView, parent}, the order getView builds.
         */
        private static Object getViewImpl(Object[] s) {
            ItemAdapter adapter = (ItemAdapter) s[0];
            int position = ((Number) s[1]).intValue();
            View convertView = (View) s[2];
            ViewGroup parent = (ViewGroup) s[3];
            int current = sequenceD;
            int next = current + 39;
            sequenceC = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException();
            }
            // Inflates a row only when there is no recycled view, so the ListView's scrap views
            // are reused.
            if (convertView == null) {
                int inflateNext = current + 29;
                sequenceC = inflateNext % 128;
                if (inflateNext % 2 == 0) {
                    View.inflate(parent.getContext(), ChartGlobalSetting.INSTANCE.getTextSpinnerDropDownViewResourceId(), null);
                    throw new ArithmeticException();
                }
                convertView = View.inflate(parent.getContext(), ChartGlobalSetting.INSTANCE.getTextSpinnerDropDownViewResourceId(), null);
            }
            ((TextView) convertView.findViewById(R.id.list_item_text)).setText(adapter.owner.chartInfos.get(position).title);
            sequenceC = (sequenceD + 55) % 128;
            return convertView;
        }

        /**
         * Expects s as {adapter, parent, view, position, id}, so the position is at index 3.
         */
        private static Object onItemClickImpl(Object[] s) {
            ItemAdapter adapter = (ItemAdapter) s[0];
            int position = ((Number) s[3]).intValue();
            sequenceC = (sequenceD + 77) % 128;
            // Reports the chart and its info at the same index, then closes the popup.
            adapter.owner.listener.onClick(adapter.owner.charts.get(position), adapter.owner.chartInfos.get(position));
            if (adapter.owner.popup != null) {
                int next = sequenceD + 9;
                sequenceC = next % 128;
                if (next % 2 == 0) {
                    adapter.owner.popup.dismiss();
                    adapter.owner.popup = null;
                    throw new ArithmeticException();
                }
                adapter.owner.popup.dismiss();
                // Clearing popup makes isEnabled report false and makes dismissPopup skip later
                // calls.
                adapter.owner.popup = null;
            }
            int next = sequenceC + 93;
            sequenceD = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException();
            }
            return null;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dispatch(new Object[]{this, parent, view, position, id}, 1967960039, -1967960038, position);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return (View) dispatch(new Object[]{this, position, convertView, parent}, -1435698377, 1435698377, position);
        }
    }

    public interface OnSelectListener {
        /**
         * Called once per row tap with the chart and info at the tapped position.
         */
        void onClick(BaseChart2 chart, SubChartBundle.ChartInfo info);
    }
}
