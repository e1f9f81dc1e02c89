/*
 * Marker interface that adds no members to ChartProvider.
 */
package o;

public interface LinkedCharts extends ChartProvider {

}
