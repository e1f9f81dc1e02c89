package o;

/**
 * The view the finance rows' bindings name for a graph tab of the finance chart list row (its layoutA to layoutD).
 */
public interface ChartTabView {
}
