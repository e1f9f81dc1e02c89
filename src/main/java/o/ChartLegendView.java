package o;

/**
 * The view the finance rows' bindings name for the legend and tip of a finance chart row (resourceView): o.PlusTipLayout in the line chart indicator row.
 */
public interface ChartLegendView {
}
