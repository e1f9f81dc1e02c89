/*
 * Empty abstract base type; only its subclasses can be instantiated.
 */
package o;

public abstract class CustomLineChartLineType {
}
