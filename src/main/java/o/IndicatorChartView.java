package o;

/**
 * The view the finance rows' bindings name for the line chart indicator row's chart (groupView): o.VectorComposeKtGroup1.
 */
public interface IndicatorChartView {
}
