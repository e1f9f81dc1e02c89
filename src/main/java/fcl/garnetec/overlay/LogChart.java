/*
 * Computes and draws nothing of its own. While it is active it turns on chart mode 2 of the parent
 * view, requesting it when the chart starts and releasing it when the chart is cleared.
 */
package fcl.garnetec.overlay;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.library.LibraryKeyLookup;
import fcl.garnetec.library.ValueTextDrawer;

import java.util.List;

public class LogChart extends OverlayChart{


    public LogChart(ChartView view)
    {
        super(view);
        // No setting-box label is drawn for this overlay.
        drawSettingBox=false;
    }


    @Override
    public void onProcessSnapshotData() {

    }

    @Override
    public void onProcessRealtimeData(boolean added, int removedCount) {

    }

    @Override
    public void onClearChart() {
        super.onClearChart();
        // Called on clear, so mode 2 does not outlive this overlay.
        parent.requestChartMode(2, false);
    }

    @Override
    public void onStartChart(List<ValueInfo> valueInfoList) {
        super.onStartChart(valueInfoList);
        parent.requestChartMode(2,true);
    }


    public static final String SETTING_KEY = LibraryKeyLookup.decode("");

    @Override
    public String getOriginalSettingKey() {
        return ValueTextDrawer.decode("");
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_LOG.get();
    }
}
