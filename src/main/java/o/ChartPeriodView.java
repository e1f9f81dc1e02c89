package o;

/**
 * The view the finance rows' bindings name for the finance chart list row's period selector (its statusView).
 */
public interface ChartPeriodView {
}
