/*
 * Interface that adds no members to BaseType.
 */
package o;

public interface BaseTypeMarker extends BaseType {
}
