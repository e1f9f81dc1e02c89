/*
 * Marker interface that extends GetB3 and adds no members of its own.
 */
package o;

public interface State1 extends GetB3 {
}
