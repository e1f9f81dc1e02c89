package o;

/**
 * The view the finance rows' bindings name for the header over the finance chart list row's graphs (its shadowView).
 */
public interface ChartHeaderView {
}
