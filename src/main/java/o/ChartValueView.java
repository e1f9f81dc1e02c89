package o;

/**
 * The view the finance rows' bindings name for the value selector of a finance chart row (dataView): o.SelectBoxLayout in the line chart indicator row.
 */
public interface ChartValueView {
}
