/*
 * Empty interface that only inherits what Identifiable declares.
 */
package o;

public interface Infinity extends Identifiable {
}
