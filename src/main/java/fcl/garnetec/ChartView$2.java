/*
 * Turns presses in the tool-box popup into changes on the owning ChartView. onButtonSelected first
 * reports the press to the view's chartActionListener. It then either builds a new drawing tool
 * bound to the view and passes it to addTool, or runs an undo. onToolSelected attaches a tool that
 * already exists. The only state is the ChartView reference given at construction, whose fields
 * and methods are used directly.
 */
package fcl.garnetec;

import fcl.garnetec.setting.view.ToolBoxPopup;
import garnetec.tool.ChartTool;
import garnetec.tool.CandleRateTool;
import garnetec.tool.FibonacciTool;
import garnetec.tool.HorizontalLineTool;
import garnetec.tool.ShapeTool;

final class ChartView$2 implements ToolBoxPopup.ToolBoxListener {
    ChartView$2(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override // fcl.garnetec.setting.view.ToolBoxPopup.ToolBoxListener
    public final void onButtonSelected(ChartCommon.ButtonTag buttonTag) {
        // The listener is optional. When it is set, it hears every press, including tags that fall
        // to default. It hears the press before the new tool is added, so the key and label it
        // gets belong to the tool that was active before, or are null when none was.
        if (this.chartView.chartActionListener != null) {
            this.chartView.chartActionListener.toolButtonClicked(this.chartView, buttonTag, this.chartView.zoomLevel, this.chartView.activeTool != null ? this.chartView.activeTool.getKey() : null, this.chartView.activeTool != null ? this.chartView.activeTool.getLabel() : null);
        }
        // Each drawing tag maps to one tool class and, for shape and Fibonacci tools, one kind;
        // every new tool takes the view as its first argument. Tags not listed here are reported
        // above but otherwise ignored.
        switch (buttonTag) {
            case HORIZONTAL_LINE:
                this.chartView.addTool(new HorizontalLineTool(this.chartView));
                return;
            case DIAGONAL_LINE:
                this.chartView.addTool(new ShapeTool(this.chartView, ShapeTool.ShapeType.LINE));
                return;
            case TREND_LINE:
                this.chartView.addTool(new ShapeTool(this.chartView, ShapeTool.ShapeType.TREND_LINE));
                return;
            case DIVIDE_3:
                this.chartView.addTool(new FibonacciTool(this.chartView, FibonacciTool.FibonacciKind.DIVIDE_3));
                return;
            case DIVIDE_4:
                this.chartView.addTool(new FibonacciTool(this.chartView, FibonacciTool.FibonacciKind.DIVIDE_4));
                return;
            case UNDO_ONE:
                this.chartView.undoOne();
                return;
            case FIBONACCI_RETRACEMENTS:
                this.chartView.addTool(new FibonacciTool(this.chartView, FibonacciTool.FibonacciKind.FIBONACCI_RETRACEMENTS));
                return;
            case RATE:
                this.chartView.addTool(new CandleRateTool(this.chartView));
                return;
            case TRIANGLE:
                this.chartView.addTool(new ShapeTool(this.chartView, ShapeTool.ShapeType.TRIANGLE));
                return;
            case OVAL:
                this.chartView.addTool(new ShapeTool(this.chartView, ShapeTool.ShapeType.OVAL));
                return;
            case RECTANGLE:
                this.chartView.addTool(new ShapeTool(this.chartView, ShapeTool.ShapeType.RECTANGLE));
                return;
            case TEXT:
                this.chartView.addTool(new ShapeTool(this.chartView, ShapeTool.ShapeType.TEXT));
                return;
            case UNDO_ALL:
                this.chartView.undoAll();
                return;
            case FIBONACCI_TIME_ZONES:
                this.chartView.addTool(new FibonacciTool(this.chartView, FibonacciTool.FibonacciKind.FIBONACCI_TIME_ZONES));
                return;
            default:
                return;
        }
    }

    @Override // fcl.garnetec.setting.view.ToolBoxPopup.ToolBoxListener
    public final void onToolSelected(ChartTool chartTool) {
        this.chartView.attachTool(chartTool);
    }

    private ChartView chartView;
}
