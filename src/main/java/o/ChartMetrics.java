/*
 * Read-only contract for an item count, a fragment, and elevation and symbol bounds.
 */
package o;

public interface ChartMetrics {
    int getCount();

    DetailDailyShortSellingFragment getFragment();

    float getMaxElevation();

    float getMaxSymbol();

    float getMinElevation();
}
