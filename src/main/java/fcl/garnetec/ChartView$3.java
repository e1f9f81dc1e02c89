/*
 * Handles the buttons and the crosshair box of the chart's custom action layout for the owning
 * ChartView. Each button press is reported to the view's chartActionListener, if one is set,
 * before the matching view method runs. Crosshair box changes are only forwarded to that listener.
 */
package fcl.garnetec;

import android.view.View;

final class ChartView$3 implements ChartCustomActionLayout.ActionListener {
    ChartView$3(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override // fcl.garnetec.ChartCustomActionLayout.ActionListener
    public final void onToolButtonClicked(View view, ChartCommon.ButtonTag buttonTag) {
        // The key and label come from the tool active at the moment of the press, so a TOOL_DELETE
        // report still names the tool about to be deleted. Tags without a case below are reported
        // and then ignored.
        if (this.chartView.chartActionListener != null) {
            this.chartView.chartActionListener.toolButtonClicked(this.chartView, buttonTag, this.chartView.zoomLevel, this.chartView.activeTool != null ? this.chartView.activeTool.getKey() : null, this.chartView.activeTool != null ? this.chartView.activeTool.getLabel() : null);
        }
        switch (buttonTag) {
            case SETTING:
                this.chartView.showPopup(null, view, 0, 0);
                break;
            case COPY:
                this.chartView.copyChart();
                break;
            case SAVE:
                this.chartView.saveChart();
                break;
            case TOOL_SETTING:
                this.chartView.editTool();
                break;
            case TOOL_DELETE:
                this.chartView.deleteTool();
                break;
        }
    }


    @Override // fcl.garnetec.ChartCustomActionLayout.ActionListener
    public final void onCrosshairBoxStateChanged(ChartCustomActionLayout.BoxState boxState) {
        if (this.chartView.chartActionListener != null) {
            this.chartView.chartActionListener.crosshairBoxStateChanged(this.chartView, boxState);
        }
    }

    private ChartView chartView;
}
