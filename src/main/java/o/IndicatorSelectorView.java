package o;

/**
 * The view the finance rows' bindings name for the line chart indicator row's indicator chips (clipView): o.SelectChipLayout.
 */
public interface IndicatorSelectorView {
}
